package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** AppServices' start-up step (`new SyncCoroutine(groupChats, null)`): keeps the group chats in step with the database. */
class SyncCoroutine(private val groups: GroupChatRegistry, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = groups.sync()
}
