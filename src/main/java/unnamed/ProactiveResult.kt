package unnamed

/**
 * The outcome of one proactive turn of a TA (a follow-up or a free topic): what
 * `ChatRepository.runProactiveMessage` returns and `runProactiveAttempt` completes with.
 */
sealed interface ProactiveResult

/** The TA spoke: the messages it saved (proactive ones). */
data class ProactiveSent(@JvmField val messages: List<ChatMessage>) : ProactiveResult

/** The TA kept quiet, or the turn was no longer wanted; reason says why. */
data class ProactiveSkipped(@JvmField val reason: String) : ProactiveResult

/** The turn failed; reason is the error's message. */
data class ProactiveFailed(@JvmField val reason: String) : ProactiveResult

/**
 * One line of the proactive log the settings show (the latest twelve): when, its status
 * (`sent`, `skipped`, `held`, `failed`, `expired`) and why.
 */
data class ProactiveAttempt(@JvmField val timestamp: Long, @JvmField val status: String, @JvmField val reason: String)
