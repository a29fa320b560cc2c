package com.ixlavio.cleos.ai

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiClient
import unnamed.AppRepository
import unnamed.BackupPreferencesRestorer
import unnamed.ChatHistory
import unnamed.ChatMessage
import unnamed.ClientBuilder
import unnamed.CompanionEntity
import unnamed.ConversationEntity
import unnamed.DelayScheduler
import unnamed.EncryptedBackupRestorer
import unnamed.HttpUrl
import unnamed.LazyItemSource
import unnamed.PersonalitySummarizer
import unnamed.ResumeTarget
import unnamed.TranscriptionClient

/** Chatting with a companion whose model is the chat stand-in (stubs/chat) on this machine. */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private lateinit var stub: Process
    private lateinit var base: String
    private lateinit var db: AppDatabase
    private lateinit var repository: ChatRepository

    @Before
    fun setUp() {
        val java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"
        stub = ProcessBuilder(java, "stubs/chat/ChatCompletionStub.java", "0", "sk-chat", "m1").redirectErrorStream(true).start()
        val line = BufferedReader(InputStreamReader(stub.inputStream)).readLine()
        base = line.substring(line.indexOf("http://"))
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val preferences = BackupPreferencesRestorer(app)
        val secrets = EncryptedBackupRestorer(app)
        val files = AppRepository(app)
        val http = HttpUrl(ClientBuilder())
        val api = ApiClient(http, null, null)
        val companions = DelayScheduler(db, preferences, secrets, files)
        repository = ChatRepository(db, preferences, secrets, api, null, files, companions, null, null, TranscriptionClient(http, secrets),
            ResumeTarget(files, http, secrets), CoroutineScope(SupervisorJob() + Dispatchers.IO), PersonalitySummarizer(db, companions, secrets, api, ChatHistory(db)), null, null, null)
        runBlocking { secrets.put(EncryptedBackupRestorer.keyFor(base).value, "sk-chat") }
    }

    @After
    fun tearDown() {
        db.close()
        stub.destroy()
    }

    private fun conversation(deepThinking: Boolean): Long = runBlocking {
        val companion = CompanionEntity(0L, "小澄", "你是小澄。", base, "m1", null, null, null, 1L, null, deepThinking, false, 0, false, 0, false, 0, 0, false, false, "", "", null)
        val companionId = db.getCompanionDao().insert(companion) as Long
        db.getConversationDao().insert(ConversationEntity("和小澄", 1L, 1L, companionId, 0)) as Long
    }

    @Suppress("UNCHECKED_CAST")
    private fun messages(conversationId: Long) = runBlocking { db.getMessageDao().getByConversation(conversationId) as List<ChatMessage> }

    @Test
    fun sendStoresTheMessageAndTheStreamedReply() {
        val id = conversation(false)
        runBlocking {
            assertNull(repository.send(id, "  \n"))
            repository.send(id, "你好 world")
            repository.replies[id]?.join()
        }
        val rows = messages(id)
        assertEquals(listOf("user" to "你好 world", "assistant" to "echo: 你好 world"), rows.map { it.role to it.content })
        assertNull(rows[1].reasoning)
        assertNull(rows[1].error)
    }

    @Test
    fun deepThinkingKeepsTheReasoning() {
        val id = conversation(true)
        runBlocking {
            repository.send(id, "想 一下")
            repository.replies[id]?.join()
        }
        assertEquals("用户这句有 2 个词，4 个字符。", messages(id).last().reasoning)
    }
}
