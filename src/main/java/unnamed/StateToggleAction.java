package unnamed;

import kotlin.Unit;

/**
 * A row's or chip's click on a state: kind 16 picks 「我」 ("me") and 17 「TA」 ("ta") in the bubble lab's side
 * chips; 20 closes a sticker's menu (false), 22 and 24 the reaction dialog (its emoji state to null); the
 * others (拍一拍's vibration row 2, a sticker's long press 19, the reactions' more cell 23) turn the Boolean over.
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
            case 20:
                this.state.setValue(false);
                break;
            case 22:
            case 24:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
