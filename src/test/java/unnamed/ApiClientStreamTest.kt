package unnamed

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chat request through ApiClient.createFlow (provider fallback, key pool, the streaming
 * coroutine, SseChatStream) against stubs/chat on this machine, its base URL as the provider's
 * setting: the reply streams in as text chunks; a refused key ends the flow with the readable
 * ChatApiException.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientStreamTest {
    @Test
    fun streamsTheReplyAndReportsARefusedKey() {
        val process = StandIn.chat("sk-test", "m1")
        try {
            val base = process.base
            val client = ApiClient(NetClient(ClientBuilder()), null, null)
            val messages = listOf(ApiMessage("user", "你好 world", null, null, null, null, false, null, 252))

            val chunks = runBlocking {
                client.createFlow(ChatContext(base, "sk-test", "m1"), messages, emptyList<Any>(), false, null).toList()
            }
            assertEquals(listOf(ChatChunk.TextChunk("echo: "), ChatChunk.TextChunk("你好 "), ChatChunk.TextChunk("world")), chunks)

            try {
                runBlocking { client.createFlow(ChatContext(base, "sk-other", "m1"), messages, emptyList<Any>(), false, null).toList() }
                fail("a refused key must end the flow with an error")
            } catch (e: ChatApiException) {
                assertEquals(401, e.statusCode)
                assertTrue(e.hasDetail)
                assertEquals("API Key 不对，或者已经失效了\nIncorrect API key provided", e.message)
            }
        } finally {
            process.close()
        }
    }
}
