package unnamed;

import kotlin.Unit;

/**
 * A chat dialog's dismiss (and the pat animation's end, kind 29): puts its state back to closed. The call
 * confirmation, the call and tool details and the report result (kinds 20, 21, 22, 24) hold a value, set to
 * null; the others are Boolean flags, set to false.
 */
public final class StateResetter implements ValueSupplier, nd1 {
    public final MutableState state;
    public final int kind;

    public StateResetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
            case 21:
            case 22:
            case 24:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
