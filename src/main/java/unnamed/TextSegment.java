/*
 * Holds one plain-text piece as a StickerItem. Equality and hashing depend only on its text, so
 * two segments with equal text compare and hash alike.
 */
package unnamed;

/** A piece of plain text between sticker tags. */
public final class TextSegment implements StickerItem {
    public final String text;

    public TextSegment(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TextSegment && text.equals(((TextSegment) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Text(text=" + text + ")";
    }
}
