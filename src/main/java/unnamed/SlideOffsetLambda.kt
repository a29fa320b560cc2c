package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The chat banner's slide (ChatScreenContent; kind 13 in, 14 out): from and to its own height above its place. */
class SlideOffsetLambda(private val kind: Int) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any = IntOffset(0, -(p1 as IntSize).height)
}
