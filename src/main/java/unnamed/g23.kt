package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeCurveTo under the code's name. */
class g23(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : PathNodeAlias {
    override val node: PathNode = PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
}
