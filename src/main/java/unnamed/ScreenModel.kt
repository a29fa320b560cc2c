package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's state (BackNavigationAction 10): the tab shown (0 聊天, 1 通讯录, 2 发现, 3 我) and
 * the conversation that tab 0 shows (null until one is picked: the current TA's). A picked
 * conversation is also saved as the settings' current conversation, which the chat tab opens.
 */
class ScreenModel {
    @JvmField val tab = mutableIntStateOf(0)
    @JvmField val conversationId = mutableStateOf<Long?>(null)

    /** Shows this conversation in tab 0. */
    fun show(scope: CoroutineScope, services: AppComponent, conversationId: Long) {
        this.conversationId.value = conversationId
        tab.intValue = 0
        scope.launch { services.preferences.setCurrentConversationId(conversationId) }
    }

    /**
     * Shows a TA's own conversation in tab 0: its latest one, or a new one (新对话, as
     * ChatRepository.newConversation makes it) when it has none. The TA becomes the current one
     * (设置 edits it), as the current conversation's owner is the current TA.
     */
    fun openCompanion(scope: CoroutineScope, services: AppComponent, companionId: Long) {
        scope.launch {
            services.preferences.setCurrentCompanionId(companionId)
            val dao = services.database.getConversationDao()
            @Suppress("UNCHECKED_CAST")
            val own = (dao.getByCompanion(companionId) as List<ConversationEntity>)
                .firstOrNull { !it.isGroup && it.companionId == companionId }
            val now = System.currentTimeMillis()
            show(scope, services, own?.id ?: dao.insert(ConversationEntity("新对话", now, now, companionId, 0x20)) as Long)
        }
    }

    companion object {
        /** Keeps the tab and the conversation while the main screen is off the screen. */
        val Saver = listSaver<ScreenModel, Any?>(
            save = { listOf(it.tab.intValue, it.conversationId.value) },
            restore = { ScreenModel().apply { tab.intValue = it[0] as Int; conversationId.value = it[1] as Long? } },
        )
    }
}
