package unnamed;

/** A long value in a box (ValueMapper(2) boxes a Long into it). */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
