package unnamed;

/** A list cell's click that hands its value to onPick (ListItemContentLambda 0: a preset avatar to the picker). */
public final class PickHandler implements ValueSupplier {
    public final int kind;
    public final SuspendFunction1 onPick;
    public final Object value;

    public PickHandler(int kind, SuspendFunction1 onPick, Object value) {
        this.kind = kind;
        this.onPick = onPick;
        this.value = value;
    }

    @Override
    public Object getValue2() {
        return onPick.invoke(value);
    }
}
