package unnamed;

import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class StringChecks {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
