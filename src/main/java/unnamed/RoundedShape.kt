package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Foundation's corner shapes under the code's names: `new RoundedShape(radius)` (also SizeHolder,
 * bh1, CornerShape) is RoundedCornerShape(radius.dp); the circle constants are CircleShape. The real
 * shape draws the outline; equal when the real shapes are.
 */
open class RoundedShape(@JvmField val real: Shape) : CornerSpec, Shape by real {
    constructor(radius: Float) : this(RoundedCornerShape(radius.dp))

    override fun equals(other: Any?) = other is RoundedShape && other.real == real
    override fun hashCode() = real.hashCode()
}

open class CornerShape : RoundedShape {
    constructor(real: Shape) : super(real)
    constructor(radius: Float) : super(radius)

    companion object {
        @JvmField val circle = CornerShape(CircleShape)
    }
}

class SizeHolder(radius: Float) : RoundedShape(radius)

class bh1(radius: Float) : RoundedShape(radius)

/** A tile's rounded corners (CornerShapes.ROUNDED: a preset avatar's picture). */
class RoundedRect(radius: Float) : RoundedShape(radius)

object CornerShapes {
    @JvmField val CIRCLE = CornerShape(CircleShape)

    @JvmStatic fun rounded(radius: Float) = CornerShape(radius)

    @JvmField val ROUNDED = RoundedRect(12f)

    /** foundation's ContextMenuSpec.DividerHeight (1 dp) and DividerVerticalPadding (8 dp): a context menu separator's line. */
    @JvmField val ROW_HEIGHT = 1f
    @JvmField val VERTICAL_PADDING = 8f
}

object RoundedShapes {
    @JvmStatic fun of(radius: Float) = CornerShape(radius)
}

/** RoundedCornerShape under R8's short name (vi3.a makes it). */
class ui3(radius: Float) : CornerShape(radius)

object vi3 {
    @JvmStatic fun a(radius: Float) = ui3(radius)
}

object Dimens {
    @JvmField val CIRCLE = CornerShape.circle
    @JvmField val circle = CIRCLE

    @JvmStatic fun rounded(radius: Float) = CornerShape(radius)

    @JvmField val ROUNDED = RoundedRect(12f)

    /** foundation's ContextMenuSpec.DividerHeight (1 dp) and DividerVerticalPadding (8 dp): a context menu separator's line. */
    @JvmField val ROW_HEIGHT = 1f
    @JvmField val VERTICAL_PADDING = 8f
}
