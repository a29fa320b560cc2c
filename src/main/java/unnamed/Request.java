package unnamed;

/** Compose's Offset in its packed form: x in the high 32 bits, y in the low 32 (raw float bits). */
public final class Request {
    public final long packed;
    /** The same packed offset, under the name the cropper's gesture reads. */
    public final long packedValue;

    public Request(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }
}
