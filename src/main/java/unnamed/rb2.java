package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class rb2 {

    public static long s(androidx.compose.runtime.Composer composer) { return composer.getCompositeKeyHashCode(); }

    /** currentCompositeKeyHash as an int, as layout nodes store it. */
    public static int r(androidx.compose.runtime.Composer composer) { return Long.hashCode(composer.getCompositeKeyHashCode()); }

    /** Modifier.clip(shape). */
    public static ModifierRef m(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Clips.clip(modifier, shape);
    }

    /** Modifier.padding(start, top, end, bottom) with the defaults mask. */
    public static ModifierRef E(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask. */
    public static ModifierRef C(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingUtils.padding(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static ModifierRef B(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return PaddingUtils.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(all). */
    public static ModifierRef A(androidx.compose.ui.Modifier modifier, float all) {
        return PaddingUtils.padding(modifier, all);
    }
}
