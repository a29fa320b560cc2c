/*
 * Drives ChatRepository end to end under Robolectric against a local chat server started in setUp,
 * and checks what lands in the message and conversation tables. Each test makes a conversation
 * through conversation(), calls the repository inside runBlocking and joins repository.replies[id]
 * before reading rows, since replies stream in a separate job. The server echoes the user's text,
 * and commands such as /slow and /react shape the reply it streams. Some tests also read the
 * server's request log to see what reached the model.
 */
package com.ixlavio.cleos.ai

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixlavio.cleos.data.MessageReaction
import java.time.LocalDate
import java.time.ZoneId
import unnamed.SearchRepository
import unnamed.MessageJsonUtils
import unnamed.PatTextFormatter
import unnamed.MessageImage
import unnamed.MessageListCodec
import unnamed.StickerFile
import unnamed.StickerRepository
import unnamed.MessageForwarder
import unnamed.RecallEvents
import unnamed.ConfigSource
import unnamed.syncReactionMessage
import unnamed.EmojiPalette
import unnamed.AppRepository
import unnamed.ChatMessage
import unnamed.ConversationEntity
import unnamed.EncryptedBackupRestorer
import unnamed.LazyItemSource
import unnamed.StandIn

/** Chatting with a companion whose model is the chat stand-in (stubs/chat) on this machine. */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private lateinit var stub: StandIn
    private lateinit var base: String
    private lateinit var db: AppDatabase
    private lateinit var repository: ChatRepository

    @Before
    fun setUp() {
        // The server takes key sk-chat and model m1; setUp stores the same key for base, and one
        // test clears it again.
        stub = StandIn.chat("sk-chat", "m1")
        base = stub.base
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        repository = StandIn.repository(app, db)
        // Stores the API key for base in the encrypted store; a send without it ends in the
        // missing-key error checked further down.
        runBlocking { StandIn.key(EncryptedBackupRestorer(app), base, "sk-chat") }
    }

    @After
    fun tearDown() {
        db.close()
        stub.close()
    }

    /**
     * Inserts a companion whose endpoint is the server's base, plus a conversation for it, and
     * returns the conversation id; deepThinking decides whether replies carry reasoning.
     */
    private fun conversation(deepThinking: Boolean): Long = runBlocking {
        val companion = StandIn.ta("小澄", "你是小澄。", base, deepThinking = deepThinking)
        val companionId = db.getCompanionDao().insert(companion) as Long
        db.getConversationDao().insert(ConversationEntity("和小澄", 1L, 1L, companionId, 0x20)) as Long
    }

    /**
     * Tests read rows by index, so they rely on the order the DAO returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun messages(conversationId: Long) = runBlocking { db.getMessageDao().getByConversation(conversationId) as List<ChatMessage> }

    @Test
    fun sendStoresTheMessageAndTheStreamedReply() {
        val id = conversation(false)
        runBlocking {
            // Whitespace-only input is refused with a null id and stores nothing, which is why
            // only two rows are expected.
            assertNull(repository.send(id, "  \n"))
            repository.send(id, "你好 world")
            // send returns before the reply is done; joining the reply job, if there is one, makes
            // the assistant row final before it is read.
            repository.replies[id]?.join()
        }
        val rows = messages(id)
        assertEquals(listOf("user" to "你好 world", "assistant" to "echo: 你好 world"), rows.map { it.role to it.content })
        assertNull(rows[1].reasoning)
        assertNull(rows[1].error)
    }

    @Test
    fun stopKeepsWhatCameSoFar() {
        val id = conversation(false)
        runBlocking {
            // /slow makes the server stream the ten characters slowly enough to stop partway.
            repository.send(id, "/slow 一二三四五六七八九十")
            // Polls the live session every 50 ms until at least two characters have arrived, so
            // the stop lands mid-reply.
            while (repository.sessions.value[id]?.content.orEmpty().length < 2) delay(50)
            repository.stop(id)
            repository.replies[id]?.join()
        }
        val reply = messages(id).last()
        // The kept reply must be a prefix of the ten characters with 2 to 9 of them, so the
        // partial text is saved rather than dropped or completed.
        assert(reply.role == "assistant" && reply.content.length in 2..9 && "一二三四五六七八九十".startsWith(reply.content)) { reply.content }
        assertEquals(false, repository.isGenerating(id))
    }

    @Test
    fun deepThinkingKeepsTheReasoning() {
        val id = conversation(true)
        runBlocking {
            repository.send(id, "想 一下")
            repository.replies[id]?.join()
        }
        // The input "想 一下" has 2 space-separated words and 4 characters counting the space, which
        // is what the stored reasoning reports.
        assertEquals("用户这句有 2 个词，4 个字符。", messages(id).last().reasoning)
    }

    @Test
    fun aReactTagReplyIsAReactionOnTheMessage() {
        val id = conversation(false)
        runBlocking {
            repository.send(id, "/react ❤️")
            repository.replies[id]?.join()
        }
        val rows = messages(id)
        // A /react reply adds no assistant row; the user's message is the only row.
        assertEquals(listOf("user"), rows.map { it.role })
        @Suppress("UNCHECKED_CAST")
        val reactions = EmojiPalette.parseEmojiList(rows[0].reactions) as List<MessageReaction>
        assertEquals(listOf("❤️"), reactions.map { it.emoji })
        assertEquals(rows[0].conversationId, id)
        // The reaction's actor is the conversation's companion, read back from the conversation
        // row.
        assertEquals(runBlocking { (db.getConversationDao().getById(id) as ConversationEntity).companionId }, reactions[0].actorCompanionId)
    }

    @Test
    fun theUsersReactionOnAReplyTogglesWithItsEvent() {
        val id = conversation(false)
        // Receives the conversation id when a reaction event is posted.
        val opened = ConfigSource()
        runBlocking {
            repository.send(id, "你好")
            repository.replies[id]?.join()
            val reply = messages(id).last().id
            // A reaction on the user's own message posts no event, so opened stays null.
            repository.syncReactionMessage(messages(id).first().id, "❤️", opened)
            assertNull(opened.value)
            repository.syncReactionMessage(reply, "❤️", opened)
            assertEquals(id, opened.value)
            // Reacting to the reply appends a reaction_event row after it.
            assertEquals(listOf("user", "assistant", "reaction_event"), messages(id).map { it.role })
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf(null), (EmojiPalette.parseEmojiList(messages(id)[1].reactions) as List<MessageReaction>).map { it.actorCompanionId })
            // The same emoji a second time toggles it off: the event row goes and the reply's
            // reactions return to null.
            repository.syncReactionMessage(reply, "❤️", opened)
        }
        assertEquals(listOf("user", "assistant"), messages(id).map { it.role })
        assertNull(messages(id)[1].reactions)
    }

    @Test
    fun recallTurnsTheUsersMessageIntoANoticeAndTheCompanionAnswersIt() {
        val id = conversation(false)
        runBlocking {
            val sent = repository.send(id, "在吗")!!
            repository.replies[id]?.join()
            val reply = messages(id).last()
            // recall returns false for a companion reply and for a wrong conversation id, and only
            // the user's own message in its own conversation is recalled.
            assertEquals(false, repository.recall(id, reply.id))
            assertEquals(false, repository.recall(id + 1, sent))
            assertEquals(true, repository.recall(id, sent))
            // A successful recall starts a new reply, so it is joined before rows are read.
            repository.replies[id]?.join()
        }
        val rows = messages(id)
        // The recalled message keeps its place with role recalled and empty content, followed by a
        // recall_event row and a second reply.
        assertEquals(listOf("recalled", "assistant", "recall_event", "assistant"), rows.map { it.role })
        assertEquals("", rows[0].content)
        assertEquals("对方撤回了一条文字消息", RecallEvents.recallNoticeText(rows[2].content))
        // The second reply echoes the recall notice prompt sent to the model, not the recalled
        // text.
        assertEquals("echo: （对方撤回了一条文字消息。请自然简短回应这次撤回；不要猜测或复述原文，也不要继续执行已撤回的请求。）", rows[3].content)
    }

    @Test
    fun withoutAKeyTheReplyIsAnError() {
        val id = conversation(false)
        runBlocking {
            // Clears the key stored in setUp for base, so the next send has none.
            EncryptedBackupRestorer(ApplicationProvider.getApplicationContext()).put(EncryptedBackupRestorer.keyFor(base).value, null)
            repository.send(id, "你好")
            repository.replies[id]?.join()
        }
        // The failure is stored in the last row's error field rather than thrown from send.
        assertEquals("小澄还没有可用的 API Key。", messages(id).last().error)
    }

    @Test
    fun forwardMergedAndOneByOneWithinTheLimits() {
        val from = conversation(false)
        val to = runBlocking { db.getConversationDao().insert(ConversationEntity("另一个", 1L, 1L, 1L, 0x20)) as Long }
        runBlocking {
            repository.send(from, "一")
            repository.replies[from]?.join()
        }
        val ids = messages(from).map { it.id }.toSet()
        val names = mapOf(messages(from).last().senderCompanionId!! to "小澄")
        runBlocking {
            // Merged (true) and one-by-one (false) forwarding both return 2, for the user message
            // and its reply.
            assertEquals(2, MessageForwarder.forwardMessages(repository, from, to, ids, true, names, "和小澄"))
            assertEquals(2, MessageForwarder.forwardMessages(repository, from, to, ids, false, names, "和小澄"))
        }
        val forwarded = messages(to).map { it.content }
        // The merged row is one text: a header with the source title and count, then each message
        // under its sender and a two-token timestamp.
        assert(Regex("【合并转发的聊天记录】\n和小澄 · 2 条\n\n我  \\S+ \\S+\n一\n\n小澄  \\S+ \\S+\necho: 一\n").matches(forwarded[0])) { forwarded[0] }
        // One-by-one forwarding copies the user's text as it stands and puts a forwarded-from line
        // before the companion's.
        assertEquals(listOf("一", "转发自小澄：\necho: 一"), forwarded.drop(1))
        // Every forwarded row, merged or not, is stored with role user.
        assertEquals(setOf("user"), messages(to).map { it.role }.toSet())

        // Runs a forward and returns its IllegalStateException message, or null when it succeeds;
        // any other exception propagates.
        fun failure(block: suspend () -> Unit): String? = try {
            runBlocking { block() }
            null
        } catch (e: IllegalStateException) {
            e.message
        }
        // An empty selection and one of 101 ids both break the 1 to 100 limit.
        assertEquals("每次只能选择 1～100 条消息", failure { MessageForwarder.forwardMessages(repository, from, to, emptySet(), true, names, "") })
        assertEquals("每次只能选择 1～100 条消息", failure { MessageForwarder.forwardMessages(repository, from, to, (1L..101L).toSet(), true, names, "") })
        // With from and to swapped, the ids are not in the source, which is reported as a changed
        // selection.
        assertEquals("所选消息发生变化，请重新选择", failure { MessageForwarder.forwardMessages(repository, to, from, ids, true, names, "") })
        assertEquals("目标会话不存在", failure { MessageForwarder.forwardMessages(repository, from, 999L, ids, true, names, "") })
    }

    @Test
    fun newRenamePinAndDeleteConversations() {
        val first = conversation(false)
        val companionId = runBlocking { (db.getConversationDao().getById(first) as ConversationEntity).companionId }
        @Suppress("UNCHECKED_CAST")
        fun titles() = runBlocking { (db.getConversationDao().getByCompanion(companionId) as List<ConversationEntity>).map { it.title } }
        runBlocking {
            // A blank title becomes the default new-conversation title expected below.
            val second = repository.newConversation(companionId, " ")
            repository.send(second, "你好")
            repository.replies[second]?.join()
            repository.rename(first, "旧的")
            // Renaming to blank keeps the previous title.
            repository.rename(first, "  ")
            repository.setPinned(first, true)
            assertEquals(listOf("旧的", "新对话"), titles())
            repository.deleteConversation(second)
            assertEquals(listOf("旧的"), titles())
            // Deleting the conversation also leaves no messages for it.
            assertEquals(emptyList<ChatMessage>(), messages(second))
        }
    }

    @Test
    fun aStickerAndAPhotoReachTheModel() {
        val id = conversation(false)
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val files = AppRepository(app)
        runBlocking {
            val picked = File(app.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            StickerRepository(app, db, files).addSticker(StickerFile(picked, 8, 8, false), "猫猫", "一只猫")
            files.fileFor("photo.jpg").writeBytes(byteArrayOf(4, 5))
            // The sticker is named in the text, and the photo goes as the attachments argument,
            // encoded by MessageListCodec.
            repository.send(id, "看 [[sticker:猫猫]]", MessageListCodec.encodeList(listOf(MessageImage(4, 3, "photo.jpg"))))
            repository.replies[id]?.join()
        }
        // The photo (图1) and the sticker's picture go as image parts.
        assertEquals("echo: （收到 2 张图片）", messages(id).last().content.replace(Regex("echo: .*（"), "echo: （"))
        // The server appends each request to this log, so the last line is this send's request.
        val request = File("target/chat-stub-requests.log").readLines().last()
        // The photo goes as a JPEG data URL and the sticker's picture as a PNG one, and the photo
        // is labelled in the text.
        assert(request.contains("（附图 图1）") && request.contains("data:image/jpeg;base64,BAU=") && request.contains("data:image/png;base64,AQID")) { request }
    }

    @Test
    fun aPatOnTheCompanionIsPostedAndAnswered() {
        val id = conversation(false)
        runBlocking {
            repository.pat(id)
            // The second pat merges into the first pat row, which then counts 2.
            repository.pat(id)
            repository.replies[id]?.join()
        }
        // The second pat moves the merged row to its own time, so a reply that landed between the two
        // pats stands before it.
        val rows = messages(id).sortedBy { it.role }
        // Sorting by role gives a fixed order: assistant before pat.
        assertEquals(listOf("assistant", "pat"), rows.map { it.role })
        val pat = PatTextFormatter.decodeMessage(rows[1].content)!!
        assertEquals("ai" to 2, pat.role to pat.count)
        // The reply may have read the first pat or both.
        assert(rows[0].content.startsWith("echo: （对方") && rows[0].content.contains("你")) { rows[0].content }
    }

    @Test
    fun regenerateEditAndQuoteFromTheMessageMenu() {
        val id = conversation(false)
        runBlocking {
            val sent = repository.send(id, "一")!!
            repository.replies[id]?.join()
            // Regenerating the reply returns true and replaces it; regenerating the user's message
            // returns false.
            assertEquals(true, repository.regenerate(id, messages(id).last().id))
            assertEquals(false, repository.regenerate(id, sent))
            repository.replies[id]?.join()
            assertEquals(listOf("一", "echo: 一"), messages(id).map { it.content })

            // " 一 " equals the original once trimmed, so it counts as unchanged and is refused
            // with an IllegalStateException.
            val unchanged = try { repository.editAndResend(id, sent, " 一 "); null } catch (e: IllegalStateException) { e.message }
            assertEquals("请修改消息内容后再重新发送。", unchanged)
            repository.editAndResend(id, sent, "二")
            repository.replies[id]?.join()
            // Editing replaces the user's text and its reply instead of appending new rows.
            assertEquals(listOf("二", "echo: 二"), messages(id).map { it.content })

            repository.send(id, "三", quote = repository.quoteOf(messages(id).last()))
            repository.replies[id]?.join()
        }
        val quoted = messages(id)[2]
        // The third row is the quoting message; its stored quote JSON holds the quoted reply's
        // text.
        assertEquals("echo: 二", MessageJsonUtils.parseMessage(quoted.quote)!!.text)
        val request = File("target/chat-stub-requests.log").readLines().last()
        assert(request.contains("（回复你说的：「echo: 二」）")) { request }
    }

    @Test
    fun searchFindsMessagesByAWordAndByADate() {
        val id = conversation(false)
        val companionId = runBlocking { (db.getConversationDao().getById(id) as ConversationEntity).companionId }
        // A fixed zone keeps the day's bounds the same on any machine.
        val zone = ZoneId.of("Asia/Shanghai")
        val day = LocalDate.of(2026, 3, 4)
        // 9:30 local time on the chosen day; the other two rows follow one and two minutes later.
        val at = day.atTime(9, 30).atZone(zone).toInstant().toEpochMilli()
        val search = SearchRepository(db)
        runBlocking {
            db.getMessageDao().insert(ChatMessage(0L, id, "user", "周末去爬山吗", at))
            db.getMessageDao().insert(ChatMessage(0L, id, "assistant", "好呀，爬 100% 的山", at + 60_000L))
            db.getMessageDao().insert(ChatMessage(0L, id, "note", "爬山提醒", at + 120_000L))
            // A word search returns the matching user and assistant rows newest first, and leaves
            // out the note row even though it has the word.
            assertEquals(listOf("好呀，爬 100% 的山", "周末去爬山吗"), search.search(companionId, "爬").map { it.content })
            // A query containing % still finds only the row that contains it.
            assertEquals(listOf("好呀，爬 100% 的山"), search.search(companionId, "100%").map { it.content })
            // The role argument narrows results to user messages.
            assertEquals(listOf("周末去爬山吗"), search.search(companionId, "爬", "user").map { it.content })
            // firstOn gives the earliest message of that day in the zone; the following day has
            // none.
            assertEquals("周末去爬山吗", search.firstOn(companionId, day, zone)?.content)
            assertNull(search.firstOn(companionId, day.plusDays(1), zone))
        }
    }
}
