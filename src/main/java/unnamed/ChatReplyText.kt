package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** The reply text of a chat flow (ApiClient.createFlow's items): its text chunks, in order. */
object ChatReplyText {
    @JvmStatic
    fun of(chunks: Flow<Any?>): Flow<String> = chunks.filterIsInstance<ChatChunk.TextChunk>().map { it.text }
}
