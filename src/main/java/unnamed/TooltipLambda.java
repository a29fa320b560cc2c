package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The bubble lab's sliders' onValueChangeFinished (ComposeContentLambda kind 1; kinds 5-9, one a slider):
 * a reference to {@link BubbleLab#updateStyleFromValue}, which saves the edited bubble under the selected member.
 */
public final class TooltipLambda extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final AppComponent appComponent;
    public final CoroutineScope scope;
    public final MutableState profileState;
    public final MutableState savedState;

    public TooltipLambda(int kind, AppComponent appComponent, CoroutineScope scope, MutableState profileState, MutableState savedState) {
        super(0, BubbleLab.class, "updateStyleFromValue",
                "updateStyleFromValue(Lunnamed/AppComponent;Lkotlinx/coroutines/CoroutineScope;Lunnamed/MutableState;Lunnamed/MutableState;)V", 0);
        this.kind = kind;
        this.appComponent = appComponent;
        this.scope = scope;
        this.profileState = profileState;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke() {
        BubbleLab.updateStyleFromValue(appComponent, scope, profileState, savedState);
        return Unit.INSTANCE;
    }
}
