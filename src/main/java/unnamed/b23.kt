package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.MoveTo under the code's name. */
class b23(x: Float, y: Float) : PathNodeAlias {
    override val node: PathNode = PathNode.MoveTo(x, y)
}
