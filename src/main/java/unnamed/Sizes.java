package unnamed;

import androidx.compose.ui.Modifier;

/** The size modifiers under the name Coroutines gives them (see {@link SizeModifiers}). */
public final class Sizes {
    public static final ModifierRef fillMaxSizeModifier = SizeModifiers.FILL;
    public static final ModifierRef fillMaxHeightModifier = ModifierRef.of(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));

    private Sizes() {
    }

    public static ModifierRef height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ModifierRef fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierRef size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
