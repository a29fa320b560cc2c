package unnamed

import com.ixlavio.cleos.data.db.AppDatabase

/** The chat history as the companion summary reads it (AppServices.cacheRepository2). */
class ChatHistory(private val database: AppDatabase) {
    /** A companion's newest user and assistant messages (at most 30), oldest first. */
    suspend fun recent(companionId: Long): List<ChatMessage> =
        CursorUtils.performSuspending(database, true, false) { db ->
            @Suppress("UNCHECKED_CAST")
            (MemoryQueryTask(19, companionId).j(db) as List<ChatMessage>).asReversed()
        }
}
