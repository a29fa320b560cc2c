package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** A session an MCP server opened on `initialize`: its Mcp-Session-Id (null if it keeps none) and protocol version. */
class McpSession(@JvmField val id: String?, @JvmField val protocolVersion: String?)

/** One JSON-RPC reply: `payload` is the whole reply object, `sessionId` the server's Mcp-Session-Id header. */
class McpReply(@JvmField val payload: JsonObject, @JvmField val sessionId: String?)

/**
 * The MCP client (AppServices builds it as `ModelConfig(httpClient, versionName)`): JSON-RPC 2.0 over
 * the Streamable HTTP transport, one POST to the server's URL per message, the reply either plain
 * JSON or a server-sent event stream (McpJsonRpc reads both). Each use opens its own session.
 */
class McpClient(private val client: OkHttpClient, private val version: String) {
    /** Ids of the requests; callers take one per request and pass it to sendRequest. */
    @JvmField val requestIds = AtomicInteger(1)

    /** The tools the server offers (`tools/list`, following nextCursor). */
    fun fetchTools(server: McpServer): List<McpTool> = withSession(server) { session ->
        val tools = ArrayList<McpTool>()
        var cursor: String? = null
        do {
            val id = requestIds.getAndIncrement()
            val params = cursor?.let { JsonObject(mapOf("cursor" to JsonPrimitive(it))) }
            val result = McpJsonRpc.unwrapResult(sendRequest(server, session, McpJsonRpc.buildRequest(id, params, "tools/list"), id).payload)
            (result["tools"] as? JsonArray)?.forEach { if (it is JsonObject) tools.add(McpJsonRpc.parseTool(server, it)) }
            cursor = McpJsonRpc.getStringField(result, "nextCursor")
        } while (!cursor.isNullOrEmpty())
        tools
    }

    /** Calls one tool (`tools/call` with its name and arguments) and returns the call's result object. */
    fun callTool(server: McpServer, toolName: String, arguments: JsonObject): JsonObject = withSession(server) { session ->
        val params = JsonObject(mapOf("name" to JsonPrimitive(toolName), "arguments" to arguments))
        val id = requestIds.getAndIncrement()
        McpJsonRpc.unwrapResult(sendRequest(server, session, McpJsonRpc.buildRequest(id, params, "tools/call"), id).payload)
    }

    /** Opens a session (openSession), runs block in it and ends it. */
    fun <T> withSession(server: McpServer, block: (McpSession) -> T): T {
        val session = openSession(server)
        try {
            return block(session)
        } finally {
            // The server may refuse to end sessions (405); the result stands either way.
            if (session.id != null) {
                runCatching { client.newCall(request(server, session).delete().build()).execute().close() }
            }
        }
    }

    /** Opens a session: `initialize`, then `notifications/initialized`. */
    fun openSession(server: McpServer): McpSession {
        val id = requestIds.getAndIncrement()
        val params = JsonObject(mapOf(
            "protocolVersion" to JsonPrimitive(PROTOCOL_VERSION),
            "capabilities" to JsonObject(emptyMap()),
            "clientInfo" to JsonObject(mapOf("name" to JsonPrimitive("Cleos"), "version" to JsonPrimitive(version))),
        ))
        val opening = McpSession(null, null)
        val reply = sendRequest(server, opening, McpJsonRpc.buildRequest(id, params, "initialize"), id)
        val result = McpJsonRpc.unwrapResult(reply.payload)
        val session = McpSession(reply.sessionId, McpJsonRpc.getStringField(result, "protocolVersion"))
        post(server, session, McpJsonRpc.buildInitializedNotification()).close()
        return session
    }

    /** Sends one request and reads the reply that carries requestId. */
    fun sendRequest(server: McpServer, session: McpSession, body: String, requestId: Int): McpReply {
        post(server, session, body).use { response ->
            if (!response.isSuccessful) throw McpProtocolException("服务回了 HTTP ${response.code}")
            val type = response.header("Content-Type").orEmpty()
            val payload = if (type.startsWith("text/event-stream")) {
                val lines = generateSequence { response.body.source().readUtf8Line() }
                McpJsonRpc.readSseResponse(lines.iterator(), requestId)
            } else {
                McpJsonRpc.parseResponseText(requestId, response.body.string())
            }
            return McpReply(payload, response.header("Mcp-Session-Id"))
        }
    }

    private fun post(server: McpServer, session: McpSession, body: String): Response =
        client.newCall(request(server, session).post(body.toRequestBody(JSON)).build()).execute()

    private fun request(server: McpServer, session: McpSession): Request.Builder {
        val builder = try {
            Request.Builder().url(server.url.trim())
        } catch (e: IllegalArgumentException) {
            throw McpProtocolException("地址不对：" + server.url)
        }
        builder.header("Accept", "application/json, text/event-stream")
        // The token may be pasted with its "Bearer " prefix or without it.
        val token = server.token.trim()
        if (token.isNotEmpty()) {
            builder.header("Authorization", if (token.startsWith("Bearer ", ignoreCase = true)) token else "Bearer $token")
        }
        // One more header, written "Name: value".
        val extra = server.header.trim()
        val colon = extra.indexOf(':')
        if (colon > 0) builder.header(extra.substring(0, colon).trim(), extra.substring(colon + 1).trim())
        session.id?.let { builder.header("Mcp-Session-Id", it) }
        session.protocolVersion?.let { builder.header("MCP-Protocol-Version", it) }
        return builder
    }

    companion object {
        const val PROTOCOL_VERSION = "2025-03-26"
        private val JSON = "application/json".toMediaType()
    }
}
