package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeHorizontalTo under the code's name. */
class h23(dx: Float) : PathNodeAlias {
    override val node: PathNode = PathNode.RelativeHorizontalTo(dx)
}
