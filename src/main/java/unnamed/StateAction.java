package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that sets a screen flag (kind 10: 换一个 opens the settings page's TA sheet). */
public final class StateAction implements Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
