package com.ixlavio.cleos.ai

import com.ixlavio.cleos.data.db.AppDatabase
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.EditMessageException
import unnamed.MessageEditContinuation
import kotlinx.coroutines.flow.update
import unnamed.Session2
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.MomentAction
import unnamed.QuoteInfo
import unnamed.ReplyCollector
import unnamed.SendMessageCoroutine
import unnamed.UndoNoteTask
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime
import com.ixlavio.cleos.data.MessageReaction
import kotlinx.serialization.builtins.ListSerializer
import androidx.work.ExistingWorkPolicy
import unnamed.ApiClient
import unnamed.BinaryFunction
import unnamed.ChatManager
import unnamed.CursorUtils
import unnamed.LaterItem
import unnamed.QueryAdapter
import unnamed.MessageJsonUtils
import unnamed.PatTextFormatter
import unnamed.MessageImage
import unnamed.MessageTextUtils
import unnamed.MessageListCodec
import unnamed.StickerMarkup
import unnamed.ChatMessageUtils
import unnamed.EmojiPalette
import unnamed.MessageReactionSerializer
import unnamed.AttachmentSource
import unnamed.ChatPromptBuilder
import unnamed.MemoryEntry
import unnamed.ReminderKind
import unnamed.ApiMessage
import unnamed.AppRepository
import unnamed.BackupPreferencesRestorer
import unnamed.ChatApiException
import unnamed.ChatChunk
import unnamed.ChatContext
import unnamed.ChatMessage
import unnamed.CompanionEntity
import unnamed.ConversationEntity
import unnamed.DelayScheduler
import unnamed.EncryptedBackupRestorer
import unnamed.PersonalitySummarizer
import unnamed.ResumeTarget
import unnamed.ToolCall
import unnamed.ToolCalls
import unnamed.ChatToolRounds
import unnamed.TranscriptionClient

/**
 * The chat engine (AppServices.momentsManager): stores what the user sends, asks the companion's
 * model for a reply through [apiClient], streams it into its message row and saves it.
 *
 * The constructor takes AppServices' services in its order. [tools], [summaries] and [mcp] are the
 * tool host (DateOwner), the chat summaries (SuspendOwner) and the MCP servers (ServiceCoordinator);
 * [onReplySaved] is AppServices' RecordSaveCoroutine (notification and follow-up after a reply),
 * [onCompanionGone] its ChatStoreSubscriber 0, [background] its SuspendDispatcher 0.
 */
class ChatRepository(
    @JvmField val database: AppDatabase,
    @JvmField val preferences: BackupPreferencesRestorer,
    @JvmField val secrets: EncryptedBackupRestorer,
    @JvmField val apiClient: ApiClient,
    @JvmField val tools: Any?,
    @JvmField val files: AppRepository,
    @JvmField val companions: DelayScheduler,
    @JvmField val summaries: Any?,
    @JvmField val mcp: Any?,
    @JvmField val transcription: TranscriptionClient,
    @JvmField val speech: ResumeTarget,
    @JvmField val scope: CoroutineScope,
    @JvmField val personality: PersonalitySummarizer,
    @JvmField val onReplySaved: Any?,
    @JvmField val onCompanionGone: Function1<*, *>?,
    @JvmField val background: Any?,
) {
    /** The reply job of each conversation that is writing one. */
    @JvmField val replies = ConcurrentHashMap<Long, Job>()

    /** The reply being written in each conversation that has one (the chat's live item). */
    @JvmField val sessions = MutableStateFlow<Map<Long, Session2>>(emptyMap())

    /** The conversations whose reply is streaming, for the screens. */
    @JvmField val generating = MutableStateFlow<Set<Long>>(emptySet())

    private val localIds = AtomicLong(-1L)

    /** Per conversation: the lock its message-menu steps (撤回, 重新回答) run under. */
    private val locks = ConcurrentHashMap<Long, Mutex>()

    /** Per conversation: the time of its latest call when the user first reacted (ReactionSyncCoroutine). */
    @JvmField val reactionBaselines = ConcurrentHashMap<Long, Long>()

    /** 主动找你's turns (runProactiveAttempt, ChatRepository.scheduleProactive): per conversation the running turn, the latest request and its token. */
    @JvmField val proactiveJobs = ConcurrentHashMap<Long, Job>()
    @JvmField val pendingProactiveJobs = ConcurrentHashMap<Long, Job>()
    @JvmField val proactiveTokens = HashMap<Long, Long?>()
    @JvmField val proactiveRequests = HashMap<Long, unnamed.ProactiveRequest>()
    @JvmField val proactiveLock = Any()

    fun currentTime(): Long = System.currentTimeMillis()

    /** A negative id for a message shown before its row exists. */
    fun nextLocalId(): Long = localIds.getAndDecrement()

    fun isGenerating(conversationId: Long): Boolean = replies[conversationId]?.isActive == true

    /** A conversation's messages, oldest first, again on each change. */
    fun messages(conversationId: Long): Flow<*> = database.getMessageDao().observeByConversation(conversationId)

    /**
     * [send] for a caller that does not suspend (the location picker's 发送位置, LocationSendAction):
     * launched in [scope]; an empty message is not sent (false).
     */
    @Suppress("UNCHECKED_CAST")
    fun sendMessage(conversationId: Long, text: String, images: List<*>, quote: String?, extra: Map<*, *>): Boolean {
        if (text.isBlank() && images.isEmpty()) return false
        scope.launch { send(conversationId, text, if (images.isEmpty()) null else MessageListCodec.encodeList(images as List<MessageImage>), quote) }
        return true
    }

    /**
     * Stores a user message and starts the companion's reply. An empty message (no text and no
     * image) is not sent: null. Returns the new message's id.
     */
    suspend fun send(conversationId: Long, text: String, images: String? = null, quote: String? = null): Long? {
        if (text.isBlank() && images == null) return null
        val now = currentTime()
        val id = database.getMessageDao().insert(ChatMessage(0L, conversationId, "user", text.trim(), now, images = images, quote = quote))
        database.getConversationDao().touch(conversationId, now)
        requestReply(conversationId)
        return id
    }

    /** Starts the companion's reply to a conversation unless one is already being written. */
    fun requestReply(conversationId: Long): Job = startReply(conversationId) { generateReply(conversationId) }

    /** Runs block as the conversation's reply (停止 cancels it) and returns whether it saved one. */
    suspend fun runReply(conversationId: Long, block: suspend () -> Boolean): Boolean =
        (startReply(conversationId, block) as Deferred<*>).await() == true

    /** The conversation's reply job: the one being written, else block started as it. */
    private fun startReply(conversationId: Long, block: suspend () -> Boolean): Job {
        replies[conversationId]?.takeIf { it.isActive }?.let { return it }
        val job = scope.async { block() }
        replies[conversationId] = job
        generating.value = generating.value + conversationId
        job.invokeOnCompletion {
            replies.remove(conversationId, job)
            generating.value = generating.value - conversationId
        }
        return job
    }

    /** Runs block under the conversation's lock, one at a time. */
    suspend fun <T> withLock(conversationId: Long, block: suspend () -> T): T =
        locks.getOrPut(conversationId) { Mutex() }.withLock { block() }

    /** Starts block under the conversation's lock (a message-menu step of the chat screen). */
    fun withId(conversationId: Long, block: suspend () -> Unit): Job = scope.launch { withLock(conversationId, block) }

    /** Whether a message-menu step of the conversation is running. */
    fun hasActiveSession(conversationId: Long): Boolean = locks[conversationId]?.isLocked == true

    /** 停止: cancels the reply being written; the text so far stays. */
    fun stop(conversationId: Long) {
        replies[conversationId]?.cancel()
    }

    /**
     * Writes one reply: the companion's model gets the persona and the history, and the streamed
     * text and thinking go into a new assistant row as they arrive. A failure leaves the row with
     * its error. Returns whether a reply was saved.
     */
    suspend fun generateReply(conversationId: Long): Boolean {
        val conversation = (database.getConversationDao().getById(conversationId) as ConversationEntity?) ?: return false
        if (conversation.isGroup) return generateGroupReplies(conversation, false).isNotEmpty()
        val companion = (database.getCompanionDao().findById(conversation.companionId) as CompanionEntity?) ?: return false
        // 聊天's 带上最近几条 (ChatSettings.historySize): the last ones only, or all at 0, as ReplyCollector takes them.
        val history = (database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>)
            .let { all -> preferences.settings.value.historySize.let { n -> if (n > 0) all.takeLast(n) else all } }
        val apiKey = secrets.apiKeyFor(companion.apiBaseUrl).orEmpty()
        if (apiKey.isBlank()) {
            // No key: the reply is an error row saying so (ChatNoteSuspendLambda case 0).
            val now = currentTime()
            val name = companion.name.trim().ifEmpty { "TA" }
            database.getMessageDao().insert(ChatMessage(0L, conversationId, "assistant", "", now, error = name + "还没有可用的 API Key。", senderCompanionId = companion.id))
            database.getConversationDao().touch(conversationId, now)
            return false
        }
        return streamReply(conversation, companion, buildMessages(conversation, companion, history))
    }

    /**
     * A voice message's reply (SendMessageCoroutine): its recording is transcribed (设置 → 发语音) into the
     * row's text, which the request carries as （语音）…, then the reply is written. A failed transcription
     * leaves the text empty (the message's 重新转文字).
     */
    suspend fun generateReply(messageId: Long, voice: MomentAction): Boolean {
        val message = (database.getMessageDao().getById(messageId) as ChatMessage?) ?: return false
        val text = try {
            transcription.transcribe(transcription.inputConfig(preferences.settings.value), files.fileFor(voice.file)).trim()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ""
        }
        if (text.isNotEmpty()) database.getMessageDao().update(message.copy(content = text))
        return generateReply(message.conversationId)
    }

    /**
     * One group member's reply (ReplyCollector's 重新回答 in a group): the member's request over the
     * relabelled history, with the group's rules after its system prompt.
     */
    suspend fun generateReply(conversation: ConversationEntity, speaker: CompanionEntity, history: List<ChatMessage>, instruction: String): Boolean {
        val messages = ArrayList(buildMessages(conversation, speaker, history))
        val system = messages.firstOrNull()?.takeIf { it.role == "system" }
        if (system != null) messages[0] = ApiMessage("system", system.content + instruction) else messages.add(0, ApiMessage("system", instruction))
        return streamReply(conversation, speaker, messages)
    }

    /**
     * Streams the companion's answer to messages: the text and thinking so far are the
     * conversation's live entry in [sessions] (the chat's streaming item); the finished reply, or
     * what came before 停止 or an error, is saved as an assistant row.
     */
    private suspend fun streamReply(conversation: ConversationEntity, companion: CompanionEntity, messages: List<ApiMessage>): Boolean {
        val conversationId = conversation.id
        val apiKey = secrets.apiKeyFor(companion.apiBaseUrl).orEmpty()
        var startedAt = currentTime()
        val text = StringBuilder()
        val thinking = StringBuilder()
        var thinkingSince: Long? = null
        var error: String? = null
        // The TA's messages that ended the reply (send tools only: ChatToolRounds.run).
        var sent: List<ChatMessage>? = null
        sessions.update { it + (conversationId to Session2("", null, null, null, null)) }
        try {
            // The tools on offer; the calls of a round run (ChatToolRounds), then the model is asked again.
            val offer = ChatToolRounds.offer(this)
            var request = messages
            var round = 0
            val since = lastRowId(conversationId)
            while (true) {
                val calls = ArrayList<ToolCall>()
                // The provider id is the base URL (the key pool files backup keys under it); with a
                // listener the key and provider fallback run (its notices are not shown here).
                apiClient.createFlow(ChatContext(companion.apiBaseUrl, apiKey, companion.apiModel, companion.apiBaseUrl), request, offer.specs, companion.deepThinking, IGNORE_NOTICES)
                    .collect { chunk ->
                        when (chunk) {
                            is ChatChunk.TextChunk -> text.append(chunk.text)
                            is ChatChunk.ToolChunk -> if (chunk.enabled) {
                                if (thinkingSince == null) thinkingSince = currentTime()
                                thinking.append(chunk.text)
                            }
                            is ToolCalls -> @Suppress("UNCHECKED_CAST") calls.addAll(chunk.calls as List<ToolCall>)
                        }
                        val live = Session2(text.toString(), null, null, thinking.toString().ifEmpty { null }, thinkingSince)
                        sessions.update { it + (conversationId to live) }
                    }
                if (calls.isEmpty() || ++round > ChatToolRounds.MAX_ROUNDS) break
                sent = ChatToolRounds.run(this, conversationId, companion, text.toString(), thinking.toString(), calls, offer)
                text.setLength(0)
                thinking.setLength(0)
                if (sent != null) break
                startedAt = currentTime()
                request = roundRequest(conversation, companion, messages, since)
            }
        } catch (e: CancellationException) {
            withContext(NonCancellable) { finishReply(conversationId, companion, startedAt, text.toString(), thinking.toString(), null) }
            throw e
        } catch (e: ChatApiException) {
            error = e.message ?: "请求失败"
        } catch (e: IOException) {
            error = ApiClient.describeIOException(e)
        }
        if (!sent.isNullOrEmpty()) {
            sessions.update { it - conversationId }
            @Suppress("UNCHECKED_CAST")
            (onReplySaved as? suspend (CompanionEntity, Long, List<ChatMessage>) -> Unit)?.invoke(companion, conversationId, sent)
            return true
        }
        return finishReply(conversationId, companion, startedAt, text.toString(), thinking.toString(), error)
    }

    private suspend fun finishReply(conversationId: Long, companion: CompanionEntity, startedAt: Long, text: String, thinking: String, error: String?): Boolean {
        try {
            return saveReply(conversationId, companion, startedAt, text, thinking, error)
        } finally {
            sessions.update { it - conversationId }
        }
    }

    private suspend fun saveReply(conversationId: Long, companion: CompanionEntity, startedAt: Long, text: String, thinking: String, error: String?): Boolean {
        val messageDao = database.getMessageDao()
        // A reply that is only a <react:emoji> tag is a reaction on the message before it, not a bubble.
        val emoji = if (error == null) ChatMessageUtils.extractReaction(text) else null
        if (emoji != null) {
            @Suppress("UNCHECKED_CAST")
            val target = ChatMessageUtils.findLastReplyBefore(messageDao.getByConversation(conversationId) as List<ChatMessage>, Long.MAX_VALUE)
                ?: return false
            react(target, emoji, companion.id)
            database.getConversationDao().touch(conversationId, currentTime())
            return true
        }
        if (error == null && text.isBlank()) return false
        val replyId = messageDao.insert(ChatMessage(0L, conversationId, "assistant", text.trim(), startedAt, error, reasoning = thinking.ifEmpty { null }, senderCompanionId = companion.id)) as Long
        database.getConversationDao().touch(conversationId, currentTime())
        if (error != null) return false
        val saved = (messageDao.getById(replyId) as ChatMessage?) ?: return false
        @Suppress("UNCHECKED_CAST")
        (onReplySaved as? suspend (CompanionEntity, Long, List<ChatMessage>) -> Unit)?.invoke(companion, conversationId, listOf(saved))
        return true
    }

    /**
     * 撤回: the user's own message becomes a "recalled" row showing the settings' recallDisplayText
     * (blank shows the default), a recall_event row records what was recalled, and the companion
     * replies to it (UndoNoteTask). Returns false when the message is not the user's or not in this
     * conversation.
     */
    suspend fun recall(conversationId: Long, messageId: Long): Boolean {
        if (UndoNoteTask(this, messageId, conversationId, 0).invoke() != true) return false
        UndoNoteTask(this, conversationId, messageId, 1).invoke()
        return true
    }

    /**
     * 拍一拍: a pat by the user on the companion (role "ai", as PatMessage reads it; "me" is the user
     * patting themself) with the settings' verb and suffix; in a group, memberId is the member patted
     * (the row's messageId, as MessageItemContent reads it). Pats within 4 s merge into one counted
     * row (PatTextFormatter.mergeMessage); a pat on the companion asks for its reply.
     */
    suspend fun pat(conversationId: Long, role: String = "ai", memberId: Long? = null) {
        val settings = preferences.settings.value
        val verb = settings.patVerb?.takeIf { it.isNotBlank() } ?: "拍"
        val now = currentTime()
        val messageDao = database.getMessageDao()
        @Suppress("UNCHECKED_CAST")
        val last = (messageDao.getByConversation(conversationId) as List<ChatMessage>).lastOrNull()
        val previous = if (last?.role == "pat") PatTextFormatter.decodeMessage(last.content) else null
        val pat = PatTextFormatter.mergeMessage(previous, last?.createdAt ?: 0L, role, verb, settings.patSuffix ?: "", now, memberId)
        val content = PatTextFormatter.encodeMessage(pat)
        if (pat.count > 1 && last != null) {
            messageDao.write("UPDATE messages SET content = ?, createdAt = ? WHERE id = ?", arrayOf(content, now, last.id))
        } else {
            messageDao.insert(ChatMessage(0L, conversationId, "pat", content, now))
        }
        database.getConversationDao().touch(conversationId, now)
        if (role == "ai") requestReply(conversationId)
    }

    /**
     * 重新回答: a companion's reply is asked for again (ReplyCollector); false while a reply is being
     * written or when the message is not a reply of this conversation, or stays.
     */
    suspend fun regenerate(conversationId: Long, messageId: Long): Boolean {
        if (isGenerating(conversationId)) return false
        withId(conversationId, ReplyCollector(this, messageId, conversationId, null)).join()
        return database.getMessageDao().getById(messageId) == null
    }

    /** A voice message (its recording) and the companion's reply (SendMessageCoroutine). */
    suspend fun sendVoice(conversationId: Long, companionId: Long, voice: MomentAction, quote: QuoteInfo?) =
        SendMessageCoroutine(this, conversationId, companionId, voice, quote).run()

    /**
     * 编辑 and resend: the user's message gets the new text, everything after it goes, and the
     * companion answers again (MessageEditContinuation). Throws EditMessageException with the
     * message to show when the conversation is gone, the text is unchanged or empty, or the message
     * changed since the edit began.
     */
    suspend fun editAndResend(conversationId: Long, messageId: Long, text: String) {
        val message = database.getMessageDao().getById(messageId) as ChatMessage?
        if (message == null || message.conversationId != conversationId || message.role != "user") throw EditMessageException("原对话已经删除。")
        stop(conversationId)
        replies[conversationId]?.join()
        val edit = MessageEditContinuation(this, conversationId, message, text, null, null, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { edit.invoke(it) }
        requestReply(conversationId)
    }

    /** 引用: the quote a message sends with (QuoteInfo JSON for send's quote). */
    fun quoteOf(message: ChatMessage): String? = MessageJsonUtils.toPreview(message)?.let { MessageJsonUtils.serializeMessage(it) }

    /**
     * note_for_later (DateOwner's tool): a note the companion keeps for itself, due in [minutes]
     * (1 minute to 30 days) and kept for 12 hours after that; ChatManager schedules its wake.
     */
    suspend fun scheduleReminder(conversationId: Long, companionId: Long, what: String, why: String, minutes: Int): String {
        val now = currentTime()
        val dueAt = now + minutes.coerceIn(1, 43_200) * 60_000L
        val item = LaterItem(0L, companionId, conversationId, what, why, now, dueAt, dueAt + 12 * 3_600_000L, false)
        val id = CursorUtils.performSuspending(database, false, true) { QueryAdapter(6).insertAndReturnId(it.connection, item) }
        ChatManager.current?.notify("wake", id, dueAt, ExistingWorkPolicy.REPLACE)
        return "记下了（#$id），" + minutes.coerceIn(1, 43_200) + " 分钟后会再想起。"
    }

    /** 新对话: a new conversation with a companion; returns its id. */
    suspend fun newConversation(companionId: Long, title: String): Long {
        val now = currentTime()
        // Mask 0x20: not a group.
        return database.getConversationDao().insert(ConversationEntity(title.trim().ifEmpty { "新对话" }, now, now, companionId, 0x20)) as Long
    }

    /**
     * A TA's own (one-to-one) conversation, as the chat tab picks it: the first of its conversations that
     * is not a group, else a new one.
     */
    suspend fun ownConversation(companionId: Long): Long {
        @Suppress("UNCHECKED_CAST")
        val own = (database.getConversationDao().getByCompanion(companionId) as List<ConversationEntity>).firstOrNull { !it.isGroup }
        return own?.id ?: newConversation(companionId, "新对话")
    }

    /** Renames a conversation; a blank title is ignored. */
    suspend fun rename(conversationId: Long, title: String) {
        if (title.isBlank()) return
        database.getMessageDao().write("UPDATE conversations SET title = ? WHERE id = ?", arrayOf(title.trim(), conversationId))
    }

    suspend fun setPinned(conversationId: Long, pinned: Boolean) {
        database.getMessageDao().write("UPDATE conversations SET pinned = ? WHERE id = ?", arrayOf(pinned, conversationId))
    }

    /** Deletes a conversation in the background (a removed companion's groups). */
    fun delete(conversationId: Long): Job = scope.launch { deleteConversation(conversationId) }

    /** Deletes a conversation: its reply is stopped, its rows and its messages' files removed. */
    suspend fun deleteConversation(conversationId: Long) {
        replies[conversationId]?.cancel()
        replies[conversationId]?.join()
        @Suppress("UNCHECKED_CAST")
        val messages = database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>
        val files = messages.flatMap { message ->
            MessageListCodec.decodeList(message.images).map { (it as MessageImage).file } + listOfNotNull(MessageTextUtils.parseContent(message.audio)?.file)
        }
        database.getMessageDao().write("DELETE FROM messages WHERE conversationId = ?", arrayOf(conversationId))
        database.getConversationDao().delete(conversationId)
        this.files.deleteFiles(files)
    }

    /** Adds a reaction to a message: [actorCompanionId] is the companion's, null the user's. */
    suspend fun react(message: ChatMessage, emoji: String, actorCompanionId: Long?) {
        @Suppress("UNCHECKED_CAST")
        val reactions = EmojiPalette.parseEmojiList(message.reactions) as List<MessageReaction> + MessageReaction(emoji, currentTime(), actorCompanionId)
        database.getMessageDao().updateReactions(message.id, EmojiPalette.json.encodeToString(ListSerializer(MessageReactionSerializer.INSTANCE), reactions))
    }

    /**
     * The request (ChatPromptBuilder): the system prompt from the settings, the companion, its
     * memories and the conversation's recap, then the history as the model reads it.
     */
    suspend fun buildMessages(conversation: ConversationEntity, companion: CompanionEntity, history: List<ChatMessage>, activeCallId: Long? = null): List<ApiMessage> {
        val settings = preferences.settings.value
        @Suppress("UNCHECKED_CAST")
        val features = settings.tools.filterIsInstance<ReminderKind>().toSet()
        @Suppress("UNCHECKED_CAST")
        val memories = database.getMemoryDao().getByCompanion(companion.id) as List<MemoryEntry>
        @Suppress("UNCHECKED_CAST")
        val stickers = database.getDiaryEntryDao().resolve() as List<Any?>
        @Suppress("UNCHECKED_CAST")
        return ChatPromptBuilder.buildMessages(
            ChatPromptBuilder.INSTANCE, settings, companion, history, ZonedDateTime.now(), features, true, memories,
            conversation.recap, emptyList(), ArrayList<Any>(), null, AttachmentSource(stickers, files), false, activeCallId,
            emptyMap<Any, Any>(), null, 0,
        ) as List<ApiMessage>
    }

    /** The id of the conversation's latest row (0 with none): a reply's tool rounds save theirs after it. */
    suspend fun lastRowId(conversationId: Long): Long =
        (database.getMessageDao().getByConversation(conversationId) as List<*>).maxOfOrNull { (it as ChatMessage).id } ?: 0L

    /**
     * The request of a tool round: the one the reply began with (its history as 带上最近几条 cut it) and
     * then the rows its rounds saved, the companion's after [since].
     */
    suspend fun roundRequest(conversation: ConversationEntity, companion: CompanionEntity, messages: List<ApiMessage>, since: Long): List<ApiMessage> {
        val rows = (database.getMessageDao().getByConversation(conversation.id) as List<*>).map { it as ChatMessage }
            .filter { it.id > since && it.senderCompanionId == companion.id }
        return messages + buildMessages(conversation, companion, rows).drop(1)
    }

    /** 调用前先问我's answers to a call that waits (PermissionChoiceAction's 允许, 以后都允许, 不允许); [kind] is ChatToolRounds' choice. */
    enum class Answer(@JvmField val kind: Int) { ALLOW(2), ALWAYS(3), DENY(4) }

    companion object {
        /** A createFlow listener that takes the fallback's notices and shows none. */
        @JvmField
        val IGNORE_NOTICES = object : BinaryFunction {
            override fun apply(first: Any?, second: Any?): Any? = Unit
        }
    }
}
