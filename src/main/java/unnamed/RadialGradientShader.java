/*
 * Brush holding gradient colors, stops, a packed center and a radius. createShader resolves the
 * center and radius against the packed size it receives, converts the colors to longs, and asks
 * ShaderFactory for a radial gradient with a final argument of 0. equals, hashCode and toString
 * all cover the same four fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public final class RadialGradientShader extends ShaderBrush {
    public final ArrayList colors;
    public final float radius;
    public final ArrayList stops;
    public final long center;

    public RadialGradientShader(ArrayList arrayList, ArrayList arrayList2, long j, float f) {
        this.colors = arrayList;
        this.stops = arrayList2;
        this.center = j;
        this.radius = f;
    }

    @Override
    public final Shader createShader(long j) {
        long center = this.center;
        float x;
        float y;
        // Unspecified center: use the middle of the size
        if ((9223372034707292159L & center) == 9205357640488583168L) {
            long sizeCenter = MessageAttachments.center(j);
            x = Float.intBitsToFloat((int) (sizeCenter >> 32));
            y = Float.intBitsToFloat((int) (sizeCenter & 4294967295L));
        } else {
            // Otherwise each coordinate is resolved on its own: an infinite x takes the size's
            // high half and an infinite y its low half, so (infinity, 10) with halves 200 and 100
            // becomes (200, 10).
            int xBits = (int) (center >> 32);
            x = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY ? (int) (j >> 32)
                    : xBits);
            int yBits = (int) (center & 4294967295L);
            y = Float.intBitsToFloat(Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
                    ? (int) (j & 4294967295L) : yBits);
        }
        // Repacks x into the high 32 bits and y into the low 32 bits as raw float bits.
        long offset = (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 4294967295L;
        float f4 = this.radius;
        if (f4 == Float.POSITIVE_INFINITY) {
            // An infinite radius becomes half of SizeUtils.maxDimension for this size.
            f4 = SizeUtils.maxDimension(j) / 2.0f;
        }
        float f5 = f4;
        ArrayList arrayList = this.colors;
        ArrayList arrayList2 = this.stops;
        UiComposables.requireSameSize(arrayList, arrayList2);
        int size = arrayList.size();
        long[] jArr = new long[size];
        for (int i = 0; i < size; i++) {
            // Colors are converted in list order, so index i still lines up with stops entry i.
            jArr[i] = SharedUtils.normalizeDuration(BlackColor.valueOf(arrayList.get(i)));
        }
        return ShaderFactory.INSTANCE.createRadialGradient(offset, f5, jArr, CollectionUtils.toFloatArray(arrayList2), 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RadialGradientShader) {
            RadialGradientShader radialGradientShader = (RadialGradientShader) obj;
            // Centers are compared with Request.sameOffset; the radius uses primitive float ==, so
            // a NaN radius is unequal even to itself.
            if (this.colors.equals(radialGradientShader.colors) && this.stops.equals(radialGradientShader.stops) && Request.sameOffset(this.center, radialGradientShader.center) && this.radius == radialGradientShader.radius) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds colors, stops, center and radius together with multiplier 31; the added
        // Integer.hashCode(0) is 0.
        return Integer.hashCode(0) + ChangedBits.hashCombineFloat(this.radius, TextUtils2.hashCombineLong(this.center, (this.stops.hashCode() + (this.colors.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str;
        // The center is shown only when it fails the same unspecified-center test used in
        // createShader.
        if ((this.center & 9223372034707292159L) != 9205357640488583168L) {
            str = ChangedBits.concatThree("center=", Request.formatOffset(this.center), ", ");
        } else {
            str = "";
        }
        String str2;
        if ((Float.floatToRawIntBits(this.radius) & Integer.MAX_VALUE) < 2139095040) {
            str2 = "radius=" + this.radius + ", ";
        } else {
            str2 = "";
        }
        return "RadialGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + str + str2 + "tileMode=" + ((Object) MessageAttachments.tileModeName(0)) + ")";
    }
}
