/*
 * Gives Compose padding, clipping and composer-hash calls static entry points, each a one-line
 * forward with no state of its own. Every padding call lands in Paddings: two axis floats go to
 * paddingXY or, with a mask, symmetricPadding; four edge floats go to paddingEdges; a single float
 * goes to Paddings.all. Where an int mask is passed, Paddings sets each value whose bit is set to
 * 0 dp before it builds the modifier. Many differently named overloads here therefore give the
 * same result for the same arguments.
 */
package unnamed;

/** Compose runtime helpers and foundation-layout padding (handed on to {@link Paddings}) under this name (other members of the name belong to other parts). */
public class PaddingModifiers {

    /**
     * Reads the composer's composite key hash for the current point in the composition and returns
     * it as a long, doing no work of its own.
     */
    public static long currentCompositeKeyHash(androidx.compose.runtime.Composer composer) { return composer.getCompositeKeyHashCode(); }

    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingXY(modifier, horizontal, vertical);
    }

    /**
     * The mask reaches symmetricPadding, where bit 1 zeroes horizontal and bit 2 zeroes vertical.
     * For example, padding(m, 16, 8, 2) gives 16 dp at the sides and 0 dp above and below.
     */
    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom);
    }

    /**
     * Bits 1, 2, 4 and 8 of the mask zero start, top, end and bottom. Mask 10 on (8, 4, 8, 4)
     * clears top and bottom, leaving 8 dp at start and end only.
     */
    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    public static ModifierRef paddingAxes(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    public static ModifierRef paddingDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingEach(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingSides(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingXY(modifier, horizontal, vertical);
    }

    public static ModifierRef paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    public static ModifierRef paddingSymmetricDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingValues(start, top, end, bottom, mask);
    }

    /** Modifier.clip(shape). */
    public static ModifierRef clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Clips.clip(modifier, shape);
    }
}
