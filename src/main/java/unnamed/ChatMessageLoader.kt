/*
 * Runs one of two suspend jobs, fixed by the constructor used. Mode 0 syncs a chat and reads its
 * 12 most recent stored messages, then completes the reply deferred with the finished assistant
 * ones newer than the stamp. Mode 1 inserts a chat row, then one member row per participant, and
 * returns the new chat id.
 */
package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import java.util.concurrent.CancellationException

/** Either syncs a chat and hands its newer finished assistant replies to [target], or creates a chat with its members. */
internal class ChatMessageLoader private constructor(
	private val ts: Int,
	private val repo: ChatRepository,
	private val chatId: Long,
	private val payload: Any?,
	private val target: Any?,
	private val stamp: Long
) {
	/**
	 * Mode 0, where stamp is a message-id threshold: only messages with an id above it are
	 * delivered.
	 */
	constructor(repo: ChatRepository, chatId: Long, chat: ChatMessage2, reply: ReplyDeferred, stamp: Long) :
		this(0, repo, chatId, chat, reply, stamp)

	/**
	 * Mode 1, where stamp fills both time fields of the new chat row and the first participant's
	 * id is also stored there.
	 */
	constructor(repo: ChatRepository, title: String, stamp: Long, participants: List<Participant>) :
		this(1, repo, 0L, title, participants, stamp)

	suspend operator fun invoke(): Any? {
		when (ts) {
			0 -> {
				val reply = target as ReplyDeferred
				try {
					repo.syncChat(chatId, payload as ChatMessage2, true, true)
					val messages = repo.db.chatMessageDao().recentMessages(chatId, 12)
					reply.complete(messages.filter {
						// With stamp 40, a complete assistant message with id 41, no failure and
						// non-blank content passes, while id 40 is dropped.
						it.id > stamp && it.role == "assistant" && it.complete && it.failure == null && !TextUtils3.isBlank(it.content)
					})
				} catch (e: CancellationException) {
					// Cancelling the deferred before rethrowing lets callers awaiting it stop too.
					reply.cancel(null)
					throw e
				} catch (e: Exception) {
					// Other failures still give the waiting side an empty list, yet the exception
					// goes on to this caller.
					reply.complete(emptyList<ChatMessage>())
					throw e
				}
				return Unit
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val participants = target as List<Participant>
				val db: AppDatabase = repo.db
				val reactionDao: ReactionDao = db.reactionDao()
				val firstId = (CollectionUtilsKt.first(participants) as Participant).id
				val id = reactionDao.insert(ChatMessage2(payload as String, stamp, stamp, firstId, 67108801))
				val newId = (id as Number).toLong()
				// Member rows need newId, so they can only be built after the chat insert, with
				// each participant's list index stored as its position.
				val rows = participants.mapIndexed { index, participant -> MemberRow(index, newId, participant.id) }
				db.memberRowDao().insertAll(rows)
				return newId
			}
		}
	}
}
