package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.toDoubleOrNull under another name. */
public final class NumberParser {
    public static Double A(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
