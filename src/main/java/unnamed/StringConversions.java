package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.toBooleanStrictOrNull: "true"/"false" exactly, else null. */
public final class StringConversions {
    private StringConversions() {
    }

    public static Boolean toBooleanStrictOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
