package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext

/** The code's draw context over the real DrawContext: `size` is the packed Size (Java can't read Compose's). */
class DrawContextRef(@JvmField val real: DrawContext) {
    val size: Long get() = real.size.packedValue

    /** The size read before a transform starts (handed back to restore). */
    val primaryTimeout: Long get() = size

    /** The canvas a transform saves, clips and restores. */
    val primaryCallback: CanvasRef get() = CanvasRef(real.canvas)

    /** The end of a transform: the canvas restored, the draw size set back. */
    fun restore(size: Long) {
        real.canvas.restore()
        real.size = androidx.compose.ui.geometry.Size(size)
    }

    /** The draw context's canvas: begin saves it, record clips a path (0 cuts the path out, 1 keeps only it). */
    class CanvasRef(@JvmField val real: androidx.compose.ui.graphics.Canvas) {
        fun begin() = real.save()

        fun record(path: androidx.compose.ui.graphics.Path, op: Int) =
            real.clipPath(path, if (op == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)
    }
}
