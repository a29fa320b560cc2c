package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.createGroup
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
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
        val java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"
        val stub = ProcessBuilder(java, "stubs/chat/ChatCompletionStub.java", "0", "sk-chat", "m1").redirectErrorStream(true).start()
        try {
            val line = BufferedReader(InputStreamReader(stub.inputStream)).readLine()
            val base = line.substring(line.indexOf("http://"))
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            val chat = services.momentsManager
            runBlocking {
                services.appPrefs.put(EncryptedBackupRestorer.keyFor(base).value, "sk-chat")
                val ids = listOf("阿澄", "小北").map { name ->
                    val id = services.momentsRepository.create(name)!!
                    services.momentsRepository.scheduleDelayed(id, { c: CompanionEntity ->
                        CompanionEntity.copy(c, 0L, null, null, base, "m1", null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388583)
                    })
                    id
                }
                val group = chat.createGroup(ids)
                val note = services.analytics.claimGroup(0L, ids, 1000L, true, group, false)
                chat.notifyAi(group, true, note, ids)

                @Suppress("UNCHECKED_CAST")
                val rows = services.database.getMessageDao().getByConversation(group) as List<ChatMessage>
                val opened = rows.first { it.role == "tool" }
                assertEquals("你领到了 5.00 星币。", opened.content)
                assertEquals(500L, services.analytics.balanceOf(opened.senderCompanionId!!))
                assertEquals(99000L, services.analytics.balanceOf(0L))
                assertTrue(rows.any { it.role == "user" && it.content == note })
            }
        } finally {
            stub.destroy()
        }
    }
}
