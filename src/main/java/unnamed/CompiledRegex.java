package unnamed;

import kotlin.text.Regex;

/** The code's name for kotlin.text.Regex (MessageJsonUtils); holds a real Regex. */
public final class CompiledRegex {
    public final Regex regex;

    public CompiledRegex(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** The first match in the text, or null (Regex.find from the start). */
    public kotlin.text.MatchResult find(String text) {
        return regex.find(text, 0);
    }
}
