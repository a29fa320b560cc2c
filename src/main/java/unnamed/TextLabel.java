package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.Modifier;

/**
 * One name, two merged meanings. As an object it is a float state (mutableFloatStateOf; the
 * zoom/pan state of the image viewer, a slider size): reads and writes go to a real
 * MutableFloatState, so snapshot readers recompose. Its static {@code render} is material3's Text,
 * which R8 merged into this class (the same nineteen parameters as {@link ActionButton#render}).
 */
public class TextLabel {
    private final MutableFloatState real;

    public TextLabel(float value) {
        this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getValue() {
        return real.getFloatValue();
    }

    public void setValue(float value) {
        real.setFloatValue(value);
    }

    public float current() {
        return real.getFloatValue();
    }

    public float floatValue() {
        return real.getFloatValue();
    }

    /** The value as the cropper's pan offsets read it. */
    public float getPosition() {
        return real.getFloatValue();
    }

    public static void render(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.render(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
