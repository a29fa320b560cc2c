package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chat reply that asks for tools, against the chat and MCP stand-ins, through the app's own
 * services: add_todo runs (a todo row, the tool's line in the chat, the stand-in's answer about it);
 * an MCP service's tool runs after 允许 (调用前先问我) and returns the stand-in's sum; add_event leaves its
 * row in the phone's calendar (StartCalendar), and one that throws ends the reply with its error; a tool whose ability is off is not offered.
 */
@RunWith(RobolectricTestRunner::class)
class ChatToolsTest {
    @Test
    fun aReplyRunsTheToolsItAsksFor() {
        val chatStub = StandIn.chat("sk-chat", "m1")
        val mcpStub = StandIn("stubs/mcp/McpStub.java", "0")
        val base = chatStub.base
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val db = services.database
        val chat = services.momentsManager
        try {
            runBlocking {
                StandIn.key(services.appPrefs, base, "sk-chat")
                services.preferences.applyEdit { it.copy(tools = setOf(ReminderKind.Todos)) }
                services.mcpServers.updateServers { it + McpServer("s1", "计算器", "${mcpStub.base}/mcp", "", "", true, true, emptySet<String>()) }
                val ta = StandIn.ta("小澄", "你是小澄。", base, followUpSeconds = 60)
                val taId = db.getCompanionDao().insert(ta) as Long
                val id = db.getConversationDao().insert(ConversationEntity("新对话", 1L, 1L, taId, 0x20)) as Long
                suspend fun ask(text: String): List<ChatMessage> {
                    db.getMessageDao().insert(ChatMessage(0L, id, "user", text, System.currentTimeMillis()))
                    chat.generateReply(id)
                    @Suppress("UNCHECKED_CAST")
                    return db.getMessageDao().getByConversation(id) as List<ChatMessage>
                }

                var rows = ask("/tool add_todo {\"title\":\"买牛奶\"}")
                val todo = rows.single { it.role == "tool" }
                assertTrue(todo.content, todo.content.contains("买牛奶"))
                assertTrue(rows.last().content, rows.last().role == "assistant" && rows.last().content.startsWith("工具 add_todo 返回："))
                assertEquals("买牛奶", (db.getFreeTopicDao().findById(1L) as TodoEntity).title)

                // 调用前先问我: the call waits for the user's choice.
                val reply = async { ask("/tool mcp_s1_add {\"a\":2,\"b\":3}") }
                val request = withTimeout(20_000) {
                    while (ChatToolRounds.pending.value == null) delay(50)
                    ChatToolRounds.pending.value!!
                }
                assertEquals("add", request.tool.toolName)
                request.choice.complete(2)
                rows = reply.await()
                assertEquals("2 + 3 = 5", rows.last { it.role == "tool" }.content)
                assertTrue(rows.last().content, rows.last().content.startsWith("工具 mcp_s1_add 返回：2 + 3 = 5"))

                // Where a tool puts its work: the calendar provider's row.
                services.preferences.applyEdit { it.copy(tools = setOf(ReminderKind.Calendar)) }
                org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
                    .grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
                // A tool that throws (no calendar provider: the inserted address has no readable id) is the call's result and the reply ends.
                rows = ask("/tool add_event {\"title\":\"看牙\",\"start\":\"2026-12-20 15:00\"}")
                assertTrue(rows.last { it.role == "tool" }.note, rows.last { it.role == "tool" }.content.startsWith("调用失败："))
                assertTrue(rows.last().content.startsWith("工具 add_event 返回：调用失败") && id !in chat.sessions.value)
                org.robolectric.Robolectric.setupContentProvider(StartCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
                rows = ask("/tool add_event {\"title\":\"看牙\",\"start\":\"2026-12-20 15:00\"}")
                assertTrue(rows.last { it.role == "tool" }.content, rows.last { it.role == "tool" }.content.startsWith("加好了"))
                ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver.query(android.provider.CalendarContract.Events.CONTENT_URI, arrayOf("title", "calendar_displayName"), null, null, null)!!.use {
                    assertTrue(it.moveToFirst())
                    assertEquals(listOf("看牙", ObjectPool.NAME), listOf(it.getString(0), it.getString(1)))
                }

                // 带上最近几条 = 2: a tool round's request is the reply's first one and the round's own rows.
                services.preferences.applyEdit { it.copy(tools = setOf(ReminderKind.Todos), historySize = 2) }
                ask("/tool add_todo {\"title\":\"交水费\"}")
                val sent = java.io.File(System.getenv("CHAT_STUB_LOG") ?: "target/chat-stub-requests.log").readLines().takeLast(2)
                    .map { kotlinx.serialization.json.Json.parseToJsonElement(it.substringAfter("] ")).jsonObject["messages"]!!.jsonArray.size }
                assertEquals(sent[0] + 2, sent[1])

                services.preferences.applyEdit { it.copy(tools = emptySet<ReminderKind>()) }
                rows = ask("/tool add_todo {\"title\":\"交房租\"}")
                assertEquals("没有叫 add_todo 的工具", rows.last().content)
            }
        } finally {
            // The stores outlive the test in this process: the service goes, the abilities come back.
            runBlocking {
                services.mcpServers.updateServers { list -> list.filter { it.id != "s1" } }
                services.preferences.applyEdit { it.copy(tools = BackupPreferencesRestorer.DEFAULT_TOOLS, historySize = 0) }
            }
            chatStub.close()
            mcpStub.close()
        }
    }
}
