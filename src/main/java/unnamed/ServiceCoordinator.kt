/*
 * Three roles share one class through four untyped slots: a JSON-encoded list of MCP servers kept
 * in an encrypted key-value store and exposed as a Flow, a tool-list cache in front of McpClient
 * keyed by server id and stamped with an injected clock, and a companion model save that writes
 * settings, schedules the change and then rereads the companion to confirm it. Each role's writes
 * are serialized by its own Mutex where one exists, while reads of the server Flow and the tool
 * cache take no lock.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.withContext

/**
 * Each constructor sets `kind` and fills the four slots with its own types; every method casts
 * those slots to the types one particular constructor stored, so calling a method on an instance
 * built by a different constructor throws ClassCastException or NullPointerException.
 * Kind 5 keeps the MCP services (外部服务) in the app's private store, kind 4 is the MCP hub over
 * kind 5 and the McpClient (tool lists cached), kind 7 saves a companion's model choice. The first
 * commit's other kinds were copies of library internals that nothing here constructs: see README.
 */
/** A cached tool list of one MCP service: its settings' signature, the tools, when, and whether the fetch failed. */
class CachedTools(@JvmField val signature: String, @JvmField val tools: List<McpTool>, @JvmField val fetchedAt: Long, @JvmField val failed: Boolean)

class ServiceCoordinator {

    var kind: Int = 0
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    constructor(store: EncryptedBackupRestorer) {
        kind = 5
        primary = store
        // ignoreUnknownKeys lets stored server JSON that carries extra fields still decode.
        secondary = Json { ignoreUnknownKeys = true }
        tertiary = Mutex()
        // The mapped Flow is cold, so each collector decodes the current stored string again; null
        // or blank yields an empty list, while malformed JSON throws inside the collector.
        val storedServers = store.observe("mcp_servers")
        quaternary = storedServers.map { raw ->
            if (raw.isNullOrBlank()) {
                emptyList()
            } else {
                @Suppress("UNCHECKED_CAST")
                (secondary as Json).decodeFromString(ListSerializer(McpServerSerializer.INSTANCE), raw) as List<McpServer>
            }
        }
    }

    constructor(settings: EncryptedBackupRestorer, repository: DelayScheduler, dao: CompanionDao) {
        kind = 7
        primary = settings
        secondary = repository
        tertiary = dao
        quaternary = Mutex()
    }

    constructor(repository: ServiceCoordinator, client: McpClient) {
        kind = 4
        // Cache ages are measured in wall-clock milliseconds taken from this lambda.
        val clock: () -> Long = { System.currentTimeMillis() }
        secondary = repository
        tertiary = client
        primary = clock
        // A concurrent map because fetches can finish in parallel; nothing locks the
        // read-then-write, so when two fetches for one id race, the later put wins.
        quaternary = ConcurrentHashMap<String, CachedTools>()
    }

    /**
     * Skips the freshness check and always fetches; only a success replaces the cache entry, and a
     * failure is handed back in the Result without touching the cache.
     */
    suspend fun refreshTools(server: McpServer): Result<List<McpTool>> {
        val result = runCatching {
            val client = tertiary as McpClient
            withContext(Dispatchers.IO) { client.fetchTools(server) }
        }
        result.onSuccess { tools ->
            (quaternary as ConcurrentHashMap<String, CachedTools>).put(
                server.id,
                CachedTools(server.joinFields(), tools, (primary as () -> Long)(), false)
            )
        }
        val error = result.exceptionOrNull()
        // runCatching would otherwise turn cancellation into an ordinary failure, so it is
        // rethrown to keep the caller's cancellation working.
        if (error != null && error is CancellationException) {
            throw error
        }
        return result
    }

    // Cached tool lists stay fresh for 30 minutes, failed lookups for 2 minutes.
    suspend fun getTools(server: McpServer): List<McpTool> {
        val clock = primary as () -> Long
        val cache = quaternary as ConcurrentHashMap<String, CachedTools>
        val id = server.id
        val name = server.name
        val cached = cache[id]
        val age = if (cached != null) clock() - cached.fetchedAt else null
        // A changed joinFields signature invalidates the entry whatever its age; for example, a
        // failed entry stamped at 1000 is still served at 100000 (age 99000 < 120000) but
        // refetched at 122000.
        if (cached != null && cached.signature == server.joinFields()) {
            if (age!! < (if (cached.failed) 120000L else 1800000L)) {
                // Cached tools are relabeled with the server's current name, or the fallback label
                // when the name is blank; the relabeled copies are not written back to the cache.
                return cached.tools.map { tool ->
                    if (tool.serverName != (if (name.isBlank()) "\u5916\u90e8\u670d\u52a1" else name)) {
                        val displayName = if (name.isBlank()) "\u5916\u90e8\u670d\u52a1" else name
                        McpTool(
                            tool.serverId,
                            displayName,
                            tool.toolName,
                            tool.functionName,
                            tool.title,
                            tool.description,
                            tool.schema,
                            tool.readOnly
                        )
                    } else {
                        tool
                    }
                }
            }
        }
        // Reached on a missing, stale or signature-mismatched entry.
        try {
            val client = tertiary as McpClient
            val tools = withContext(Dispatchers.IO) { client.fetchTools(server) }
            // Freshly fetched tools are stored and returned exactly as the client gave them,
            // without relabeling.
            cache[server.id] = CachedTools(server.joinFields(), tools, clock(), false)
            return tools
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("McpHub", server.name + ": " + e.message)
            val empty = emptyList<McpTool>()
            cache[server.id] = CachedTools(server.joinFields(), empty, clock(), true)
            return empty
        }
    }

    suspend fun saveModel(change: CompanionModelChange, settings: ArrayList<Pair<String, String>>) {
        // Validation runs before the lock, so an invalid change writes nothing.
        change.validate()
        (quaternary as Mutex).withLock {
            for ((key, value) in settings) {
                (primary as EncryptedBackupRestorer).put(key, value)
            }
            (secondary as DelayScheduler).scheduleDelayed(change.companionId, { c: CompanionEntity -> change.applyTo(c) })
            // Rereading after scheduling is how success is confirmed; both failures below throw
            // after the settings are already written, and nothing rolls them back.
            val saved = (tertiary as CompanionDao).findById(change.companionId)
            if (saved == null) {
                throw IllegalStateException("\u5f53\u524d TA \u5df2\u4e0d\u5b58\u5728\uff0c\u6a21\u578b\u6ca1\u6709\u4fdd\u5b58\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8bbe\u7f6e")
            }
            if (!change.isAppliedTo(saved)) {
                throw IllegalStateException("\u6a21\u578b\u5c1a\u672a\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }

    /**
     * The read-transform-write runs under the mutex so that two concurrent updates on this
     * instance cannot drop each other's edits.
     */
    suspend fun updateServers(transform: (List<McpServer>) -> List<McpServer>) {
        (tertiary as Mutex).withLock {
            val store = primary as EncryptedBackupRestorer
            val json = secondary as Json
            val current = (quaternary as Flow<List<McpServer>>).first()
            val updated = transform(current)
            @Suppress("UNCHECKED_CAST")
            val encoded = json.encodeToString(ListSerializer(McpServerSerializer.INSTANCE) as kotlinx.serialization.KSerializer<List<McpServer>>, updated)
            store.put("mcp_servers", encoded)
        }
    }

    /**
     * Reads the current stored list without the lock and returns the first server with a matching
     * id, or null.
     */
    suspend fun findServer(id: String): McpServer? {
        val servers = (quaternary as Flow<List<McpServer>>).first()
        for (server in servers) {
            if (server.id == id) {
                return server
            }
        }
        return null
    }

    /**
     * Shares the same Mutex as saveModel, so a block run here never overlaps a model save on the
     * same instance.
     */
    suspend fun runExclusive(block: suspend () -> Unit) {
        (quaternary as Mutex).withLock {
            block()
        }
    }
}
