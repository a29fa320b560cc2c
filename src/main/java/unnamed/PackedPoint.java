package unnamed;

/** A boxed Offset: x in the high 32 bits and y in the low 32 bits, as float bits. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
