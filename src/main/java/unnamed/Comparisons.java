package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** The code's name for kotlin.comparisons (ComparisonsKt). */
public final class Comparisons {

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
