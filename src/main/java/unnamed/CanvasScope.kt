package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws onto a real Compose Canvas (`drawParams.canvas`), with paints set up as a draw scope's. */
class CanvasScope(canvas: Canvas) {
    class Params(@JvmField val canvas: LayerCanvas)

    class LayerCanvas(@JvmField val real: Canvas) {
        fun drawImage(image: BitmapImage, paint: Paint) = real.drawImage(image.bitmap.asImageBitmap(), Offset.Zero, paint)
    }

    @JvmField val drawParams = Params(LayerCanvas(canvas))

    /** A paint for the brush (none: black), style, alpha, filter, blend mode (3 SrcOver) and filter quality (0-3). */
    fun configurePaint(brush: PaintBrush?, style: PaintStyle?, alpha: Float, colorFilter: ColorFilterRef?, blendMode: Int, filterQuality: Int): Paint {
        val paint = Paint()
        brush?.real()?.applyTo(androidx.compose.ui.geometry.Size.Unspecified, paint, alpha) ?: run { paint.alpha = alpha }
        paint.colorFilter = colorFilter?.real()
        paint.blendMode = DrawScopeRef.blendOf(blendMode)
        paint.filterQuality = when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }
        val stroke = style?.real()
        if (stroke is Stroke) {
            paint.style = androidx.compose.ui.graphics.PaintingStyle.Stroke
            paint.strokeWidth = stroke.width
            paint.strokeMiterLimit = stroke.miter
            paint.strokeCap = stroke.cap
            paint.strokeJoin = stroke.join
        }
        return paint
    }
}
