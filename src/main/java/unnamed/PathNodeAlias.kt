package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path node under the code's R8 names (b23, g23, h23, y13, x13): the real node it stands for, which ImageVectorBuilder adds. */
interface PathNodeAlias {
    val node: PathNode
}
