package unnamed

import androidx.compose.ui.unit.IntSize

/** The chat's bottom bar's measured height (ChatScreenContent; kind 0 the input bar, 1 the 多选 bar) kept in [height], in px. */
class MeasureHeightCallback(private val kind: Int, private val height: AttemptCounter) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any {
        height.set((p1 as IntSize).height)
        return Unit
    }
}
