/*
 * Sends two secret requests for one diary entry and answers them differently. The local ask()
 * writes a /tool request_secret line, runs a reply and returns the newest "request" row.
 * SecretViewRecorder then records the answer for one request id. The test reads the stored
 * requests back through SecretRequestCodec for their status, and reads the user lines the recorder
 * added.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A TA's ask to see a diary secret through its request_secret tool (chat stand-in), granted or
 * declined: the request message in the chat, its status and the user's message about it.
 */
@RunWith(RobolectricTestRunner::class)
class SecretViewTest {
    @Test
    fun grantedShowsTheSecretInTheChatAndDeclinedSaysSo() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val db = services.database
        val chat = services.momentsManager
        StandIn.chat("sk-chat", "m1").use { stub ->
            runBlocking {
                StandIn.key(services.appPrefs, stub.base, "sk-chat")
                val ta = StandIn.ta("Aria", "kind", stub.base, followUpSeconds = 60)
                val companionId = db.getCompanionDao().insert(ta) as Long
                val conversation = db.getConversationDao().insert(ConversationEntity("和Aria", 1L, 1L, companionId, 0x20)) as Long
                // The entry is dated today, and its returned id goes into the tool arguments, so
                // the request points at this entry.
                val diary = DiaryQueries.saveOwn(db, DiaryRow(0, LocalDate.now().toEpochDay(), "心事", "其实我很想你", 1, 1, "me", true, null))
                suspend fun ask(): ChatMessage {
                    db.getMessageDao().insert(ChatMessage(0L, conversation, "user", "/tool request_secret {\"id\":$diary,\"reason\":\"想了解你\"}", System.currentTimeMillis()))
                    chat.generateReply(conversation)
                    @Suppress("UNCHECKED_CAST")
                    val rows = db.getMessageDao().getByConversation(conversation) as List<ChatMessage>
                    // last picks the newest request row, so the second ask() returns its own
                    // request and not the first.
                    return rows.last { it.role == "request" }
                }
                val granted = ask()
                // A fresh request holds the entry's id, title and day, along with the reason from
                // the tool call, and its status starts as "pending".
                assertEquals(SecretViewRequest(diary, "心事", LocalDate.now().toEpochDay(), "想了解你", "pending"), SecretRequestCodec.decode(granted.content))
                SecretViewRecorder(chat, granted.id, conversation, true).run()
                SecretViewRecorder(chat, granted.id, conversation, false).run() // answered once only
                val declined = ask()
                SecretViewRecorder(chat, declined.id, conversation, false).run()

                // Still "granted" after the later decline, because the second answer to this id
                // did not replace the first.
                assertEquals("granted", SecretRequestCodec.decode((db.getMessageDao().getById(granted.id) as ChatMessage).content)!!.status)
                assertEquals("declined", SecretRequestCodec.decode((db.getMessageDao().getById(declined.id) as ChatMessage).content)!!.status)
                @Suppress("UNCHECKED_CAST")
                val userLines = (db.getMessageDao().getByConversation(conversation) as List<ChatMessage>).filter { it.role == "user" && !it.content.startsWith("/tool") }
                // Exactly two lines: the grant, which quotes the title and body, and the decline.
                // The ignored second answer added none. Both lines name the day as 今天 because the
                // entry is dated today.
                assertEquals(listOf("（我把 今天 写的小秘密给你看了）\n标题：心事\n其实我很想你", "（我没给你看 今天 的那个小秘密）"), userLines.map { it.content })
                // The grant's note spells the date with DiaryDates.dayFormatter rather than as 今天.
                assertEquals("给Aria看了" + LocalDate.now().format(DiaryDates.dayFormatter) + "的小秘密", userLines[0].note)
            }
        }
    }
}
