package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest {
    @Test
    fun replyPostsNotificationWithTheNameAndText() {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val helper = NotificationHelper(app, AppRepository(app))
        val companion = CompanionEntity("  小满 ", "温柔", "", "", null, null, null, 0L, false, "", "", 0)
        helper.showNotification(companion, 42L, listOf(
            ChatMessage(conversationId = 42L, role = "assistant", content = "早点睡", createdAt = 1L),
            ChatMessage(conversationId = 42L, role = "assistant", content = "晚安", createdAt = 2L)))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("TA 的消息", manager.getNotificationChannel("ta_messages").name)
        val posted = shadowOf(manager).getNotification("conversation", 42)
        assertEquals("小满", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("晚安", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
