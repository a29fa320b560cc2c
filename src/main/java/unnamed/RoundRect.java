/*
 * Immutable rounded rectangle made of four edge coordinates and four corner radii, each radius
 * held as one packed long. equals and hashCode cover all eight values, comparing radii through
 * CornerRadii. toString picks a shorter form when the corners match.
 */
package unnamed;

public final class RoundRect
{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Corners run clockwise from top left, and equals, hashCode and toString all use that order.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        JsonFields.roundRectOf(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(final float left, final float top, final float right, final float bottom, final long topLeftRadius, final long topRightRadius, final long bottomRightRadius, final long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Edges compare with Float.compare, so NaN matches NaN while 0.0f and -0.0f differ, unlike
        // with ==.
        if (o instanceof RoundRect) {
            final RoundRect roundRect = (RoundRect)o;
            return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && CornerRadii.areEqual(this.topLeftRadius, roundRect.topLeftRadius) && CornerRadii.areEqual(this.topRightRadius, roundRect.topRightRadius) && CornerRadii.areEqual(this.bottomRightRadius, roundRect.bottomRightRadius) && CornerRadii.areEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius);
        }
        return false;
    }

    /**
     * Folds left, top, right and bottom, then the top-left, top-right and bottom-right radii, with
     * 31 as the multiplier, and adds bottom-left last.
     */
    @Override
    public final int hashCode() {
        int topHash = ChangedBits.hashCombineFloat(this.top, Float.hashCode(this.left) * 31, 31);
        final float right = this.right;
        final float bottom = this.bottom;
        return Long.hashCode(this.bottomLeftRadius) + TextUtils2.hashCombineLong(this.bottomRightRadius, TextUtils2.hashCombineLong(this.topRightRadius, TextUtils2.hashCombineLong(this.topLeftRadius, ChangedBits.hashCombineFloat(bottom, ChangedBits.hashCombineFloat(right, topHash, 31), 31), 31), 31), 31);
    }

    /**
     * Gives a single radius when all corners match and are circular, separate x and y when all
     * match but are elliptic, and four corner strings otherwise. So four corners of x 8 and y 8
     * print radius=, while four of x 8 and y 4 print x= and y=.
     */
    @Override
    public final String toString() {
        final String leftText = UiComposables.formatFloat(this.left);
        final String topText = UiComposables.formatFloat(this.top);
        final String rightText = UiComposables.formatFloat(this.right);
        final String bottomText = UiComposables.formatFloat(this.bottom);
        final String rect = ChangedBits.appendToString(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        final long topLeft = this.topLeftRadius;
        final long topRight = this.topRightRadius;
        // Checking the chain top-left, top-right, bottom-right, bottom-left pairwise is enough to
        // prove all four corners are equal.
        if (CornerRadii.areEqual(topLeft, topRight) && CornerRadii.areEqual(topRight, this.bottomRightRadius) && CornerRadii.areEqual(this.bottomRightRadius, this.bottomLeftRadius)) {
            // all four corners share one radius, packed as x in the high and y in the low 32 bits
            final float radiusX = Float.intBitsToFloat((int)(topLeft >> 32));
            final int radiusYBits = (int)(topLeft & 0xFFFFFFFFL);
            String radiusText;
            // Compares the two halves as floats, so a radius whose x and y match is printed once.
            if (radiusX == Float.intBitsToFloat(radiusYBits)) {
                radiusText = UiComposables.formatFloat(Float.intBitsToFloat((int)(topLeft >> 32)));
                final StringBuilder sb = new StringBuilder("RoundRect(rect=");
                sb.append(rect);
                sb.append(", radius=");
                sb.append(radiusText);
                sb.append(')');
                return sb.toString();
            }
            radiusText = UiComposables.formatFloat(Float.intBitsToFloat((int)(topLeft >> 32)));
            final String radiusYText = UiComposables.formatFloat(Float.intBitsToFloat(radiusYBits));
            return ChangedBits.appendToString(ChangedBits.builderOf("RoundRect(rect=", rect, ", x=", radiusText, ", y="), radiusYText, ")");
        }
        else {
            // Corners differ, so CornerRadii.asString formats each corner on its own.
            final String topLeftText = CornerRadii.asString(topLeft);
            final String topRightText = CornerRadii.asString(topRight);
            final String bottomRightText = CornerRadii.asString(this.bottomRightRadius);
            final String bottomLeftText = CornerRadii.asString(this.bottomLeftRadius);
            final StringBuilder sb2 = new StringBuilder("RoundRect(rect=");
            sb2.append(rect);
            sb2.append(", topLeft=");
            sb2.append(topLeftText);
            sb2.append(", topRight=");
            ChangedBits.appendAll(sb2, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
            return ChangedBits.appendToString(sb2, bottomLeftText, ")");
        }
    }
}
