/*
 * Checks that RecordSaveCoroutine posts a notification for saved assistant replies only when the
 * shared services do not mark that conversation as shown in front. Between two identical calls the
 * test flips services.paused and keeps lastSyncTime equal to the conversation id.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A saved reply (AppServices' RecordSaveCoroutine) is posted unless its chat is open in front. */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest {
    @Test
    fun aReplyInTheBackgroundPostsTheNameAndTextButNotOverTheOpenChat() {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val services = app.services
        // The name has surrounding spaces; the posted title is expected trimmed to 小满.
        val companion = CompanionEntity("  小满 ", "温柔", "", "", null, null, null, 0L, false, "", "", 0)
        val replies = listOf(
            ChatMessage(conversationId = 42L, role = "assistant", content = "早点睡", createdAt = 1L),
            ChatMessage(conversationId = 42L, role = "assistant", content = "晚安", createdAt = 2L))
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = shadowOf(system)
        // In front with this chat on the screen (MainActivity resumed, ChatScreen showing 42).
        services.paused = true
        services.lastSyncTime = 42L
        runBlocking { RecordSaveCoroutine(services, null).invoke(companion, 42L, replies) }
        // Notifications are keyed by the tag conversation and the conversation id 42.
        assertNull(manager.getNotification("conversation", 42))
        // In the background.
        services.paused = false
        runBlocking { RecordSaveCoroutine(services, null).invoke(companion, 42L, replies) }
        // After the post the channel ta_messages exists, named TA 的消息.
        assertEquals("TA 的消息", system.getNotificationChannel("ta_messages").name)
        val posted = manager.getNotification("conversation", 42)
        assertEquals("小满", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        // Of the two replies, the text shown is the later one, 晚安.
        assertEquals("晚安", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
