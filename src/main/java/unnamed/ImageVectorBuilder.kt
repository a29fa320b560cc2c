package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's ImageVector.Builder under the code's names (ImageVectorBuilder, ap1). The constructor
 * takes the builder's arguments with the defaults mask, as the code passes them (bit 5: default
 * tint colour, bit 6: default tint blend mode).
 */
open class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaultsMask: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaultsMask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaultsMask and 0x40 != 0) BlendMode.SrcIn
        else BlendMode::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, tintBlendMode) as BlendMode,
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    fun b(): ImageVector = build()

    companion object {
        /** Adds one filled path: its nodes, fill type (1: even-odd, else non-zero) and fill brush. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Any?): ImageVectorBuilder {
            builder.builder.addPath(
                // A node under the code's names (PathNodeAlias) is added as the real node it stands for.
                pathData = (nodes as List<Any>).map { if (it is PathNodeAlias) it.node else it as PathNode },
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColor.toBrush(fill),
            )
            return builder
        }

        @JvmStatic
        fun addPathDefault(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Any?) =
            addPath(builder, nodes, fillType, fill)

        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Any?) =
            addPath(builder, nodes, fillType, fill)
    }
}

/** Compose's ImageVector.Builder under another name; see [ImageVectorBuilder]. */
class ap1(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaultsMask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaultsMask)

/**
 * Compose's SolidColor brush under the code's names (SolidColor, SolidBrush, rz3): holds the real
 * brush for a packed Color value.
 */
open class SolidColor(@JvmField val value: Long) {
    @JvmField
    val brush: Brush = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))

    override fun equals(other: Any?) = other is SolidColor && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        /** The real brush behind a brush argument of either kind. */
        @JvmStatic
        fun toBrush(fill: Any?): Brush? = if (fill is SolidColor) fill.brush else fill as Brush?
    }
}

/** Compose's SolidColor brush under another name; see [SolidColor]. */
open class SolidBrush(value: Long) : SolidColor(value)

/** Compose's SolidColor brush under another name; see [SolidColor]. */
class rz3(value: Long) : SolidColor(value)
