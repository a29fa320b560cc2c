package unnamed;

import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class StringNumberConversions {

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
