package unnamed

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The key rules a chat rests on, through ApiClient as AppServices builds it (two KeyRepository over
 * the secrets store) against stubs/chat: a refused own key hands over to an enabled backup key of
 * the same address, which is then marked OK and the refused one is not offered again; with
 * switching off, or only a disabled backup, the 401 reaches the caller; with the cross-provider
 * fallback on, an enabled provider with a saved key answers instead.
 */
@RunWith(RobolectricTestRunner::class)
class KeyFallbackTest {
    @Test
    fun aBackupKeyTakesOverFromARefusedKey() {
        val process = StandIn.chat("sk-good", "m1")
        try {
            val base = process.base
            val secrets = EncryptedBackupRestorer(ApplicationProvider.getApplicationContext<Application>())
            val keys = KeyRepository(secrets, 0)
            val client = ApiClient(NetClient(ClientBuilder()), keys, KeyRepository(secrets, 1))
            val notes = ArrayList<String>()
            val notify = object : BinaryFunction {
                override fun apply(first: Any?, second: Any?): Any? = notes.add(first as String).let { kotlin.Unit }
            }
            val request = ChatContext(base, "sk-bad", "m1", base)
            val messages = listOf(ApiMessage("user", "hi", null, null, null, null, false, null, 252))
            fun chat() = runBlocking { client.createFlow(request, messages, emptyList<Any>(), false, notify).toList() }

            // The secrets store lives as long as the process: this test's switches are set here.
            runBlocking { keys.setFallbackEnabled(true); keys.setProviderFallbackEnabled(false) }
            runBlocking { assertTrue(keys.addKey(base, "备用", "sk-good", 1, "")) }
            runBlocking { keys.setEnabled(base, keys.keys(base).single().id, false) }
            expect401 { chat() }

            runBlocking { keys.setEnabled(base, keys.keys(base).single().id, true) }
            assertTrue(chat().any { it is ChatChunk.TextChunk && it.text.isNotBlank() })
            assertTrue(notes.joinToString(), notes.any { it.contains("已切换至备用密钥「备用」") })
            assertEquals("OK", runBlocking { keys.keys(base).single().health })
            // The refused own key waits until it is reset: the backup comes first now.
            assertEquals(listOf("sk-good"), runBlocking { keys.findCompatibleKeys(base, "m1", "sk-bad").map { it.value } })

            runBlocking { keys.setFallbackEnabled(false) }
            expect401 { chat() }

            // 启用跨服务商自动切换 with another enabled provider whose key is saved: it answers with its own model.
            StandIn.chat("sk-other", "m2").use { other ->
                runBlocking {
                    StandIn.key(secrets, other.base, "sk-other")
                    keys.setProvider(listOf(ProviderEntry(other.base, "另一家", "m2", false, true)), other.base, true, "m2")
                    keys.setProviderFallbackEnabled(true)
                }
                assertTrue(chat().any { it is ChatChunk.TextChunk && it.text.isNotBlank() })
                assertTrue(notes.joinToString(), notes.any { it.contains("准备切换到") && it.contains("m2") })
                runBlocking { keys.setProviderFallbackEnabled(false) }
            }
        } finally {
            process.close()
        }
    }

    /** Only the first thirteen keys are tried: with more refused, the last tried one's error ends the chat. */
    @Test
    fun fourteenRefusedKeysEndWithTheError() {
        StandIn.chat("sk-good", "m1").use { process ->
            val base = process.base
            val secrets = EncryptedBackupRestorer(ApplicationProvider.getApplicationContext<Application>())
            val keys = KeyRepository(secrets, 0)
            val client = ApiClient(NetClient(ClientBuilder()), keys, KeyRepository(secrets, 1))
            val notify = object : BinaryFunction {
                override fun apply(first: Any?, second: Any?): Any? = kotlin.Unit
            }
            runBlocking {
                keys.setFallbackEnabled(true)
                keys.setProviderFallbackEnabled(false)
                for (i in 1..13) assertTrue(keys.addKey(base, "备用$i", "sk-bad$i", i, ""))
            }
            val messages = listOf(ApiMessage("user", "hi", null, null, null, null, false, null, 252))
            expect401 { runBlocking { client.createFlow(ChatContext(base, "sk-bad", "m1", base), messages, emptyList<Any>(), false, notify).toList() } }
        }
    }

    private fun expect401(block: () -> Unit) {
        try {
            block()
            fail("the refused key must end the chat with its error")
        } catch (e: ChatApiException) {
            assertEquals(401, e.statusCode)
        }
    }
}
