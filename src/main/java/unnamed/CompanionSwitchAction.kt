package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 换一个's pick in the settings page's TA sheet (ComposeHelpers.itemSheet's callback): the picked
 * TA becomes the current one (the chat tab shows its own conversation), the page shows its settings
 * and the sheet closes.
 */
class CompanionSwitchAction(
    private val viewModel: ChatSettingsViewModel,
    private val sheet: MutableState<Boolean>,
) : SuspendFunction1 {
    override fun invoke(picked: Any?): Any {
        val id = (picked as CompanionEntity).id
        viewModel.viewModelScope.launch {
            val preferences = viewModel.appContainer.preferences
            preferences.setCurrentCompanionId(id)
            // The chat tab goes on with the picked TA: its own conversation.
            @Suppress("UNCHECKED_CAST")
            val own = (viewModel.appContainer.database.getConversationDao().getByCompanion(id) as List<ConversationEntity>).firstOrNull { !it.isGroup }
            if (own != null) preferences.setCurrentConversationId(own.id)
        }
        viewModel.refreshAt(id) { null }
        sheet.value = false
        return Unit
    }
}
