package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext

/** The code's draw context over the real DrawContext: `size` is the packed Size (Java can't read Compose's). */
class DrawContextRef(@JvmField val real: DrawContext) {
    val size: Long get() = real.size.packedValue
}
