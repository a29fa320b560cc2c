package unnamed;

import kotlin.text.RegexOption;

/** R8's short name for kotlin.text.RegexOption: the real values. */
public final class tf3 {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
}
