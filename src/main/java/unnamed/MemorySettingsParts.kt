package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 对话记录's top-bar button words (MemorySettingsContent 1). */
object ChatHistoryLambdas {
    @JvmField val doneLabel: @Composable RowScope.() -> Unit = { Text("完成") }
}

/**
 * 对话记录's 完成 while picking (MemorySettingsContent 1, kind 0): leaves the picking mode as the chat's
 * 取消 does (not editing, not selecting, nothing picked); the two other states it captures are kept.
 */
class ModeToggleAction(
    @JvmField val editing: MutableState<Any?>, @JvmField val selecting: MutableState<Any?>, @JvmField val selection: MutableState<Any?>,
    @JvmField val firstState: MutableState<Any?>, @JvmField val secondState: MutableState<Any?>, @JvmField val kind: Int,
) : ValueSupplier {
    override fun invoke(): Any {
        editing.value = false
        selecting.value = false
        selection.value = emptySet<Any>()
        return Unit
    }
}
