package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Compose's AnnotatedString as the code reads it (the field {@code text}). AnnotatedString is final,
 * so this holds the real one; {@link #real()} hands it to Compose.
 */
public final class AnnotatedText {
    public final String text;
    /** The text under StateSyncAction's name for it. */
    public final String content;
    private final AnnotatedString real;

    public AnnotatedText(String text) {
        this(new AnnotatedString(text, java.util.Collections.emptyList()));
    }

    public AnnotatedText(AnnotatedString real) {
        this.real = real;
        this.text = real.getText();
        this.content = this.text;
    }

    public AnnotatedString real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && real.equals(((AnnotatedText) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
