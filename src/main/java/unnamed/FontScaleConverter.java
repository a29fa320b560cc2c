/*
 * Converts font sizes between sp and dp using two lookup arrays of equal length. It passes the
 * arrays to Nullable.interpolate in sp-then-dp order for sp to dp, and in the reverse order for dp
 * to sp. Instances compare and hash by array contents, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaler {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // The arrays must pair up entry by entry and must not be empty; otherwise construction
        // throws with this message, and no instance exists.
        if (fArr.length == fArr2.length && fArr.length != 0) {
            this.fromSpValues = fArr;
            this.toDpValues = fArr2;
            return;
        }
        Errors2.throwIllegalArgumentMessage("Array lengths must match and be nonzero");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(fromSpValues) + hash(toDpValues), consistent with equals, which
        // compares the same two arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.fromSpValues);
        strArrays.getClass();
        String strArrays2 = Arrays.toString(this.toDpValues);
        strArrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + strArrays + ", toDpValues=" + strArrays2 + "}";
    }

    @Override
    public final float convertDpToSp(float f) {
        return Nullable.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return Nullable.interpolate(f, this.fromSpValues, this.toDpValues);
    }
}
