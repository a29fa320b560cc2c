/*
 * Sizes and draws content from an ImagePainter: measure and all four intrinsic queries go through
 * computeScaledSize, which fits the painter's intrinsic size into the incoming constraints with
 * the Scaler when sizeToIntrinsics is on and the painter reports a size. draw repeats that scaling
 * against the canvas size, asks alignment for an offset, and paints under a temporary translation
 * before drawing the wrapped content. Sizes are two 32-bit floats packed in one long, high half
 * and low half. Constraints are opaque longs, read and rebuilt only through Width and
 * ConstraintMath.
 */
package unnamed;

/**
 * LayoutModifier and DrawModifier that paints a painter
 * preserving its intrinsic aspect ratio within its contents.
 */
public final class PainterModifier extends BaseService implements LayoutModifier, DrawModifier {

    /**
     * Source of both intrinsicSize, which drives measuring and scaling, and paint, which is called
     * in draw.
     */
    public ImagePainter painter;
    /**
     * When false, hasIntrinsicSize is false, so the intrinsic queries pass straight to the child
     * and computeScaledSize skips the aspect-ratio step.
     */
    public boolean sizeToIntrinsics;

    /**
     * Turns the rounded scaled size and the rounded canvas size into the packed offset that draw
     * translates by.
     */
    public OffsetProvider alignment;

    /**
     * computeScale returns a packed scale that AppUiUtils.multiplyVector2 applies to the source
     * size, both in draw and in computeScaledSize.
     */
    public Scaler scaler;

    /**
     * Passed unchanged to painter.paint together with colorFilter.
     */
    public float alpha;

    public ColorFilter colorFilter;

    /**
     * Reads the low 32-bit half; it returns false for the packed unspecified size, and otherwise
     * clears the sign bit and compares the remaining bits against a fixed bound.
     */
    public static boolean hasFiniteWidth(long j) {
        return !Size.isEqual(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Same test as hasFiniteWidth, applied to the high 32-bit half.
     */
    public static boolean hasFiniteHeight(long j) {
        return !Size.isEqual(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * With an intrinsic size, it builds constraints that carry only the given value and scales the
     * painter into them. The larger of that scaled minimum width and the child's own minimum width
     * is returned, so the child is never reported narrower than it reports itself.
     */
    @Override
    public int minIntrinsicWidth(ValueModel value, Measurable measurable, int constraint) {
        if (hasIntrinsicSize()) {
            long cons = this.computeScaledSize(ConstraintMath.create(0, 0, 0, constraint, 7));
            int lessCons = measurable.minWidth(constraint);

            return Math.max(Width.minWidth(cons), lessCons);
        } else {
            return measurable.minWidth(constraint);
        }
    }

    @Override
    public boolean usesMeasureCache() {
      return false;
    }

    /**
     * Paints the painter scaled to the canvas and offset by alignment, then draws the content on
     * top without that offset.
     */
    @Override
    public void draw(DrawScope d) {

        DrawScope2 ci = d.canvasScope;
        // Each half of the painter's size that is not finite is replaced by the matching half of
        // the canvas size, so a painter with only one known dimension still scales along the
        // other.
        long intrinsicSize = this.painter.intrinsicSize();
        // Use the painter's own width/height only where they are finite
        float height = hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (ci.getSize() >> 32));
        float width = hasFiniteWidth(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (ci.getSize() & 4294967295L));
        long intrinsicSize1 = (long) Float.floatToRawIntBits(height) << 32 | Float.floatToRawIntBits(width) & 4294967295L;

        long size = ci.getSize();
        // A destination of zero width or height cannot be scaled into;
        // return a zero size to avoid dividing by 0
        long value1;
        if (Float.intBitsToFloat((int) (size >> 32)) == 0.0F || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0F) {
            value1 = (long) 0 << 32 | (long) 0 & 4294967295L;
        } else {
            // Fits the source size into the canvas; for example, a scale of 0.5 on both axes turns
            // a 200 by 100 source into 100 by 50.
            long scale = this.scaler.computeScale(intrinsicSize1, ci.getSize());
            value1 = AppUiUtils.multiplyVector2(intrinsicSize1, scale);
        }

        // Alignment takes integer sizes, so both halves are rounded; a 100.4 by 50.6 scaled size
        // becomes 100 by 51.
        long int1 = (long) Math.round(Float.intBitsToFloat((int) (value1 >> 32))) << 32 | (long) Math.round(Float.intBitsToFloat((int) (value1 & 4294967295L))) & 4294967295L;
        long int2 = (long) Math.round(Float.intBitsToFloat((int) (ci.getSize() >> 32))) << 32 | (long) Math.round(Float.intBitsToFloat((int) (ci.getSize() & 4294967295L))) & 4294967295L;
        long size2 = this.alignment.measureOffset(int1, int2, d.getLayoutDirection());
        // The offset comes back as two packed ints, high half first, and each is widened to a
        // float for translate.
        float intPre = (float)(int) (size2 >> 32);
        float intPost = (float)(int) (size2 & 4294967295L);
        ((ObjectPool) ci.drawContext.canvas).translate(intPre, intPost);

        // The finally undoes the translation even if paint throws, so drawContent and anything
        // drawn later are not shifted.
        try {
            painter.paint(d, value1, alpha, colorFilter);
        } finally {
            ((ObjectPool) ci.drawContext.canvas).translate(-intPre, -intPost);
        }

        // Drawn after painting and outside the translation, so the content sits on top of the
        // image at its own position.
        d.drawContent();
    }

    /**
     * Only an exact match with the unspecified value counts as no size; a size where just one half
     * is unspecified still returns true.
     */
    public final boolean hasIntrinsicSize() {
        // 9205357640488583168L packs two NaN floats, the unspecified size
        return this.sizeToIntrinsics
            && this.painter.intrinsicSize() != 9205357640488583168L;

    }

    /**
     * Mirrors minIntrinsicWidth for height: it uses constraints carrying only the given value in
     * the second slot and takes the larger of the scaled minimum height and the child's minimum
     * height.
     */
    @Override
    public int minIntrinsicHeight(ValueModel value, Measurable measurable, int constraint) {
        if (hasIntrinsicSize()) {
            long cons = this.computeScaledSize(ConstraintMath.create(0, constraint, 0, 0, 13));
            int lessCons = measurable.minHeight(constraint);

            return Math.max(Width.minHeight(cons), lessCons);
        } else {
            return measurable.minHeight(constraint);
        }
    }

    /**
     * Returns the constraints to measure with: the painter's size, scaled by the
     * {@link Scaler} to keep its aspect ratio when sizing to intrinsics, and
     * constrained to the passed in constraints.
     */
    public final long computeScaledSize(long constraints) {
        // Both dimensions must be bounded, and separately both fixed, for the early-return test
        // below.
        boolean hasBoundedDimens = Width.hasBoundedWidth(constraints) && Width.hasBoundedHeight(constraints);
        boolean hasFixedDimens = Width.hasFixedWidth(constraints) && Width.hasFixedHeight(constraints);
        // Precedence groups this as (no intrinsic size and bounded) or fixed, so fixed constraints
        // always take the maximum sizes as they are, whether or not the painter has a size.
        if (!this.hasIntrinsicSize() && hasBoundedDimens || hasFixedDimens) {
            return Width.copy(constraints, Width.maxWidth(constraints), 0, Width.maxHeight(constraints), 0, 10);
        }
        // From here the painter's size is fitted into the constraints; a half that is not finite
        // falls back to a minimum taken from the constraints.
        long src = this.painter.intrinsicSize();
        // For finite height src drawn size
        int heightInt = hasFiniteHeight(src) ? Math.round(Float.intBitsToFloat((int) (src >> 32))) : Width.minWidth(constraints);
        int widthInt = hasFiniteWidth(src) ? Math.round(Float.intBitsToFloat((int) (src & ((long) 4294967295L)))) : Width.minHeight(constraints);
        // Size to fit the constraints
        heightInt = ConstraintMath.constrainWidth(heightInt, constraints);
        // The constrained ints are repacked as floats, high half first, so they can be compared
        // with the painter's float size.
        widthInt = ConstraintMath.constrainHeight(widthInt, constraints);

        long scaledSize = (long) Float.floatToRawIntBits(heightInt) << 32 | (long) Float.floatToRawIntBits(widthInt) & 4294967295L;
        // Only apply the intrinsic scale if we need to respect aspect ratio
        if (this.hasIntrinsicSize()) {
            boolean unbounded = !hasFiniteHeight(this.painter.intrinsicSize());
            float height = unbounded ? Float.intBitsToFloat((int) (scaledSize >> 32)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            unbounded = !hasFiniteWidth(this.painter.intrinsicSize());
            float width = unbounded ? Float.intBitsToFloat((int) (scaledSize & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 4294967295L));

            long intrinsicSize = (long) Float.floatToRawIntBits(height) << 32 | Float.floatToRawIntBits(width) & 4294967295L;
            long ci = scaledSize;
            long size;
            if (Float.intBitsToFloat((int) (ci >> 32)) == 0.0F || Float.intBitsToFloat((int) (scaledSize & 4294967295L)) == 0.0F) {
                size = 0;
            } else {
                long scaleFactor = this.scaler.computeScale(intrinsicSize, scaledSize);
                size = AppUiUtils.multiplyVector2(intrinsicSize, scaleFactor);
            }

            scaledSize = size;
        }

        // The scaled halves are rounded and clamped to the constraints again, because the Scaler
        // may return a size larger than the box.
        return Width.copy(constraints, ConstraintMath.constrainWidth(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), constraints), 0, ConstraintMath.constrainHeight(Math.round(Float.intBitsToFloat((int) (scaledSize & ((long) 4294967295L)))), constraints), 0, 10);
    }

    /**
     * Measures the child with the scaled constraints and lays out at exactly the size the child
     * reports, placing it through PlacementBlock.
     */
    @Override
    public ResourceHolder measure(MeasureScope ag, Measurable uf, long value) {

        Placeable placeable = uf.measure(this.computeScaledSize(value));
        int width1 = placeable.width;
        int height = placeable.height;
        PlacementBlock result = new PlacementBlock(placeable, 9);

        return ag.layout(width1, height, EmptyMaps.EMPTY, result);
    }

    /**
     * Same as minIntrinsicWidth, but queries the child's maximum width; the scaled side still uses
     * Width.minWidth of the computed constraints.
     */
    @Override
    public int maxIntrinsicWidth(ValueModel value, Measurable measurable, int constraint) {
        if (hasIntrinsicSize()) {
            long cons = this.computeScaledSize(ConstraintMath.create(0, 0, 0, constraint, 7));
            int lessCons = measurable.maxWidth(constraint);

            return Math.max(Width.minWidth(cons), lessCons);
        } else {
            return measurable.maxWidth(constraint);
        }
    }

    /**
     * Same as minIntrinsicHeight, but queries the child's maximum height; the scaled side still
     * uses Width.minHeight of the computed constraints.
     */
    @Override
    public int maxIntrinsicHeight(ValueModel value, Measurable measurable, int constraint) {
        if (hasIntrinsicSize()) {
            long cons = this.computeScaledSize(ConstraintMath.create(0, constraint, 0, 0, 13));
            int lessCons = measurable.maxHeight(constraint);

            return Math.max(Width.minHeight(cons), lessCons);
        } else {
            return measurable.maxHeight(constraint);
        }
    }

    /**
     * Lists painter, sizeToIntrinsics, alignment, alpha and colorFilter; scaler does not appear in
     * the text.
     */
    @Override
    public String toString() {
        ImagePainter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        OffsetProvider alignment = this.alignment;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
