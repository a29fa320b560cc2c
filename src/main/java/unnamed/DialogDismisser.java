package unnamed;

import kotlin.Unit;

/**
 * A chat dialog's dismiss while its work may run: nothing while busy, else the selection dialog (kind 8) closes
 * (false) and the member dialog (9) is cleared (null).
 */
public final class DialogDismisser implements ValueSupplier {
    public final MutableState busy;
    public final MutableState state;
    public final int kind;

    public DialogDismisser(MutableState busy, MutableState state, int kind) {
        this.busy = busy;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.busy.getValue())) {
            this.state.setValue(this.kind == 9 ? null : Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
