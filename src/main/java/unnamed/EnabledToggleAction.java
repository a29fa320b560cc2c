/*
 * Sets the target's enabled flag to true only when disabled is false and the supplier yields true;
 * when disabled is true, && skips calling the supplier.
 */
package unnamed;

public final class EnabledToggleAction extends AbstractLambda implements SuspendFunction1 {
    public final boolean disabled;
    public final ValueSupplier source;

    public EnabledToggleAction(ValueSupplier valueSupplier, boolean z) {
        super(1);
        this.disabled = z;
        this.source = valueSupplier;
    }

    @Override
    public final Object invoke(Object o) {
        ((ToggleTarget) o).setEnabled(!this.disabled && ((Boolean) this.source.get()).booleanValue());
        return UnitResult.INSTANCE;
    }
}
