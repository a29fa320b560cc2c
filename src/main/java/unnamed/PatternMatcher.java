package unnamed;

import kotlin.text.Regex;

/**
 * The code's name for kotlin.text.Regex; hands on to the real Regex. Its callers
 * (LocationQueryFilter) test whether a pattern occurs in a message, so matches is containsMatchIn.
 */
public final class PatternMatcher {
    public final Regex regex;

    public PatternMatcher(String pattern, PatternFlags flags) {
        this.regex = new Regex(pattern, flags.option);
    }

    public final boolean matches(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
