/*
 * Writes a fixed ValueHolder into a MutableState each time getValue2 is called, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SetValueRunnable implements ValueSupplier {
    public final int mode;
    public final ValueHolder value;
    public final MutableState holder;

    public SetValueRunnable(ValueHolder valueHolder, MutableState mutableState, int mode) {
        this.mode = mode;
        this.value = valueHolder;
        this.holder = mutableState;
    }

    @Override
    public final Object getValue2() {
        // Both branches are identical, so mode has no effect on what happens: the same value is
        // set again on every call, and Unit.INSTANCE is returned.
        switch (this.mode) {
            case 0:
                this.holder.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.holder.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
