package unnamed;

import java.util.List;
import java.util.Locale;

/** The form in which a song request and a playing song's titles and artists are compared. */
public final class TextNormalizer {
    /** Marks that don't count when two names are compared: spaces, quotes, brackets, dots, dashes. */
    public static final List a = UiHelpers.listOf(" ", "\t", "\"", "'", "“", "”", "‘", "’", "《", "》",
            "「", "」", "『", "』", "(", ")", "（", "）", "[", "]", "【", "】", ".", "·", "・", "-", "—", "_", ",", "，", "!", "！", "?", "？");

    private TextNormalizer() {
    }

    /** text trimmed, in lower case, without the marks of a. */
    public static String b(String text) {
        String normalized = text.trim().toLowerCase(Locale.ROOT);
        for (Object mark : a) {
            normalized = normalized.replace((String) mark, "");
        }
        return normalized;
    }
}
