package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/*
 * What ActionSuspendLambda's observeConversation collects: a conversation and its card per
 * conversation id from an app-wide event flow. No file holds the flow, what it emits or the two
 * entities, so nothing is emitted and the two types have no member.
 */

class ChatConversationEntity

class PaperEntity

object TimelineSources {
    @JvmField val events = TimelineEvents()
}

class TimelineEvents {
    @JvmField val flow: Flow<TimelineState> = emptyFlow()
}

class TimelineState {
    fun conversationFor(conversationId: Long): ChatConversationEntity? = null
    fun cardFor(conversationId: Long): PaperEntity? = null

    /** The chat screen's reads (ChatMentionContent): counters by key, whether it loads, each chat's events. */
    @JvmField val counters: Map<Long, Long> = emptyMap()
    @JvmField val loading: Boolean = false
    @JvmField val events: Map<Long, List<TimelineEvent>> = emptyMap()
}
