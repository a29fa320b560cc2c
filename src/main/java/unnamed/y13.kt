package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.CurveTo under the code's name. */
class y13(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNodeAlias {
    override val node: PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
}
