package unnamed;

import kotlin.Unit;
import java.util.Iterator;

/**
 * Kinds 0 to 7 each send one route; any other kind updates whether the back callback is enabled.
 */
public final class ActionRunner2 implements ValueSupplier {
    public final int kind;
    public final ScreenNavigator navigator;

    public ActionRunner2(ScreenNavigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ScreenNavigator navigator = this.navigator;
        switch (this.kind) {
            case 0:
                SharedUtils.sendIfResumed(navigator, SettingsRoute.INSTANCE);
                return unit;
            case 1:
                SharedUtils.sendIfResumed(navigator, ProfileRoute.INSTANCE);
                return unit;
            case 2:
                SharedUtils.sendIfResumed(navigator, new DetailRoute(null));
                return unit;
            case 3:
                SharedUtils.sendIfResumed(navigator, HistoryRoute.INSTANCE);
                return unit;
            case 4:
                SharedUtils.sendIfResumed(navigator, AboutRoute.INSTANCE);
                return unit;
            case 5:
                SharedUtils.sendIfResumed(navigator, HelpRoute.INSTANCE);
                return unit;
            case 6:
                // Only this kind calls navigateTo directly instead of sendIfResumed.
                ScreenNavigator.navigateTo(navigator, HomeRoute.INSTANCE);
                return unit;
            case 7:
                SharedUtils.sendIfResumed(navigator, LogRoute.INSTANCE);
                return unit;
            default:
                BackCallback backCallback = navigator.backCallback;
                boolean booleanValue = navigator.backEnabled;
                boolean hasMultiple = false;
                // With backEnabled false the callback is always disabled.
                if (booleanValue) {
                    ArrayDeque2 arrayDeque2 = navigator.backStack.entries;
                    // Counts the entries that are not graphs; enabled only with more than one.
                    if (!(arrayDeque2 != null && arrayDeque2.isEmpty())) {
                        Iterator it =  arrayDeque2.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            if (!(((androidx.navigation.NavBackStackEntry) it.next()).getDestination() instanceof DestinationGraph)) {
                                i++;
                                // A negative count means the int counter overflowed.
                                if (i < 0) {
                                    ContextRunner.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        // For example, one graph and two other destinations give a count of 2, so
                        // back is enabled.
                        hasMultiple = i > 1;
                    }
                }
                backCallback.setEnabled(hasMultiple);
                return unit;
        }
    }
}
