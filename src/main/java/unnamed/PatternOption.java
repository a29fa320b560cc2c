package unnamed;

import kotlin.text.RegexOption;

/** The code's name for kotlin.text.RegexOption: the real options. */
public final class PatternOption {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
    public static final RegexOption MULTILINE = RegexOption.MULTILINE;

    private PatternOption() {
    }
}
