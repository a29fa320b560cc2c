package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.createGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A red packet sent in a group chat (发红包's path: the wallet's packet, then its note to the TAs),
 * on the chat stand-in through the app's services: a TA opens it with its open_red_packet tool and
 * the share moves to its balance.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketChatTest {
    @Test
    fun aTaInTheGroupOpensThePacket() {
        StandIn.chat("sk-chat", "m1").use { stub ->
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            val chat = services.momentsManager
            runBlocking {
                StandIn.key(services.appPrefs, stub.base, "sk-chat")
                val ids = StandIn.tas(services, stub.base, "阿澄", "小北")
                val group = chat.createGroup(ids)
                val note = services.wallet.claimGroup(0L, ids, 1000L, true, group, false)
                chat.notifyAi(group, true, note, ids)

                @Suppress("UNCHECKED_CAST")
                val rows = services.database.getMessageDao().getByConversation(group) as List<ChatMessage>
                val opened = rows.first { it.role == "tool" }
                assertEquals("你领到了 5.00 星币。", opened.content)
                assertEquals(500L, services.wallet.balanceOf(opened.senderCompanionId!!))
                assertEquals(99000L, services.wallet.balanceOf(0L))
                // Each TA the packet is for answers the note in turn: the second opens the rest.
                assertEquals(1000L, ids.sumOf { services.wallet.balanceOf(it) })
                assertTrue(rows.any { it.role == "user" && it.content == note })
            }
        }
    }
}
