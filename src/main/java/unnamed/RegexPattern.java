package unnamed;

import kotlin.text.Regex;

/** The code's name for kotlin.text.Regex; hands on to the real Regex. */
public final class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** The pieces between matches (Regex.split; a limit of 0 puts no limit). */
    public final java.util.List<String> split(int limit, CharSequence input) {
        return regex.split(input, limit);
    }
}
