/*
 * Replaces NaN coordinates of a packed offset with 0 and repacks it, so (NaN, 3) becomes (0, 3).
 * The class also holds two anchor constants.
 */
package unnamed;

public abstract class OffsetUtils {
    public static final OffsetAnchor ANCHOR_START = new OffsetAnchor(3, null, 0);
    public static final OffsetAnchor ANCHOR_END = new OffsetAnchor(3, null, 1);

    public static final long sanitizeOffset(long offset) {
        return UiHelpers.packFloats(Float.isNaN(OffsetParts.x(offset)) ? 0.0f : OffsetParts.x(offset), !Float.isNaN(OffsetParts.y(offset)) ? OffsetParts.y(offset) : 0.0f);
    }
}
