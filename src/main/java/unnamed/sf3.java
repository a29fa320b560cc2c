package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** R8's short name for kotlin.text.Regex (h is replace); hands on to the real Regex. */
public final class sf3 {
    public final Regex regex;

    public sf3(String pattern) {
        this.regex = new Regex(pattern);
    }

    public sf3(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
    }

    public final String h(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
