/*
 * Maps a progress value between two weights onto a quarter-ellipse path between two points, or
 * onto a straight line when the span is degenerate. The constructor measures the quarter arc in
 * one-degree chords, then builds a 101-entry table that turns an arc-length fraction back into an
 * angle fraction, so equal progress steps cover equal distances along the arc. setProgress stores
 * the resulting angle in sinTheta and cosTheta, and tangentX and tangentY read that angle, so
 * setProgress must run before them.
 */
package unnamed;

import java.util.Arrays;

public final class ArcEasing {
    public final float arcLength;
    public final float arcScale;
    public float cosTheta;
    public final float direction;
    public final float endValue;
    public final float endX;
    public final float endY;
    public final float invRange;
    public final boolean linear;
    public final float[] lookupTable;
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;
    public float sinTheta;
    public final float startValue;
    public final float startX;
    public final float startY;

    public ArcEasing(int type, float value, float endWeight, float startX, float startY, float endX, float endY) {
        this.startValue = value;
        this.endValue = endWeight;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float f = endX - startX;
        float f2 = endY - startY;
        boolean z;
        // Direction is reversed for type 1, for type 4 when dy > 0, and for type 5 when dy < 0;
        // every other case keeps direction 1.
        if (type != 1 && (type != 4 ? type != 5 || !(f2 < 0.0f) : !(f2 > 0.0f))) {
            z = false;
        } else {
            z = true;
        }
        this.direction = z ? -1.0f : 1.0f;
        // Progress is normalized with this reciprocal, so equal start and end values make it
        // infinite.
        this.invRange = 1.0f / (endWeight - value);
        this.lookupTable = new float[101];
        boolean z2 = type == 3;
        // Type 3, or a span under 0.001 on either axis, takes the straight-line branch below.
        if (!z2 && !(Math.abs(f) < 0.001f) && !(Math.abs(f2) < 0.001f)) {
            this.scaleX = f * this.direction;
            this.scaleY = f2 * (-this.direction);
            this.offsetX = z ? endX : startX;
            this.offsetY = z ? startY : endY;
            float f9 = endX - startX;
            float f10 = startY - endY;
            // Cumulative lengths go into the shared array PlayerUiUtils.lookupTable at indices 1
            // to 90; index 0 is not written here but is part of the search range below.
            float[] fArr = PlayerUiUtils.lookupTable;
            float f13 = f10;
            float f11 = 0.0f;
            float f12 = 0.0f;
            int i = 1;
            // accumulate the arc length over 90 one-degree steps
            while (true) {
                // The angle is i degrees in radians, and each point is (sin·dx, cos·(startY −
                // endY)), starting from (0, startY − endY) at zero degrees.
                double d = (float) (i * 90.0d / 90.0d * 0.017453292519943295d);
                float sin = (float) Math.sin(d);
                float cos = (float) Math.cos(d);
                float f15 = sin * f9;
                float f14 = cos * f10;
                f11 += (float) Math.hypot(f15 - f12, f14 - f13);
                fArr[i] = f11;
                if (i == 90) {
                    break;
                }
                i++;
                f12 = f15;
                f13 = f14;
            }
            this.arcLength = f11;
            // After this, index 90 holds 1.0 and each entry is the fraction of the arc covered up
            // to that angle.
            for (int i2 = 1; i2 <= 90; i2++) {
                fArr[i2] = fArr[i2] / f11;
            }
            int length2 = this.lookupTable.length;
            for (int i3 = 0; i3 < length2; i3++) {
                float f16 = i3 / 100.0f;
                // A miss returns −(insertion point) − 1. For example, target 0.5 with fArr[44] =
                // 0.49 and fArr[45] = 0.51 gives −46, so i5 = 44 and the entry is (0.01 / 0.02 +
                // 44) / 90 ≈ 0.494.
                int binarySearch = Arrays.binarySearch(fArr, 0, 91, f16);
                if (binarySearch >= 0) {
                    this.lookupTable[i3] = binarySearch / 90.0f;
                } else if (binarySearch == -1) {
                    this.lookupTable[i3] = 0.0f;
                } else {
                    int i4 = -binarySearch;
                    int i5 = i4 - 2;
                    float f17 = fArr[i5];
                    this.lookupTable[i3] = (((f16 - f17) / (fArr[i4 - 1] - f17)) + i5) / 90.0f;
                }
            }
            // Arc length per unit of progress, used as the tangent magnitude.
            this.arcScale = this.arcLength * this.invRange;
        } else {
            float hypot = (float) Math.hypot(f2, f);
            this.arcLength = hypot;
            this.arcScale = hypot * this.invRange;
            // On the straight path the offsets hold dx and dy per unit of progress rather than a
            // corner point, and the scales are NaN.
            this.offsetX = f * this.invRange;
            this.offsetY = f2 * this.invRange;
            this.scaleX = Float.NaN;
            this.scaleY = Float.NaN;
            z2 = true;
        }
        this.linear = z2;
    }

    /**
     * The ellipse derivative (scaleX·cos, −scaleY·sin) is scaled to length arcScale and signed by
     * direction, and its x part is returned.
     */
    public final float tangentX() {
        float f = this.scaleX * this.cosTheta;
        float f2 = (float) Math.hypot(f, (-this.scaleY) * this.sinTheta);
        float f3 = this.arcScale / f2;
        return f * this.direction * f3;
    }

    /**
     * Y part of the same scaled tangent vector that tangentX uses.
     */
    public final float tangentY() {
        float f = this.scaleX * this.cosTheta;
        float f2 = (-this.scaleY) * this.sinTheta;
        float f3 = (float) Math.hypot(f, f2);
        float f4 = this.arcScale / f3;
        return f2 * this.direction * f4;
    }

    /**
     * With direction −1, progress is measured back from endValue. The normalized value is clamped
     * to [0, 1], and values in between are interpolated from the table. For example, t = 0.255
     * reads entries 25 and 26 halfway. The result is then scaled by π/2 to give the angle.
     */
    public final void setProgress(float progress) {
        float f;
        if (this.direction == -1.0f) {
            f = this.endValue - progress;
        } else {
            f = progress - this.startValue;
        }
        float f2 = this.invRange;
        float f3 = f * f2;
        float f4 = 0.0f;
        if (!(f3 <= 0.0f)) {
            f4 = 1.0f;
            if (!(f3 >= 1.0f)) {
                float f5 = f3 * 100.0f;
                int i = (int) f5;
                float[] fArr = this.lookupTable;
                float f6 = fArr[i];
                f4 = (fArr[i + 1] - f6) * (f5 - i) + f6;
            }
        }
        float f7 = f4 * 1.5707964f;
        this.sinTheta = (float) Math.sin(f7);
        this.cosTheta = (float) Math.cos(f7);
    }
}
