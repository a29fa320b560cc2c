package unnamed;

import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class StringExtras {

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
