/*
 * Mode 0 reloads a message, checks it and may add one reaction. The message must belong to chatId,
 * have role user or assistant, have no failure and have non-blank content. The reaction is added
 * only if it is new, and the reaction JSON is then rewritten. It returns true only when a write
 * happened. Mode 1 hands the whole batch to MessageTagWriter and returns Unit.
 */
package unnamed

import com.ixlavio.cleos.data.db.AppDatabase

/** Adds a participant's emoji reaction to a stored message, or delegates a batch write to [MessageTagWriter]. */
internal class MessageTagUpdater private constructor(
	private val ts: Int,
	private val owner: Any?,
	private val participant: Participant,
	private val emoji: String,
	private val target: Any?,
	private val chatId: Long
) {
	constructor(repo: ChatRepository, message: ChatMessage, chatId: Long, emoji: String, participant: Participant) :
		this(0, repo, participant, emoji, message, chatId)

	constructor(database: AppDatabase, participant: Participant, emoji: String, messages: List<*>, chatId: Long) :
		this(1, database, participant, emoji, messages, chatId)

	suspend operator fun invoke(): Any? {
		when (ts) {
			0 -> {
				val holder = owner as ChatRepository
				val db: AppDatabase = holder.db
				// The stored row is reloaded by id rather than trusting the passed object, so a
				// deleted message yields false.
				val message = db.chatMessageDao().findById((target as ChatMessage).id) ?: return false
				if (message.chatId != chatId || !ArrayUtils.toSet(arrayOf<String?>("user", "assistant")).contains(message.role) || message.failure != null || TextUtils3.isBlank(message.content)) {
					return false
				}
				val list = EmojiPalette.parse(message.reactions)
				val userId = participant.id
				val now = holder.currentTime()
				// Only allowed emojis, at most 50 reactions, one per emoji and user
				val list1 = if (userId > 0L && EmojiPalette.allowed.contains(emoji) && list.size < 50) {
					// A duplicate emoji from the same user returns the same list, so the check
					// below skips the write.
					val existing = list.any { it.emoji == emoji && it.userId == userId }
					if (existing) list else CollectionUtilsKt.plus(list, ReactionUser(emoji, now, userId))
				} else {
					list
				}
				// When the list is unchanged no write happens, for example when it already holds
				// 50 reactions or the user id is 0.
				if (list == list1) return false
				val dao = db.chatMessageDao()
				// An empty list would be stored as null rather than as encoded JSON.
				val s: String? = if (list1.isEmpty()) null else EmojiPalette.json.encode(CollectionCodec(ReactionUser.serializer(), 0), list1)
				RoomCalls.runWrite(dao.db, false, true, DaoStatement(7, message.id, s))
				return true
			}
			else -> {
				// Mode 1 only delegates, so no changed flag comes back from it.
				MessageTagWriter.write(owner as AppDatabase, participant, emoji, target as List<*>, chatId)
				return Unit
			}
		}
	}
}
