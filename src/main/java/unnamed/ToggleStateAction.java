package unnamed;

import kotlin.Unit;

/**
 * A click on a flag: the red packet's 普通 (kind 4) and 拼手气 (5) cards set its random-split flag off and on;
 * the others (the chat's result list and card headers, 10 and 14) fold and unfold.
 */
public final class ToggleStateAction implements ValueSupplier {
    public final MutableState state;
    public final int kind;

    public ToggleStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
