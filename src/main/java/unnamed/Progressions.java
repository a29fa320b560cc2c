/*
 * Finds the last element an int progression reaches; for example, 0 to 10 by step 3 gives 9.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** The code's name for kotlin.internal.ProgressionUtilKt. */
public final class Progressions {

    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
