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
}
