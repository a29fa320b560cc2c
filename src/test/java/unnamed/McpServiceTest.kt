package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 外部服务（MCP）: a service saved in the store and its tools listed from stubs/mcp through the hub. */
@RunWith(RobolectricTestRunner::class)
class McpServiceTest {
    @Test
    fun savedServiceListsTheStandInsTools() {
        val java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"
        val process = ProcessBuilder(java, "stubs/mcp/McpStub.java", "0").redirectErrorStream(true).start()
        try {
            val line = BufferedReader(InputStreamReader(process.inputStream, StandardCharsets.UTF_8)).readLine()
            val url = line.substring(line.indexOf("http://")) + "/mcp"
            val app = ApplicationProvider.getApplicationContext<Context>()
            val store = ServiceCoordinator(EncryptedBackupRestorer(app))
            val hub = ServiceCoordinator(store, McpClient(HttpUrl(ClientBuilder()), "1"))
            runBlocking {
                store.updateServers { it + McpServer("s1", "计算器", url, "", "", true, true, LinkedHashSet<String>()) }
                val server = store.findServer("s1")!!
                assertEquals(url, server.url)
                val tools = hub.getTools(server)
                assertEquals(listOf("add", "word_count", "days_between"), tools.map { it.toolName })
                assertEquals(setOf("计算器"), tools.map { it.serverName }.toSet())
                // A rename shows on the cached list without asking the server again.
                process.destroy()
                val renamed = McpServer.copy(server, "算数", true, LinkedHashSet<String>(), 0xA0)
                assertEquals(setOf("算数"), hub.getTools(renamed).map { it.serverName }.toSet())
            }
        } finally {
            process.destroy()
        }
    }
}
