package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Foundation-layout's size and padding modifiers under this name, handed on to {@link SizeModifiers}
 * and {@link Paddings} (other members of the name belong to other parts).
 */
public final class Colors {
    /** Text on a selected (accent) chip: white, as UiComposables.selectableChip draws it. */
    public static final long ON_SELECTED = BlackColor.WHITE;
    /** A tool-result list's card on a light palette (a dark one takes 0xFF26262A): white. */
    public static final long FALLBACK = BlackColor.WHITE;

    public static final ModifierRef FILL_MAX_SIZE = SizeModifiers.FILL;
    public static final ModifierRef FILL_SIZE = SizeModifiers.FILL;
    public static final ModifierRef fillMaxSize = SizeModifiers.FILL;
    public static final ModifierRef fullSize = SizeModifiers.FILL;
    public static final ModifierRef fillElement = SizeModifiers.FILL;

    private Colors() {
    }

    public static ModifierRef fillMaxWidth(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier, 1.0F);
    }

    public static ModifierRef fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth(fraction) under the name some callers give it (a size modifier: `fillWidth = Colors.alpha(m, 1f)`). */
    public static ModifierRef alpha(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierRef fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth(fraction); mask bit 1 takes the default fraction 1. */
    public static ModifierRef fillWidth(Modifier modifier, float fraction, int mask) {
        return SizeModifiers.fillMaxWidth(modifier, (mask & 1) != 0 ? 1.0F : fraction);
    }

    public static ModifierRef height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ModifierRef width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static ModifierRef size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static ModifierRef sizeWithHeight(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static ModifierRef heightIn(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierRef heightInDefault(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierRef heightRange(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierRef limitHeight(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierRef minHeight(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierRef sizeOf(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierRef padding(Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    public static ModifierRef padded(Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    /** Color.copy(alpha) on a packed colour (see {@link BlackColor}). */
    public static long withAlpha(float alpha, long color) {
        return BlackColor.withAlpha(alpha, color);
    }

    /** Color.Transparent as a packed colour. */
    public static final long transparent = 0L;

    /** Modifier.width(dp), under DispatchLambda2's name. */
    public static ModifierRef q(Modifier modifier, float width) {
        return width(modifier, width);
    }

    /** Modifier.fillMaxSize() (PlayerPanelContent's message list). */
    public static final ModifierRef c = SizeModifiers.FILL;
}
