package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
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

    /** The edit page (McpEditRoute) saves when it is left, and only with an address (有地址才会存). */
    @Test
    fun editPageSavesOnlyWithAnAddress() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val store = ServiceCoordinator(EncryptedBackupRestorer(app))
        val hub = ServiceCoordinator(store, McpClient(HttpUrl(ClientBuilder()), "1"))
        val services = object : AppComponent {
            override val database get() = error("database")
            override val repository get() = error("repository")
            override val momentsRepository get() = error("momentsRepository")
            override val sessionManager get() = error("sessionManager")
            override val scope = CoroutineScope(Dispatchers.IO)
            override val notificationChannel = hub
        }
        val blank = SettingsViewModel(services, "")
        blank.name.value = "没有地址"
        blank.d()
        val page = SettingsViewModel(services, "")
        page.url.value = " https://www.example.com/mcp "
        page.d()
        val saved = runBlocking { withTimeout(5000) { while (store.findServer(page.id) == null) delay(20); store.findServer(page.id)!! } }
        assertEquals("example.com", saved.name)
        assertEquals("https://www.example.com/mcp", saved.url)
        assertEquals(null, runBlocking { store.findServer(blank.id) })
        // Opened again, the page shows the saved service.
        val again = SettingsViewModel(services, page.id)
        for (i in 0 until 250) { if (again.loaded.value == true) break; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(again.loaded.value as Boolean)
        assertEquals("https://www.example.com/mcp", again.url.value)
    }
}
