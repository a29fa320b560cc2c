package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** The code's name for kotlin.text.Regex; holds a real Regex and hands on to it. */
public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
    }

    /** The first match, or null. */
    public final MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }

    /** Every match replaced by what transform makes of it. */
    public final String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }

    /** Every match replaced by replacement ($1 refers to group 1). */
    public final String h(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** All matches, lazily. */
    public static GeneratedSequence findAll(TextPattern pattern, CharSequence input) {
        return new GeneratedSequence(pattern.regex.findAll(input, 0));
    }
}
