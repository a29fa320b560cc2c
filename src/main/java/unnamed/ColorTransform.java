/*
 * Converts packed colors between two color spaces. The three-argument constructor picks the
 * spaces, replacing any that isModel matches with fo.k, and computes an optional per-channel
 * scale. convert unpacks the four channels, turns red, green and blue into x, y and z through
 * targetSpace, scales them if a scale is present, and rebuilds a packed color through connector
 * with sourceSpace.
 */
package unnamed;

public class ColorTransform {
    public final float[] scale;
    public final ya0 sourceSpace;
    public final ya0 targetSpace;
    public final ya0 connector;

    public ColorTransform(ya0 colorSpace, ya0 colorSpace2, int i) {
        // sourceSpace is the second argument unchanged, targetSpace is the adapted first argument,
        // and connector is the adapted second argument.
        this(colorSpace2, adapt(colorSpace), adapt(colorSpace2), whitePointScale(colorSpace, colorSpace2, i));
    }

    // Spaces whose packed model equals 12884901888L are replaced by their fo.k form.
    private static ya0 adapt(ya0 colorSpace) {
        return AnimationCheck.isModel(colorSpace) ? fo.k(colorSpace) : colorSpace;
    }

    // Only intent 3 with exactly one such space yields a per-channel scale.
    private static float[] whitePointScale(ya0 colorSpace, ya0 colorSpace2, int i) {
        float[] fArr = zt1.l;
        if (i == 3) {
            boolean zA02 = AnimationCheck.isModel(colorSpace);
            boolean zA03 = AnimationCheck.isModel(colorSpace2);
            if ((!zA02 || !zA03) && (zA02 || zA03)) {
                // Because exactly one space matches here, the white point always comes from the
                // matching space, cast to th3; a space of another type throws ClassCastException.
                iq4 whitePoint = ((th3) (!zA02 ? colorSpace2 : colorSpace)).d;
                float[] sourceWhite;
                if (zA02) {
                    sourceWhite = whitePoint.a();
                } else {
                    sourceWhite = fArr;
                }
                if (zA03) {
                    fArr = whitePoint.a();
                }
                // When the first space matches, each ratio is the white point's component over
                // zt1.l's; when the second matches, the ratio is inverted. For example, with
                // components w and b it gives w/b in the first case and b/w in the second.
                return new float[]{sourceWhite[0] / fArr[0], sourceWhite[1] / fArr[1], sourceWhite[2] / fArr[2]};
            }
        }
        return null;
    }

    /**
     * Alpha bypasses the target space and the scale and goes straight to connector.f.
     */
    public long convert(long j) {
        float red = qa0.g(j);
        float green = qa0.f(j);
        float blue = qa0.d(j);
        float alpha = qa0.c(j);
        ya0 target = this.targetSpace;
        // d returns two floats packed into one long: x in the high 32 bits and y in the low 32
        // bits; z comes from a separate call to e.
        long packedXy = target.d(red, green, blue);
        float x = Float.intBitsToFloat((int) (packedXy >> 32));
        float y = Float.intBitsToFloat((int) (packedXy & 4294967295L));
        float z = target.e(red, green, blue);
        float[] fArr2 = this.scale;
        // A null scale, which is what every intent other than 3 produces, leaves x, y and z
        // unscaled.
        if (fArr2 != null) {
            x *= fArr2[0];
            y *= fArr2[1];
            z *= fArr2[2];
        }
        return this.connector.f(x, y, z, alpha, this.sourceSpace);
    }

    public ColorTransform(ya0 colorSpace2, ya0 colorSpace3, ya0 colorSpace4, float[] fArr) {
        this.sourceSpace = colorSpace2;
        this.targetSpace = colorSpace3;
        this.connector = colorSpace4;
        this.scale = fArr;
    }

    private static final class AnimationCheck {
        static boolean isModel(ya0 colorSpace) {
            return x5.a0(colorSpace.b, 12884901888L);
        }
    }
}
