package unnamed

import java.util.concurrent.ConcurrentHashMap

/** An open session with one MCP service (McpConnector.connect): the client, the service and its session. */
class McpConnection(@JvmField val client: McpClient, @JvmField val server: McpServer, @JvmField val session: McpSession)

/** A lost MCP connection: its session is gone, so the caller connects again (SuspendTaskLambda3 9 retries once). */
class ConnectionException(message: String?) : RuntimeException(message)

/**
 * MCP connections kept per service (SuspendTaskLambda3 9): `cache` holds one per key (the service's
 * id and fields), `connect` opens a session with McpClient.
 */
class McpConnector(private val client: McpClient) {
    @JvmField val cache = ConcurrentHashMap<String, McpConnection>()

    fun connect(server: McpServer): McpConnection = McpConnection(client, server, client.openSession(server))
}
