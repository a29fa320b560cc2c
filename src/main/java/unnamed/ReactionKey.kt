package unnamed

/** One reaction as a reaction_event records it: the message, the emoji and when. */
data class ReactionKey(val messageId: Long, val emoji: String, val time: Long)
