package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.Close under the code's name ([c], as the code reads it). */
class x13 private constructor() : PathNodeAlias {
    override val node: PathNode = PathNode.Close

    companion object {
        @JvmField val c = x13()
    }
}
