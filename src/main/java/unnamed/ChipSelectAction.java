package unnamed;

import kotlin.Unit;

/** An option chip's pick (拍一拍's verb 4 and suffix 5): the chip's value goes into the state. */
public final class ChipSelectAction implements nd1 {
    public final Object value;
    public final MutableState state;
    public final int kind;

    public ChipSelectAction(Object value, MutableState state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
