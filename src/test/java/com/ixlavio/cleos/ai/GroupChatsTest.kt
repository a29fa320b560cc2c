/*
 * Runs group chats through ChatRepository on a Robolectric database: the group size limits, which
 * members answer a user message, how group settings are clamped and stored, and a proactive turn.
 * setUp must run in its order: it starts the StandIn chat server with key sk-chat and model m1,
 * builds the database, builds a repository over it, and stores the key for the server's base.
 * Companions made by ta point at that same base. say stores the user text and returns the
 * repliers' ids as strings, so tests compare them with "$id" values.
 */
package com.ixlavio.cleos.ai

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChatMessage
import unnamed.CursorUtils
import unnamed.GroupSettingsUpdate
import unnamed.ConversationEntity
import unnamed.EncryptedBackupRestorer
import unnamed.LazyItemSource
import unnamed.ProactiveSent
import unnamed.StandIn
import unnamed.syncGroupNames

/**
 * Group chats on the chat engine against the chat stand-in (stubs/chat): 2 to 6 members, who
 * answers a message (the @-mentioned, @所有人, else up to the set number), and a proactive turn.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatsTest {
    /**
     * Closed in tearDown after the database; its base is the URL every companion and the stored
     * key use.
     */
    private lateinit var stub: StandIn
    private lateinit var base: String
    private lateinit var db: AppDatabase
    private lateinit var repository: ChatRepository

    @Before
    fun setUp() {
        stub = StandIn.chat("sk-chat", "m1")
        base = stub.base
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        repository = StandIn.repository(app, db)
        // Stores sk-chat under base, the same base that ta gives each companion.
        runBlocking { StandIn.key(EncryptedBackupRestorer(app), base, "sk-chat") }
    }

    @After
    fun tearDown() {
        db.close()
        stub.close()
    }

    private fun ta(name: String): Long = runBlocking {
        // The persona is "你是" followed by the name; the cast assumes insert hands back the new row
        // id as a Long.
        db.getCompanionDao().insert(StandIn.ta(name, "你是$name。", base)) as Long
    }

    /** Who answered the message (the senders' ids). */
    private fun say(conversationId: Long, text: String): List<String> = runBlocking {
        // The text reaches generateGroupReplies only through this stored row and the conversation
        // reread below, never as an argument.
        db.getMessageDao().insert(ChatMessage(0L, conversationId, "user", text, repository.currentTime()))
        val conversation = db.getConversationDao().getById(conversationId) as ConversationEntity
        // Only the sender ids are returned, so tests see who answered and not what they said.
        repository.generateGroupReplies(conversation, false).map { it.senderCompanionId.toString() }
    }

    @Test
    fun aGroupHasTwoToSixMembers() {
        // Seven companions make the full list one more than the six allowed.
        val ids = (1..7).map { ta("TA$it") }
        // Three refused cases: one member, the same id twice (two entries but one distinct
        // member), and all seven.
        for (members in listOf(ids.take(1), listOf(ids[0], ids[0]), ids)) {
            try {
                runBlocking { repository.createGroup(members) }
                fail("a group of ${members.size} must be refused")
            } catch (e: IllegalArgumentException) {
                // The refusal must be an IllegalArgumentException naming 群聊; any other exception
                // escapes the catch and fails the test.
                assertTrue(e.message, e.message!!.contains("群聊"))
            }
        }
        // Six, the upper bound, is accepted; the stored row is a group and all six count as
        // speakers.
        val id = runBlocking { repository.createGroup(ids.take(6)) }
        val group = runBlocking { db.getConversationDao().getById(id) as ConversationEntity }
        assertTrue(group.isGroup)
        assertEquals(6, runBlocking { repository.groupSpeakers(group) }.size)
    }

    @Test
    fun mentionsPickWhoAnswers() {
        val a = ta("阿澄"); val b = ta("小北"); val c = ta("南南")
        val id = runBlocking { repository.createGroup(listOf(a, b, c)) }
        // Exactly one reply, from the mentioned member 小北.
        assertEquals(listOf("$b"), say(id, "@小北 在吗"))
        // Compared as sets, so only who answers is checked, not the order.
        assertEquals(setOf("$a", "$b", "$c"), say(id, "@所有人 早").toSet())
        // No one mentioned: up to groupMaxReplies (3 by default) take a natural turn.
        assertEquals(3, say(id, "大家好").size)
        // 仅 @ 或拍一拍时回复 (mode 2) with a limit of 1: nobody without a mention.
        runBlocking { CursorUtils.performSuspending(db, false, true) { GroupSettingsUpdate(2, 1, 40, true, "", "", id).invoke(it) } }
        assertEquals(emptyList<String>(), say(id, "有人吗"))
        // In mode 2 a mention still brings exactly the mentioned member.
        assertEquals(listOf("$a"), say(id, "@阿澄 你呢"))
        // A muted member never speaks, not even for @所有人.
        runBlocking { CursorUtils.performSuspending(db, false, true) { GroupSettingsUpdate(1, 1, 40, true, "", "$c", id).invoke(it) } }
        // The settings put the mode at 1 and list c's id as muted, so @所有人 brings only a and b.
        assertEquals(setOf("$a", "$b"), say(id, "@所有人 早").toSet())
    }

    @Test
    fun groupSettingsSetHowManyAnswerWithinTheirLimits() {
        val a = ta("阿澄"); val b = ta("小北"); val c = ta("南南")
        val id = runBlocking { repository.createGroup(listOf(a, b, c)) }
        // 每轮最多 AI 回复人数 2: a message gets two replies; a blank avatar is the group emoji.
        runBlocking { syncGroupNames(repository, id, 0, 2, 40, true, "群公告", emptySet(), " ", mapOf(a to " v-1 ", b to "")) }
        // With at most 2 replies, an unmentioned greeting in a group of three gets two.
        assertEquals(2, say(id, "大家好").size)
        var group = runBlocking { db.getConversationDao().getById(id) as ConversationEntity }
        // The blank " " avatar was not stored; the group emoji took its place.
        assertEquals("\uD83D\uDC65", group.groupAvatarEmoji)
        // The voice override " v-1 " is stored trimmed, and b's empty one is stored as null.
        assertEquals("v-1", runBlocking { repository.companions.getCharacter(a) }!!.speechVoiceOverride)
        assertNull(runBlocking { repository.companions.getCharacter(b) }!!.speechVoiceOverride)
        // Out of range: mode 0..3, 1..6 replies, 1..120 a day, 300 characters of 群公告.
        runBlocking { syncGroupNames(repository, id, 9, 9, 0, false, "长".repeat(400), setOf("$c"), "🐱", emptyMap()) }
        group = runBlocking { db.getConversationDao().getById(id) as ConversationEntity }
        // Each out-of-range value ends at its nearest bound: mode 9 gives 3, replies 9 give 6,
        // daily limit 0 gives 1.
        assertEquals(listOf(3, 6, 1), listOf(group.groupMode, group.groupMaxReplies, group.groupDailyLimit))
        // The 400-character announcement is cut to 300, the muted set holding c is stored as the
        // text "$c", and 🐱 replaces the group emoji.
        assertEquals(listOf(300, "$c", "🐱"), listOf(group.groupAnnouncement.length, group.groupMutedIds, group.groupAvatarEmoji))
    }

    @Test
    fun aProactiveTurnSavesAProactiveMessage() {
        val a = ta("阿澄"); val b = ta("小北")
        val id = runBlocking { repository.createGroup(listOf(a, b)) }
        // The group has a user message in its history before the proactive turn runs.
        say(id, "晚安")
        val outcome = runBlocking { repository.runProactiveMessage(id, "group") }
        // The outcome's text is the failure message, so a different outcome type shows what came
        // back.
        assertTrue(outcome.toString(), outcome is ProactiveSent)
        assertTrue((outcome as ProactiveSent).messages.all { it.proactive && it.content.isNotBlank() })
    }
}
