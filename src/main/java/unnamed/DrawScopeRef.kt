/*
 * Adapts the real DrawScope to DrawScope2 so code can draw with packed long values. The overrides
 * rebuild Compose's Color, Offset, Size and CornerRadius from their packed longs, map int codes to
 * BlendMode or FilterQuality, and hand the call to the wrapped scope. Density's members go
 * straight to that scope. The companion's of wraps a scope only when it is not already a
 * DrawScope2, and drawStopIndicator unwraps a DrawScopeRef back to its real scope before calling
 * Material3.
 */
package unnamed

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The code's DrawScope2 over the real DrawScope that Canvas/drawBehind hand in: colours, offsets,
 * sizes and corner radii arrive packed as Compose packs them; blend modes as ints (3 SrcOver, 0 Clear).
 */
class DrawScopeRef(@JvmField val real: DrawScope) : DrawScope2, Density by real {
    /**
     * A fresh DrawContextRef over the real drawContext is made on each call; it keeps only that
     * reference, so nothing goes stale between calls.
     */
    override fun getDrawContext(): DrawContextRef = DrawContextRef(real.drawContext)
    override fun getLayoutDirection(): LayoutDirection = real.layoutDirection

    /**
     * Color(color.toULong()) keeps the long's bits unchanged, so a colour packed by Compose comes
     * back exactly; the same holds for the packed topLeft, size and corner radius.
     */
    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, paint: PaintStyle?) =
        real.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), PaintStyle.realOf(paint))

    /**
     * useCenter is false, so the arc's ends are not joined through the centre.
     */
    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, paint: PaintStyle?) =
        real.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = PaintStyle.realOf(paint))

    /**
     * The style int picks the blend mode through blendOf: 0 clears the area, and any other value
     * draws normally with SrcOver.
     */
    override fun drawRectWithStyle(style: Int, color: Long, topLeft: Long, size: Long) =
        real.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), blendMode = blendOf(style))

    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: Int) =
        real.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha, blendMode = blendOf(style))

    override fun drawPainter(painter: GraphicsPath, size: Long, paint: PaintStyle?) =
        real.drawPath(painter, Color(size.toULong()), style = PaintStyle.realOf(paint))

    override fun drawImage(image: PaintBrush, offset: Long, dstSize: Long, alpha: Float, paint: PaintStyle?, filterQuality: Int) =
        real.drawRect(image.real(), Offset(offset), Size(dstSize), alpha, PaintStyle.realOf(paint), blendMode = blendOf(filterQuality))

    override fun drawPath(path: GraphicsPath, brush: PaintBrush, alpha: Float, paint: PaintStyle?, style: Int) =
        real.drawPath(path, brush.real(), alpha, PaintStyle.realOf(paint), blendMode = blendOf(style))

    /**
     * Source and destination sizes unpack through intSize. Quality 0 maps to None, 2 to Medium, 3
     * to High, and 1 or any other value to Low.
     */
    override fun drawBitmap(image: BitmapImage, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilterRef?, filterQuality: Int) =
        real.drawImage(image.bitmap.asImageBitmap(), IntOffset(srcOffset), intSize(srcSize), IntOffset(dstOffset), intSize(dstSize), alpha,
            colorFilter = ColorFilterRef.realOf(colorFilter),
            filterQuality = when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low })

    override fun drawCircle(color: Long, radius: Float, center: Long, paint: PaintStyle?) =
        real.drawCircle(Color(color.toULong()), radius, Offset(center), style = PaintStyle.realOf(paint))

    override fun drawTextLayout(layout: PaintBrush, alpha: Float, color: Long, paint: PaintStyle?) =
        real.drawCircle(layout.real(), alpha, Offset(color), style = PaintStyle.realOf(paint))

    override fun drawImageRect(image: PaintBrush, srcOffset: Long, srcSize: Long, dstOffset: Long, alpha: Float, paint: PaintStyle?) =
        real.drawRoundRect(image.real(), Offset(srcOffset), Size(srcSize), CornerRadius(dstOffset), alpha, PaintStyle.realOf(paint))

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) =
        real.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeStyle.capOf(cap))

    /**
     * of returns a DrawScope2 unchanged, so a scope is never wrapped twice; anything else must be
     * a DrawScope, or the cast throws ClassCastException.
     */
    companion object {
        /** The code's draw scope for what Compose hands a draw lambda (a real DrawScope). */
        @JvmStatic
        fun of(scope: Any): DrawScope2 = scope as? DrawScope2 ?: DrawScopeRef(scope as DrawScope)

        // Width sits in the high 32 bits and height in the low 32: 0x0000006400000032 unpacks to
        // 100 by 50.
        private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

        // Only 0 means Clear; every other code, including negative ones, draws with SrcOver.
        @JvmStatic
        fun blendOf(mode: Int): BlendMode = if (mode == 0) BlendMode.Clear else BlendMode.SrcOver

        /**
         * Material3 LinearProgressIndicator's default stop indicator (QueryRunner case 4): the real
         * ProgressIndicatorDefaults.drawStopIndicator, 4 dp, round cap (the cap the code's indicator passes).
         */
        @JvmStatic
        fun drawStopIndicator(scope: Any, color: Long) {
            // Accepts either this wrapper or a bare DrawScope; any other object fails the cast.
            val real = (scope as? DrawScopeRef)?.real ?: scope as DrawScope
            ProgressIndicatorDefaults.drawStopIndicator(real, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, Color(color.toULong()), StrokeCap.Round)
        }
    }
}
