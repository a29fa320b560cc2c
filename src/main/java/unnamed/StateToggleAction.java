package unnamed;

import kotlin.Unit;

/**
 * A row's or chip's click on a state: kind 16 picks 「我」 ("me") and 17 「TA」 ("ta") in the bubble lab's side
 * chips; the others (拍一拍's vibration row, 2) turn the Boolean state over.
 */
public final class StateToggleAction implements nd1, ValueSupplier {
    public final MutableState state;
    public final int kind;

    public StateToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                this.state.setValue("me");
                break;
            case 17:
                this.state.setValue("ta");
                break;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
