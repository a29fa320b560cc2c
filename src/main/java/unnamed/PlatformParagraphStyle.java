/*
 * An immutable pair of paragraph options: a font-padding flag and an emoji-match code. DEFAULT
 * holds false and 0. The code is shown as text through EmojiMatchText in toString.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT;
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    static {
        // The two-argument constructor takes the int first and the boolean second, so this is
        // emojiSupportMatch 0 and includeFontPadding false.
        DEFAULT = new PlatformParagraphStyle(0, false);
    }

    /**
     * The no-argument form produces the same field values as DEFAULT, so it compares equal to it.
     */
    public PlatformParagraphStyle() {
        super();
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle object = (PlatformParagraphStyle)other;
        if (this.includeFontPadding != object.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == object.emojiSupportMatch;
    }

    @Override
    public int hashCode() {
        int includeFontPadding = Boolean.hashCode(this.includeFontPadding);
        // With padding false and match code 1, the result is Boolean.hashCode(false) * 31 + 1,
        // which is 1237 * 31 + 1 = 38348.
        return Integer.hashCode(this.emojiSupportMatch) + (includeFontPadding * 31);
    }

    @Override
    public String toString() {
        String matchText = EmojiMatchText.toText(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + matchText + ")";
    }

    /**
     * The argument order is the reverse of the field order: i becomes emojiSupportMatch and z
     * becomes includeFontPadding.
     */
    public PlatformParagraphStyle(int i, boolean z) {
        super();
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }
}
