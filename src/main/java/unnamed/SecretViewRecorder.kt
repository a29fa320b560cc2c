/*
 * Answers a pending secret-view request stored in message userId, within conversation time. It
 * first rewrites the request's status in that message. A grant for a diary that no longer exists
 * ends with a note message. Any other outcome inserts a user message, either quoting the diary or
 * stating the refusal, then touches the conversation and asks the repository for a reply.
 */
package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * 把“有没有把小秘密给对方看”写成一条 user 消息存进聊天记录。
 */
internal class SecretViewRecorder(
    private val service: ChatRepository,
    private val userId: Long,
    private val time: Long,
    private val granted: Boolean,
) : suspend () -> Unit {
    /** ChatActionHandler's form: run through ChatRepository.withId (the continuation slot unused). */
    constructor(service: ChatRepository, userId: Long, time: Long, granted: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(service, userId, time, granted)

    override suspend fun invoke() = run()

    suspend fun run() {
        // Returns silently when the message is missing, its content does not decode, or the
        // request was already answered.
        val message = service.database.getMessageDao().getById(userId) as ChatMessage? ?: return
        val request = SecretRequestCodec.decode(message.content) ?: return
        if (request.status != "pending") return
        val entry = (service.database.conversationDao.getById(time) as ConversationEntity?)?.let { service.database.companionDao.findById(it.companionId) as CompanionEntity? }
        // Falls back to "TA" when the conversation, its companion or a non-blank name is missing.
        val name = entry?.name?.trim().orEmpty().ifEmpty { "TA" }
        val requestedDate = LocalDate.ofEpochDay(request.day)
        val diary = DiaryQueries.findById(service.database, request.diaryId)
        // A decline, or a grant whose diary still exists, records granted or declined. A grant for
        // a deleted diary records gone, adds a note, and returns without asking for a reply.
        if (!granted || diary != null) {
            val status = if (granted) "granted" else "declined"
            service.database.getMessageDao().write("UPDATE messages SET content = ? WHERE id = ?", arrayOf(SecretRequestCodec.encode(request.copy(status = status)), message.id))
        } else {
            service.database.getMessageDao().write("UPDATE messages SET content = ? WHERE id = ?", arrayOf(SecretRequestCodec.encode(request.copy(status = "gone")), message.id))
            service.database.getMessageDao().insert(ChatMessage(conversationId = time, role = "note", content = "这个小秘密已经删掉了，没法给${name}看", createdAt = System.currentTimeMillis()))
            return
        }
        val now = System.currentTimeMillis()
        val today = LocalDate.now()
        val store = service.database.getMessageDao()
        // Reaching this point with granted set means the diary was found, so this branch runs
        // exactly when granted is true.
        val body = if (diary != null && granted) {
            val blocks = PartsMapper.parse(diary.content)
            val text = PartsMapper.plainText(blocks)
            val imageCount = PartsMapper.attachments(blocks).size
            buildString {
                append("（我把 ")
                append(DiaryDates.relative(LocalDate.ofEpochDay(diary.epochDay), today))
                append(" 写的小秘密给你看了）")
                val title = diary.title
                if (!title.isBlank()) {
                    append("\n标题：")
                    append(title)
                }
                if (text.length > 0) {
                    append('\n')
                    // Example: a 3500-character text keeps its first 3000 characters and then
                    // appends a suffix naming the 500 that were left out.
                    append(text.take(3000))
                    if (text.length > 3000) {
                        append("……（后面还有 " + (text.length - 3000) + " 字）")
                    }
                }
                if (imageCount > 0) {
                    append("\n（配了 " + imageCount + " 张图）")
                }
            }
        } else {
            "（我没给你看 ${DiaryDates.relative(requestedDate, today)} 的那个小秘密）"
        }
        // The note shows the requested day through dayFormatter, while the body uses a date
        // relative to today.
        val note = buildString {
            append(if (granted) "给" else "没给")
            append(name)
            append(if (granted) "看了" else "看")
            append(requestedDate.format(DiaryDates.dayFormatter))
            append("的小秘密")
        }
        store.insert(ChatMessage(conversationId = time, role = "user", content = body, createdAt = now, note = note))
        service.database.conversationDao.touch(time, now)
        // A reply is requested only after the message is inserted and the conversation timestamp
        // is moved to now.
        service.requestReply(time)
    }
}
