package unnamed;

import kotlin.Unit;

/**
 * A field's or switch's change written into its state (kind 23 the typed text: 拍一拍's suffix, the chat input;
 * 24 a switch: 拍一拍's vibration, the chat's save toggle; 25 a measured size).
 */
public final class StateUpdateLambda implements yd1, SuspendFunction1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
