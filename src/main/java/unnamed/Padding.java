package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier under another of the code's names (its constants are the empty Modifier); see {@link ModifierRef}. */
public interface Padding extends Modifier2 {
    ModifierRef EMPTY = ModifierRef.EMPTY;
    ModifierRef empty = ModifierRef.EMPTY;
    ModifierRef DEFAULT = ModifierRef.EMPTY;
    ModifierRef INSTANCE = ModifierRef.EMPTY;
    ModifierRef NONE = ModifierRef.EMPTY;
    ModifierRef base = ModifierRef.EMPTY;

    /** Modifier.padding(start, top, end, bottom) with the code's defaults mask. */
    static ModifierRef padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(start, top, end, bottom). */
    static ModifierRef build(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingUtils.padding(modifier, start, top, end, bottom, 0);
    }
}
