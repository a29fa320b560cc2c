/*
 * A click handler that saves the chosen messages to favorites in a coroutine, then resets the
 * multi-select UI state. A busy flag blocks a second run until the first one finishes. The notice
 * shows either the saved count or the error's message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 收藏 of the chosen messages from the chat's 多选 bar (ChatScreenContent): their copies kept in the
 * favorites (collectFavorites), the count told in the notice, then choosing ends.
 */
class DeleteSelectedAction(private val scope: CoroutineScope, private val selectedIds: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val chatState: MutableState<Any?>, private val services: AppServices, private val notice: MutableState<Any?>,
    private val selectionMode: MutableState<Any?>, private val deleteOpen: MutableState<Any?>, private val forwardOpen: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>) : ValueSupplier {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        val ids = selectedIds.value as Set<Long>
        val state = chatState.value as ChatUiState
        val id = state.conversationId
        // Nothing happens while a save is running or before the chat has a conversation id, and
        // the selection stays as it is.
        if (busy.value == true || id == null) return Unit
        busy.value = true
        scope.launch {
            // The ids and state were read before launch, so later changes to the selection don't
            // affect this save. runCatching turns a failure into its message, so the reset below
            // runs either way.
            notice.value = runCatching { "已收藏 ${collectFavorites(services.momentsManager, services.sessionManager, id, ids, state.aiName)} 条消息" }
                .getOrElse { it.message }
            busy.value = false
            selectedIds.value = emptySet<Long>()
            selectionMode.value = false
            deleteOpen.value = false
            forwardOpen.value = false
            pickerOpen.value = false
        }
        return Unit
    }
}
