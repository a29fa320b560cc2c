package unnamed

import androidx.room.coroutines.createFlow
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The group chats (AppServices.groupChats): each group conversation's id with the ids of its
 * member companions. ChatStoreSubscriber 0 deletes through [chatRepository] every group a removed
 * companion was in; [sync] (AppServices' SyncCoroutine, from the start) keeps [chats] in step with
 * the conversations and conversation_members tables. The other services are AppServices' own:
 * [isViewing] is its ChatStoreSubscriber 2 (is the user looking at a conversation), [onScreen] its
 * ComponentProvider 3 (AppServices hands in all of them; the registry itself reads only the database).
 */
class GroupChatRegistry(
    @JvmField val app: CleosApp?,
    @JvmField val database: AppDatabase,
    @JvmField val chatRepository: ChatRepository?,
    @JvmField val notifications: NotificationHelper?,
    @JvmField val scope: CoroutineScope,
    @JvmField val isViewing: SuspendFunction1?,
    @JvmField val onScreen: ComponentProvider?,
) {
    @JvmField val chats = ConcurrentHashMap<Long, ChatRecord>()

    suspend fun sync() {
        createFlow(database, false, arrayOf("conversations", "conversation_members")) { connection ->
            val db = Database.of(connection)
            @Suppress("UNCHECKED_CAST")
            Pair(StoreQuery(3).invoke(db) as List<ConversationEntity>, StoreQuery(6).invoke(db) as List<MemberRow>)
        }.collect { (conversations, members) ->
            val groups = conversations.filter { it.isGroup }.associate { conversation ->
                conversation.id to ChatRecord(conversation.id, members.filter { it.conversationId == conversation.id }.map { it.companionId }.toSet())
            }
            chats.keys.retainAll(groups.keys)
            chats.putAll(groups)
        }
    }
}
