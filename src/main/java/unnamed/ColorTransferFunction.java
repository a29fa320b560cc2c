/*
 * Collects static helpers that build formatted messages and throw exceptions, including checked
 * ones rethrown without a throws clause. It also holds two clamps, a spacer shortcut and a reader
 * of the coroutine motion scale. Instances wrap a curve code that transfer uses to map a double
 * through a colour transfer curve: codes 9 and 10 apply sRGB encoding and decoding inline, and 11
 * to 13 and every other code delegate to TransferCurves. The methods from the other interfaces do
 * nothing: isActive reports false, convert returns its input and cancel is empty.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ColorTransferFunction implements StateQuery, DoubleTransfer, FloatConverter, CancelHandle {
    public static final ColorTransferFunction IDENTITY = new ColorTransferFunction(0);

    public final int curve;

    public ColorTransferFunction(int i) {
        this.curve = i;
    }

    public static void throwAbort() {
        throw new AbortException();
    }

    /**
     * The number is appended as digits and the second int as a single char, so the message is the
     * prefix, then the number, then that character.
     */
    public static void throwWithChar(int i, int i1, String s) {
        String s1 = new StringBuilder(s).append(i).append((char) i1).toString();
        throw new IllegalArgumentException(s1.toString());
    }

    /**
     * toString is called on the argument, so a null argument raises NullPointerException instead
     * of IllegalArgumentException.
     */
    public static void throwIllegalArgument(Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIllegalArgumentPair(Object o, Object o1) {
        // String concatenation renders null arguments as "null" instead of failing.
        String s = "" + o + o1;
        throw new IllegalArgumentException(s.toString());
    }

    public static void throwIllegalState(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString().toString());
    }

    public static void throwIllegalArgumentMessage(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateWithTwo(String s, Object o, Object o1) {
        String s1 = new StringBuilder(s).append(o).append(o1).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwIllegalStateWithFour(String s, Object o, Object o1, Object o2, Object o3) {
        String s1 = new StringBuilder(s).append(o).append(o1).append(o2).append(o3).toString();
        throw new IllegalStateException(s1.toString());
    }

    /**
     * PlayException is rethrown unchanged through sneakyThrow, so this method needs no throws
     * clause.
     */
    public static void throwParseFailure(String s, String s1) {
        try {
            throw new PlayException(s, s1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void raiseAbort() {
        throw new AbortException();
    }

    public static void throwIoException(Object o, String s) throws IOException {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IOException(s1);
    }

    public static void throwIllegalStateMessage(String s) {
        throw new IllegalStateException(s);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failWithState(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalStateException(s1);
    }

    public static void throwIndexOutOfBounds(String s) {
        throw new IndexOutOfBoundsException(s);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIoExceptionUnchecked(String s) {
        try {
            // The IOException is thrown and caught at once so that sneakyThrow can pass the
            // checked exception on without a throws clause.
            throw new IOException(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public float convert(float v) {
        return v;
    }

    @Override
    public double transfer(double x) {
        switch (curve) {
            // Worked example: for x = 0.5 the power branch gives (0.5^(1/2.4) − 0.0521) / 0.9479 ≈
            // (0.7492 − 0.0521) / 0.9479 ≈ 0.7354. Magnitudes below 0.0031308 take the linear
            // segment, which divides by 0.0774 (that is, multiplies by 12.92). Because the
            // magnitude is used and copySign restores the sign, −0.5 gives −0.7354.
            case 9: // sRGB encoding (linear to non-linear), sign-preserving
                double a = (x < 0.0) ? -x : x;
                double r = (a >= 0.0031308049535603718) ?
                        (Math.pow(a, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 :
                        a / 0.07739938080495357;
                return Math.copySign(r, x);

            case 10: // sRGB decoding (non-linear to linear), sign-preserving
                double a2 = (x < 0.0) ? -x : x;
                // Inverse of case 9: 0.7354 maps back to about 0.5, and 0.5 gives (0.9479 · 0.5 +
                // 0.0521)^2.4 ≈ 0.214. Magnitudes below 0.04045 are scaled down by 12.92 on the
                // linear segment.
                double r2 = (a2 >= 0.04045) ?
                        Math.pow(0.9478672985781991 * a2 + 0.05213270142180095, 2.4) :
                        a2 * 0.07739938080495357;
                return Math.copySign(r2, x);

            case 11:
                return TransferCurves.encode(TransferCurves.standardParams, x);

            case 12:
                return TransferCurves.decode(TransferCurves.standardParams, x);

            case 13:
                return TransferCurves.encodeExtended(TransferCurves.extendedParams, x);

            // Reached by every curve code outside 9 to 13, including the 0 held by IDENTITY.
            default:
                return TransferCurves.decodeExtended(TransferCurves.extendedParams, x);
        }
    }

    @Override
    public void cancel() {
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates
     * unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)", which
     * satisfies the compiler even though this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Throws the tool's PlayException(detail, summary) unchecked; typed to fit any expression. */
    public static <T> T throwSneakyMessage(String detail, String summary) {
        throwParseFailure(detail, summary);
        return null;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static void reportUnexpected(Object o, String s) {
        failWithState(o, s);
    }

    public static void throwIllegalArgumentWithCode(int i, int i1, String s) {
        throwWithChar(i, i1, s);
    }

    /**
     * When v lies outside the range it is pinned to the nearer bound: clamp(5, 0, 1) gives 1 and
     * clamp(-2, 0, 1) gives 0. If min exceeds max, the result is always min, because the outer max
     * is applied last.
     */
    public static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    public static double clampDouble(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The MotionDurationScale of a coroutine context, 1 when it has none. */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale =
                (androidx.compose.ui.MotionDurationScale) context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }
}
