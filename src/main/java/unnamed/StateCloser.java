package unnamed;

import kotlin.Unit;

/** A chat selection dialog's close: the clear confirmation (kind 27) and the picker (29) flags go false. */
public final class StateCloser implements ValueSupplier {
    public final MutableState state;
    public final int kind;

    public StateCloser(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
