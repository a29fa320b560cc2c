/*
 * An immutable shadow value: the color and offset are packed longs and the blur radius is a float.
 * Equality and toString use helper functions to compare and format the packed color and offset.
 * None is a shared instance with zero offset and zero blur, whose color is built from a fixed ARGB
 * value in the static block.
 */
package unnamed;

/**
 * @param color  the color of the shadow.
 * @param offset the offset of the shadow.
 * @param blurRadius the radius of the shadow blur.
 */
public final class Shadow {
    public static final Shadow None;
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Shadow)) {
            return false;
        } else {
            Shadow other = (Shadow) obj;
            // Packed colors are compared through UnsignedLongs.equal, and offsets through
            // Request.offsetEquals, rather than with plain ==.
            if (!UnsignedLongs.equal(this.color, other.color)) {
                return false;
            } else if (!Request.offsetEquals(this.offset, other.offset)) {
                return false;
            } else {
                return this.blurRadius == other.blurRadius;
            }
        }
    }

    @Override
    public int hashCode() {
        // The color hash is multiplied by 31 and combined with the offset through hashCombineLong,
        // then the blur radius hash is added. Fields that are equal under equals therefore hash
        // alike.
        return TextUtils2.hashCombineLong(this.offset, Long.hashCode(this.color) * 31, 31) + Float.hashCode(this.blurRadius);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Shadow(color=");
        builder.append(BlackColor.colorToString(this.color));
        builder.append(", offset=");
        builder.append(Request.offsetToString(this.offset));
        builder.append(", blurRadius=");
        builder.append(this.blurRadius);
        builder.append(')');
        return builder.toString();
    }

    static {
        long black = ColorUtils.fromArgb(4278190080L);
        None = new Shadow(black, 0L, 0.0F);
    }
}
