package unnamed;

import kotlin.text.RegexOption;

/** The code's name for kotlin.text.RegexOption; holds the real option. */
public final class PatternFlags {
    public static final PatternFlags IGNORE_CASE = new PatternFlags(RegexOption.IGNORE_CASE);

    public final RegexOption option;

    private PatternFlags(RegexOption option) {
        this.option = option;
    }
}
