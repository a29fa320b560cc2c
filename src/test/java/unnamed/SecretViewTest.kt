package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A TA's ask to see a diary secret, granted or declined: the request's status and the chat message. */
@RunWith(RobolectricTestRunner::class)
class SecretViewTest {
    @Test
    fun grantedShowsTheSecretInTheChatAndDeclinedSaysSo() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val preferences = BackupPreferencesRestorer(app)
            val secrets = EncryptedBackupRestorer(app)
            val files = AppRepository(app)
            val http = HttpUrl(ClientBuilder())
            val api = ApiClient(http, null, null)
            val companions = DelayScheduler(db, preferences, secrets, files)
            val chat = ChatRepository(db, preferences, secrets, api, null, files, companions, null, null, TranscriptionClient(http, secrets),
                ResumeTarget(files, http, secrets), CoroutineScope(SupervisorJob() + Dispatchers.IO), PersonalitySummarizer(db, companions, secrets, api, ChatHistory(db)), null, null, null)
            val companionId = db.companionDao.insert(CompanionEntity(0, "Aria", "kind", "http://127.0.0.1:9/v1", "m1", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)) as Long
            val conversation = db.getConversationDao().insert(ConversationEntity("和Aria", 1L, 1L, companionId, 0)) as Long
            val today = LocalDate.now().toEpochDay()
            val diary = DiaryQueries.saveOwn(db, DiaryRow(0, today, "心事", "其实我很想你", 1, 1, "me", true, null))
            fun ask(id: Long) = SecretRequestCodec.encode(SecretViewRequest(id, "心事", today, "想了解你", "pending"))
            val granted = db.getMessageDao().insert(ChatMessage(conversationId = conversation, role = "request", content = ask(diary), createdAt = 2L)) as Long
            val declined = db.getMessageDao().insert(ChatMessage(conversationId = conversation, role = "request", content = ask(diary), createdAt = 3L)) as Long

            SecretViewRecorder(chat, granted, conversation, true).run()
            SecretViewRecorder(chat, granted, conversation, false).run() // answered once only
            SecretViewRecorder(chat, declined, conversation, false).run()

            assertEquals("granted", SecretRequestCodec.decode((db.getMessageDao().getById(granted) as ChatMessage).content)!!.status)
            assertEquals("declined", SecretRequestCodec.decode((db.getMessageDao().getById(declined) as ChatMessage).content)!!.status)
            @Suppress("UNCHECKED_CAST")
            val userLines = (db.getMessageDao().getByConversation(conversation) as List<ChatMessage>).filter { it.role == "user" }
            assertEquals(listOf("（我把 今天 写的小秘密给你看了）\n标题：心事\n其实我很想你", "（我没给你看 今天 的那个小秘密）"), userLines.map { it.content })
            assertEquals("给Aria看了" + LocalDate.now().format(DiaryDates.dayFormatter) + "的小秘密", userLines[0].note)
        } finally {
            db.close()
        }
    }
}
