package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.toBooleanStrictOrNull under another name. */
public final class BooleanParser {
    public static Boolean b(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
