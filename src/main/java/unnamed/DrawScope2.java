/*
 * A drawing interface built on Density that carries geometry as packed longs: two 32-bit floats
 * per value, with x or width in the high half. Each static helper takes a flags bit mask, swaps
 * the selected arguments for defaults and forwards the call to one abstract draw method, so
 * callers can leave parameters out. Size and center come from the draw context.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope2 extends Density {
    /**
     * Subtracts two packed float pairs half by half, so (100, 50) minus (20, 10) gives (80, 40).
     * The low half is masked so that its sign bits cannot spill into the high half.
     */
    static long subtractPacked(long a, long b) {
        float ah = Float.intBitsToFloat((int)(a >> 32));
        float al = Float.intBitsToFloat((int)(a & 0xFFFFFFFF));
        float bh = Float.intBitsToFloat((int)(b >> 32));
        float bl = Float.intBitsToFloat((int)(b & 0xFFFFFFFF));
        return ((long)Float.floatToRawIntBits(ah - bh) << 32) | (Float.floatToRawIntBits(al - bl) & 0xFFFFFFFFL);
    }

    static void drawLineDefaults(DrawScope2 drawScope, PaintBrush image, long srcOffset, long srcSize, long dstOffset, PaintStyle paint, int flags) {
        // Bit 2 sets the offset to zero. Bit 4 makes the size run from that offset to the scope's
        // size, so a size of (200, 100) with offset (10, 20) gives (190, 80). Bit 0x20 replaces
        // the paint with SolidFill.
        long offset = (flags & 2) != 0 ? 0L : srcOffset;
        drawScope.drawImageRect(image, offset, (flags & 4) != 0 ? subtractPacked(drawScope.getSize(), offset) : srcSize, dstOffset, 1.0F,
                (flags & 0x20) != 0 ? SolidFill.INSTANCE : paint);
    }

    static void drawCircleDefaults(DrawScope2 drawScope, long color, float radius, long center, PaintStyle paint, int flags) {
        // Bit 4 centers the circle in the draw area, and bit 0x10 replaces the paint with
        // SolidFill.
        drawScope.drawCircle(color, radius, (flags & 4) != 0 ? drawScope.getCenter() : center, (flags & 0x10) != 0 ? SolidFill.INSTANCE : paint);
    }

    static void drawLayer(LayerHolder layer, BitmapImage target, ColorFilterRef colorFilter) {
        // Draws the target bitmap directly onto the layer's canvas, using a paint that
        // configurePaint builds from SolidFill, full alpha and the given color filter.
        CanvasScope scope = layer.canvasScope;
        scope.drawParams.canvas.drawImage(target, scope.configurePaint(null, SolidFill.INSTANCE, 1.0F, colorFilter, 3, 1));
    }

    static void drawRectDefaults(DrawScope2 drawScope, long color, long topLeft, long size, float alpha, int style, int flags) {
        drawScope.drawRect(color, topLeft, size, alpha, (flags & 0x10) != 0 ? 0 : style);
    }

    static void drawRoundRectDefaults(DrawScope2 drawScope, long color, long topLeft, long size, long cornerRadius, PaintStyle paint, int flags) {
        // Bit 2 puts the top-left corner at zero, and bit 0x10 uses SolidFill; for
        // drawRectDefaults, bit 0x10 forces style 0 instead.
        drawScope.drawRoundRect(color, (flags & 2) != 0 ? 0L : topLeft, size, cornerRadius, (flags & 0x10) != 0 ? SolidFill.INSTANCE : paint);
    }

    static void drawBitmapDefaults(DrawScope2 drawScope, BitmapImage image, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterRef colorFilter, int filterQuality, int flags) {
        if ((flags & 4) != 0) {
            // Default source size is the bitmap's own width and height, packed into one long.
            int width = image.bitmap.getWidth();
            // For example, a 64 by 32 bitmap packs as (64 << 32) | 32.
            srcSize = image.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
        }
        // The source offset is always zero. Bit 8 zeroes the destination offset, 0x10 reuses the
        // source size for the destination, 0x20 sets alpha to 1, 0x80 drops the color filter and
        // 0x200 uses filter quality 1.
        drawScope.drawBitmap(image, 0L, srcSize, (flags & 8) != 0 ? 0L : dstOffset, (flags & 0x10) != 0 ? srcSize : dstSize,
                (flags & 0x20) != 0 ? 1.0F : alpha, (flags & 0x80) != 0 ? null : colorFilter, (flags & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawArcDefaults(DrawScope2 drawScope, long color, long topLeft, long size, int flags) {
        long offset = (flags & 2) != 0 ? 0L : topLeft;
        // Bit 0x40 selects style 3 instead of 0. Bits 2 and 4 default the offset and size as in
        // drawLineDefaults.
        drawScope.drawRectWithStyle((flags & 0x40) != 0 ? 3 : 0, color, offset, (flags & 4) != 0 ? subtractPacked(drawScope.getSize(), offset) : size);
    }

    static void drawPainterDefaults(DrawScope2 drawScope, GraphicsPath painter, long size, PaintStyle paint, int flags) {
        drawScope.drawPainter(painter, size, (flags & 8) != 0 ? SolidFill.INSTANCE : paint);
    }

    static void drawPathDefaults(DrawScope2 drawScope, GraphicsPath path, PaintBrush brush, float alpha, StrokeStyle stroke, int flags) {
        // Bit 4 sets alpha to 1, bit 8 uses SolidFill and bit 0x20 passes style 3 instead of 0.
        drawScope.drawPath(path, brush, (flags & 4) != 0 ? 1.0F : alpha, (flags & 8) != 0 ? SolidFill.INSTANCE : stroke, (flags & 0x20) != 0 ? 3 : 0);
    }

    static void drawImageDefaults(DrawScope2 drawScope, PaintBrush image, long offset, long dstSize, float alpha, PaintStyle paint, int flags) {
        long start = (flags & 2) != 0 ? 0L : offset;
        // Bits 2 and 4 default the offset and size as above. Bit 8 sets alpha to 1, 0x10 uses
        // SolidFill and 0x40 picks filter quality 3 in place of 6.
        drawScope.drawImage(image, start, (flags & 4) != 0 ? subtractPacked(drawScope.getSize(), start) : dstSize, (flags & 8) != 0 ? 1.0F : alpha,
                (flags & 0x10) != 0 ? SolidFill.INSTANCE : paint, (flags & 0x40) != 0 ? 3 : 6);
    }

    default long getCenter() {
        return SizeMath.center(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, PaintStyle paint);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle paint);

    void drawRectWithStyle(int style, long color, long topLeft, long size);

    DrawContextRef getDrawContext();

    void drawRect(long color, long topLeft, long size, float alpha, int style);

    void drawPainter(GraphicsPath painter, long size, PaintStyle paint);

    void drawImage(PaintBrush image, long offset, long dstSize, float alpha, PaintStyle paint, int filterQuality);

    LayoutDirection getLayoutDirection();

    void drawPath(GraphicsPath path, PaintBrush brush, float alpha, PaintStyle paint, int style);

    void drawBitmap(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterRef colorFilter, int filterQuality);

    void drawCircle(long color, float radius, long center, PaintStyle paint);

    void drawTextLayout(PaintBrush layout, float alpha, long color, PaintStyle paint);

    void drawImageRect(PaintBrush image, long srcOffset, long srcSize, long dstOffset, float alpha, PaintStyle paint);

    /** Density.toPx of a dp value. */
    default float toPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * Gives the same product as toPx, so a density of 2.5 and 16 dp give 40 px.
     */
    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    static void drawLineDefault(DrawScope2 drawScope, long color, long start, long end, float strokeWidth, int cap, int flags) {
        // Bit 0x10 uses the default cap (Butt).
        drawScope.drawLine(color, start, end, strokeWidth, (flags & 0x10) != 0 ? 0 : cap);
    }

    static void drawLineWithDefaults(DrawScope2 drawScope, long color, long start, long end, float strokeWidth, int cap, int flags) {
        // Forwards the call unchanged, so the flag bits mean the same as in drawLineDefault.
        drawLineDefault(drawScope, color, start, end, strokeWidth, cap, flags);
    }
}
