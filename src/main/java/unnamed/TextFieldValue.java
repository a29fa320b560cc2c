/*
 * Value type for editor state whose int-flag constructor and copy use a bitmask to pick which
 * arguments fall back to defaults or existing fields; equals, hashCode and toString all cover
 * text, selection and composition.
 */
package unnamed;

/**
 * Immutable text-field state. Selection and composition are stored only after being constrained
 * against this instance's own text length. Ranges are packed TextRange longs; {@link #real()} hands
 * the value to Compose (see TextFieldValues.kt).
 */
public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final Long composition;
    /**
     * Reuses Compose's own TextFieldValue saver, so saved values are Compose objects rather than
     * this class.
     */
    public static final androidx.compose.runtime.saveable.Saver Saver = androidx.compose.ui.text.input.TextFieldValue.Companion.getSaver();

    public TextFieldValue(int i, long j, String s) {
        // Bit 0 of i replaces s with "", bit 1 replaces j with 0, and composition is always null;
        // i = 3 gives empty text with selection 0.
        this(new AnnotatedText((i & 1) != 0 ? "" : s), (i & 2) != 0 ? 0L : j, (Long) null);
    }

    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedText annotatedText, long j, int i) {
        // A set bit keeps the original's field: bit 0 text, bit 1 selection, bit 2 composition. A
        // clear bit uses the argument, but composition has no argument and becomes null; i = 3
        // keeps text and selection and drops composition.
        if ((i & 1) != 0) {
            annotatedText = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        Long textUtils2 = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(annotatedText, j, textUtils2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return this.selection == textFieldValue.selection && ObjectsUtil.areEqual(this.composition, textFieldValue.composition) && ObjectsUtil.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int i = this.text.hashCode() * 31;
        // Text hash times 31 is folded with selection through HashUtil.combineLong with 31, then
        // the composition's Long hash is added, or 0 when absent.
        int d = HashUtil.combineLong(this.selection, i, 31);
        Long textUtils2 = this.composition;
        return d + (textUtils2 != null ? Long.hashCode(textUtils2) : 0);
    }

    public final String toString() {
        String textUtils2 = TextFieldValues.format(this.selection);
        return "TextFieldValue(text='" + this.text + "', selection=" + textUtils2 + ", composition=" + this.composition + ")";
    }

    public TextFieldValue(AnnotatedText annotatedText, long j, Long textUtils2) {
        this.text = annotatedText;
        this.selection = TextFieldValues.constrain(annotatedText.text.length(), j);
        // A null composition stays null; only a present range is clamped.
        this.composition = textUtils2 != null ? Long.valueOf(TextFieldValues.constrain(annotatedText.text.length(), textUtils2)) : null;
    }

    /** Compose's TextFieldValue of the same text, selection and composition. */
    public androidx.compose.ui.text.input.TextFieldValue real() {
        return TextFieldValues.toReal(this);
    }
}
