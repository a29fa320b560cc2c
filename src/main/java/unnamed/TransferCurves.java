/*
 * Holds the sRGB curve parameters (gamma 2.4, c 1/12.92, d 0.04045, e and f zero) and converts
 * values between linear and encoded form with them; extendedParams is the same object.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/** The parametric transfer curves of Compose's Rgb colour spaces (sRGB parameters). */
public final class TransferCurves {
    public static final TransferParameters standardParams =
            new TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0);
    public static final TransferParameters extendedParams = standardParams;

    private TransferCurves() {
    }

    /** Linear to non-linear (OETF). */
    public static double encode(TransferParameters p, double x) {
        // The cut-over is d·c, about 0.00313, so linear values below it take the straight-line
        // branch.
        return x >= p.getD() * p.getC() ? (Math.pow(x - p.getE(), 1.0 / p.getGamma()) - p.getB()) / p.getA() : (x - p.getF()) / p.getC();
    }

    /** Non-linear to linear (EOTF). */
    public static double decode(TransferParameters p, double x) {
        // For example 0.5 gives (0.5/1.055 + 0.0521)^2.4, about 0.214.
        return x >= p.getD() ? Math.pow(p.getA() * x + p.getB(), p.getGamma()) + p.getE() : p.getC() * x + p.getF();
    }

    public static double encodeExtended(TransferParameters p, double x) {
        // The curve is mirrored about zero, so -0.5 decodes to about -0.214.
        return Math.copySign(encode(p, Math.abs(x)), x);
    }

    public static double decodeExtended(TransferParameters p, double x) {
        return Math.copySign(decode(p, Math.abs(x)), x);
    }
}
