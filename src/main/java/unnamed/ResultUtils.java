package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result.throwOnFailure under the name that R8 merged it into, and a boxed packed Offset
 * with Offset's plus (UiComposables' pointer and spacing helpers).
 */
public final class ResultUtils {
    public final long packed;

    private ResultUtils() {
        this.packed = 0L;
    }

    public ResultUtils(long packed) {
        this.packed = packed;
    }

    /** Offset a + b, each packed (x in the high half). */
    public static long addOffset(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long combineOffsets(long a, long b) {
        return addOffset(a, b);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
