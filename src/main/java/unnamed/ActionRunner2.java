/*
 * Runs one no-argument action picked by kind and always returns Unit. Kinds 0 to 5 and 7 each send
 * the navigator to a fixed route through NavController.navigateIfResumed. Kind 6 goes to the start
 * route through ScreenNavigator.navigateTo. Every other kind works out from the current back stack
 * whether back presses should be enabled.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;

public final class ActionRunner2 implements ValueSupplier {
    /**
     * Chooses the branch in invoke; any value outside 0 to 7 takes the back-stack branch.
     */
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
                NavController.navigateIfResumed(navigator, SettingsRoute.INSTANCE);
                return unit;
            case 1:
                NavController.navigateIfResumed(navigator, ProfileRoute.INSTANCE);
                return unit;
            case 2:
                // Kind 2 builds a new ToggleRoute with a null argument on every call instead of
                // using a shared instance.
                NavController.navigateIfResumed(navigator, new ToggleRoute(null));
                return unit;
            case 3:
                NavController.navigateIfResumed(navigator, HistoryRoute.INSTANCE);
                return unit;
            case 4:
                NavController.navigateIfResumed(navigator, AboutRoute.INSTANCE);
                return unit;
            case 5:
                NavController.navigateIfResumed(navigator, HelpRoute.INSTANCE);
                return unit;
            case 6:
                // Unlike the other route kinds, the start route is not sent through
                // navigateIfResumed.
                ScreenNavigator.navigateTo(navigator, StartRoute.INSTANCE);
                return unit;
            case 7:
                NavController.navigateIfResumed(navigator, LogRoute.INSTANCE);
                return unit;
            default:
                // The controller's back callback and its enabled flag are private to the real
                // NavController: enableOnBackPressed sets both, so the count decides alone here.
                ScreenNavigator backCallback = navigator;
                boolean booleanValue = true;
                boolean hasMultiple = false;
                if (booleanValue) {
                    java.util.List arrayDeque2 = navigator.getCurrentBackStack().getValue();
                    // Counts the entries that are not graphs; enabled only with more than one.
                    if (!(arrayDeque2 != null && arrayDeque2.isEmpty())) {
                        Iterator it =  arrayDeque2.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            if (!(((androidx.navigation.NavBackStackEntry) it.next()).getDestination() instanceof androidx.navigation.NavGraph)) {
                                i++;
                                // Guards the count against wrapping past Integer.MAX_VALUE: a
                                // negative count calls throwIndexOverflow, and the throw null
                                // after it ends the branch either way.
                                if (i < 0) {
                                    ContextRunner.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Example: a stack of one graph and two screens gives i = 2, so back
                        // handling is enabled; a single screen gives false.
                        hasMultiple = i > 1;
                    }
                }
                backCallback.enableOnBackPressed(hasMultiple);
                return unit;
        }
    }
}
