/*
 * Turns markdown-like text into plain text in a fixed order. It removes sticker markup when a
 * bracket is present, unwraps bold, drops short italic runs, and passes parenthesised runs to a
 * callback. It then strips bullet prefixes and markup characters, filters out some code points,
 * collapses whitespace and trims.
 */
package unnamed;

public abstract class MarkdownSanitizer {
    public static final sf3 PARENTHESES_PATTERN =
            new sf3("[（(]([^（）()]{0,40})[）)]");
    public static final sf3 BOLD_PATTERN =
            new sf3("\\*\\*([^*\\n]+)\\*\\*");
    public static final sf3 ITALIC_PATTERN =
            new sf3("\\*[^*\\n]{1,20}\\*");
    public static final sf3 MARKUP_PATTERN =
            new sf3("[#*`_>|]+");
    public static final sf3 BULLET_PATTERN =
            new sf3("(?m)^\\s*(?:[-•·]|\\d+[.、)])\\s+");
    public static final sf3 WHITESPACE_PATTERN =
            new sf3("\\s+");

    public static String sanitize(String src) {
        src.getClass();
        // The sticker patterns run only when '[' or '【' occurs. The inline pattern is applied
        // before the block pattern.
        boolean hasStickerMarkup = z34.P(src, '[') || z34.P(src, '【');
        String cleaned = hasStickerMarkup
                ? StickerMarkup.blockStickerPattern.h(StickerMarkup.inlineStickerPattern.h(src, ""), "")
                : src;
        // Bold is unwrapped first because the italic pattern would match '*hi*' inside '**hi**'
        // and delete the word, leaving '**'.
        String unwrapped = BOLD_PATTERN.h(cleaned, "$1");
        // Italic runs of 1 to 20 characters are removed together with their text, not unwrapped.
        String stripped = ITALIC_PATTERN.h(unwrapped, "");

        ActionDispatcher callback = new ActionDispatcher(9);
        // Runs of up to 40 characters in ASCII or full-width parentheses go to ActionDispatcher(9)
        // rather than a fixed replacement.
        String result = PARENTHESES_PATTERN.g(stripped, callback);

        // Bullet prefixes must be removed while line breaks still exist, because the (?m) anchor
        // needs line starts and whitespace is collapsed to single spaces later.
        result = BULLET_PATTERN.h(result, "");
        result = MARKUP_PATTERN.h(result, "");

        // Drop symbols, joiners, variation selectors, skin-tone modifiers and tag characters.
        StringBuilder filtered = new StringBuilder();
        // Steps by code point, so a surrogate pair is tested and kept as one character.
        for (int i = 0; i < result.length(); i += Character.charCount(
                result.codePointAt(i))) {
            int cp = result.codePointAt(i);

            int type = Character.getType(cp);
            // Only OTHER_SYMBOL code points from U+2190 upward are dropped. A lower symbol such as
            // © stays.
            if (type == Character.OTHER_SYMBOL && cp >= 0x2190)
                continue;
            if (cp == 0x200D)
                continue;
            if (cp >= 0xFE00 && cp < 0xFE10)
                continue;
            if (cp >= 0x1F3FB && cp < 0x1F400)
                continue;
            if (cp >= 0xE0020 && cp < 0xE0080)
                continue;

            filtered.appendCodePoint(cp);
        }

        String collapsed = WHITESPACE_PATTERN.h(filtered.toString(), " ");
        String trimmed = z34.v0(collapsed).toString();
        return z34.v0(z34.w0(trimmed, '，', ','))
                .toString();
    }
}
