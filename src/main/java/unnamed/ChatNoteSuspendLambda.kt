/*
 * Runs one of five suspend operations against a chat service's database or a view model, chosen by
 * a case number fixed at construction. Each public constructor fixes that number and packs its
 * arguments into the generic arg, timeMillis, chatId and payload slots, whose meaning differs per
 * case, and invoke casts them back. Cases 0 and 1 insert a message, case 2 reloads a stored
 * message and waits on a sync, case 3 cleans up and refreshes a conversation timestamp, and case 4
 * sends a letter or waits on one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChatNoteSuspendLambda : suspend (CoroutineScope) -> Any? {
    val caseId: Int
    val arg: Any?
    var timeMillis: Long
    val chatId: Long
    var payload: Any?

    // case 4
    constructor(text: String, timeMillis: Long, viewModel: AudioRecordViewModel, chatId: Long) : this(4, text, timeMillis, chatId, viewModel)

    // cases 1 and 3
    constructor(service: ChatService, timeMillis: Long, chatId: Long, payload: Any?, caseId: Int) : this(caseId, service, timeMillis, chatId, payload)

    // case 2, no payload
    constructor(service: ChatService, timeMillis: Long, chatId: Long) : this(2, service, timeMillis, chatId, null)

    // case 0, timeMillis stays 0
    constructor(service: ChatService, chatId: Long, companion: CompanionEntity) : this(0, service, 0L, chatId, companion)

    /**
     * All public constructors delegate here. Any caseId other than 0 to 3 reaches the final branch
     * of invoke, which expects a String arg and an AudioRecordViewModel payload.
     */
    private constructor(caseId: Int, arg: Any?, timeMillis: Long, chatId: Long, payload: Any?) {
        this.caseId = caseId
        this.arg = arg
        this.timeMillis = timeMillis
        this.chatId = chatId
        this.payload = payload
    }

    /**
     * Each branch casts the slots back to the types its constructor stored, so a mismatched slot
     * throws ClassCastException. Every branch yields Unit except case 1, whose result is whatever
     * the insert call returns.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val companion = payload as CompanionEntity
                val service = arg as ChatService
                val db = service.database
                val time = service.newId()
                val dao = db.getMemoryDao()
                val name = companion.name.trim().toString()
                // The trimmed companion name is used when it is not empty, otherwise "TA", and the
                // fixed suffix is appended to it.
                val text = (if (name.length == 0) "TA" else name) + "还没有可用的 API Key。"
                val companionId = companion.id
                val message = ChatMessage2(chatId, "assistant", "", time, text, null, null, null, null, null, null, null, null, false, null, companionId, null, 393153)
                dao.insert(message)
                val messageDao = db.getMessageDao()
                // The chat's timestamp is set to the same newId value used as the message's time,
                // so the two records agree.
                messageDao.updateTimestamp(chatId, time)
                Unit
            }
            1 -> {
                val dao = (arg as ChatService).database.getMemoryDao()
                val note = payload as String
                // Here timeMillis and chatId sit in the opposite argument positions from case 0,
                // and the note string goes in the ninth position.
                val message = ChatMessage2(timeMillis, "note", "", chatId, null, null, null, null, note, null, null, null, null, false, null, null, null, 523745)
                dao.insert(message)
            }
            2 -> {
                val messageId = timeMillis
                val service = arg as ChatService
                val conversationId = chatId
                val dao = service.database.getMemoryDao()
                val message = dao.findById(messageId) as ChatMessage2?

                if (message == null) {
                    return Unit
                }
                val parsed = MessageTextUtils.parse(message.metadata)

                if (parsed == null) {
                    return Unit
                }
                val transactionDao = service.database.getMemoryDao()

                // Runs against the database with a DatabaseQueryFunction carrying the message id
                // before the sync runner is built.
                zt1.K(transactionDao.db, false, true, DatabaseQueryFunction(8, messageId, null))
                val runner = StateSyncRunner(service, timeMillis, parsed, null, 0)
                val synced = service.waitForSync(conversationId, runner)

                // finishSync runs only when waitForSync returns true; a non-Boolean result makes
                // this cast throw.
                if (synced as Boolean) {
                    service.finishSync(conversationId)
                }
                Unit
            }
            3 -> {
                val conversationId = timeMillis
                val service = arg as ChatService
                // In this case timeMillis holds the conversation id and chatId is the second
                // lookup key.
                val pending = ChatService.findPendingMessages(service, conversationId, chatId)

                // Nothing to clean up while messages are still pending
                if ((pending as List<*>).isNotEmpty()) {
                    return Unit
                }

                val dao = service.database.getMemoryDao()
                val roomDb = dao.db
                zt1.K(roomDb, false, true, DbQueryFunction(7, conversationId, chatId))

                val latest = service.database.getMemoryDao().getLatest(conversationId, 1)
                val last = (latest as List<*>).firstOrNull() as ChatMessage2?
                val lastTime = if (last != null) last.createdAt else 0L
                val messageDao = service.database.getMessageDao()
                // Worked example: a latest message at 1500 and a conversation updatedAt of 1000
                // store 1500; with no messages lastTime is 0, so 1000 is kept.
                messageDao.updateTimestamp(timeMillis, Math.max((payload as ConversationEntity).updatedAt, lastTime))
                Unit
            }
            else -> {
                val syncScope = (payload as AudioRecordViewModel).syncScope
                val text = arg as String
                // Blank text with timeMillis 0 does nothing, blank text with a nonzero time waits
                // on that time, and any other text is sent with chatId and timeMillis.
                if (text.isBlank()) {
                    if (timeMillis == 0L) {
                        return Unit
                    }
                    syncScope.letterRepository.waitUntil(timeMillis)
                } else {
                    syncScope.letterRepository.sendUserLetter(chatId, timeMillis, text)
                }
                Unit
            }
        }
    }
}
