package unnamed;

import kotlin.Unit;

import com.ixlavio.cleos.MainActivity;

/**
 * SwitchLambda's cases 7 (the main screen's diary opener: a DiaryRoute for an entry id and its
 * secret flag) and 25 (MainActivity's root content), moved whole out of SwitchLambda, which
 * does not build yet; the same constructor shape, so callers only change the class name.
 */
public final class MainSwitchLambda implements BinaryFunction {
    public final int caseIndex;

    public final Object captured;

    public MainSwitchLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 7: {
                long longValue = (Long)obj;
                boolean booleanValue = (Boolean)obj2;
                NavController.navigateIfResumed((LifecycleObserver)this.captured, new DiaryRoute(longValue, booleanValue));
                return Unit.INSTANCE;
            }
            case 25: {
                MainActivity activity = (MainActivity)this.captured;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ChatSettings chatSettings = (ChatSettings)StateRef.collect(activity.getContainer().preferences.settings, null, composer).getValue();
                    if (chatSettings == null) {
                        // Distinct group keys let the composer tell the two branches apart; each
                        // group is closed before leaving.
                        composer.startReplaceGroup(-319261349);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-319261348);
                        ListUtils2.renderSettings(chatSettings, activity.getContainer(), composer, 448);
                        Range.renderScreen(activity.getContainer(), chatSettings, composer, 8);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
