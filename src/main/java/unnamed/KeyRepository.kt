package unnamed

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The backup API keys of one model slot (AppServices: primaryQueue is slot 0, secondaryQueue slot
 * 1), kept per provider base URL as a JSON list of StoredBackup in the secrets store. Keys rotate
 * within one provider only: a request's own key comes first, then the enabled backups whose model
 * scope covers the model, by priority (lower first). A failed key is marked by its kind: an
 * exhausted one waits an hour, a rate-limited one a minute, an invalid one until it is reset.
 */
class KeyRepository(private val store: EncryptedBackupRestorer, private val slot: Int) {
    private val lock = Mutex()
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val listSerializer = ListSerializer(StoredBackup.Companion.serializer() as KSerializer<StoredBackup>)

    /** Health of a request's own key that is not among the backups, for this process. */
    private val ownKeys = ConcurrentHashMap<String, StoredBackup>()

    /** Automatic switching between keys: on unless set off (stored as "true"/"false"). */
    suspend fun isFallbackEnabled(): Boolean = store.read("multi_key_auto_enabled") != "false"

    suspend fun setFallbackEnabled(enabled: Boolean) {
        store.write("multi_key_auto_enabled", if (enabled) "true" else "false")
    }

    suspend fun keys(baseUrl: String): List<StoredBackup> = lock.withLock { load(baseUrl) }

    suspend fun displayKeys(baseUrl: String): List<KeyDisplay> =
        keys(baseUrl).map { KeyDisplay(it.id, it.name, it.priority, it.enabled, it.health, it.modelScope) }

    /** Adds a backup key; false when the secret is blank or already in the list. */
    suspend fun addKey(baseUrl: String, name: String, secret: String, priority: Int, modelScope: String): Boolean {
        val value = secret.trim()
        if (value.isEmpty()) return false
        return lock.withLock {
            val list = load(baseUrl)
            val id = keyId(value)
            if (list.any { it.id == id }) return@withLock false
            val label = name.trim().ifEmpty { "Key ${list.size + 1}" }
            save(baseUrl, list + StoredBackup(priority, 0L, id, label, value, modelScope.trim(), "UNKNOWN", true))
            true
        }
    }

    suspend fun removeKey(baseUrl: String, id: String) {
        update(baseUrl) { list -> list.filter { it.id != id } }
    }

    suspend fun setEnabled(baseUrl: String, id: String, enabled: Boolean) {
        edit(baseUrl, id) { StoredBackup.`copy$default`(it, enabled, 0, null, 0L, 16 or 64 or 128) }
    }

    suspend fun movePriority(baseUrl: String, id: String, delta: Int) {
        edit(baseUrl, id) { StoredBackup.`copy$default`(it, false, maxOf(0, it.priority + delta), null, 0L, 8 or 64 or 128) }
    }

    /** Clears a key's failure mark and cooldown. */
    suspend fun resetKey(baseUrl: String, id: String) {
        edit(baseUrl, id) { StoredBackup.`copy$default`(it, false, 0, "UNKNOWN", 0L, 8 or 16) }
    }

    /** The keys to try for a request, its own key first; at most one entry per key. */
    suspend fun findCompatibleKeys(baseUrl: String, model: String, apiKey: String): List<KeyCandidate> {
        val now = System.currentTimeMillis()
        val backups = keys(baseUrl).filter { it.enabled && covers(it.modelScope, model) }
        val result = ArrayList<KeyCandidate>()
        val own = apiKey.trim()
        if (own.isNotEmpty()) {
            val entry = backups.firstOrNull { it.secret == own } ?: ownKeys[ownName(baseUrl, keyId(own))]
            if (entry == null || usable(entry, now)) {
                result.add(KeyCandidate(entry?.priority ?: 0, entry?.cooldownUntil ?: 0L, keyId(own), entry?.name ?: "", own, entry?.health ?: "UNKNOWN", entry?.modelScope ?: "", true))
            }
        }
        backups.filter { it.secret != own && usable(it, now) }
            .sortedBy { it.priority }
            .mapTo(result) { KeyCandidate(it.priority, it.cooldownUntil, it.id, it.name, it.secret, it.health, it.modelScope, it.enabled) }
        return result
    }

    /** True when every key that could serve the model is marked exhausted. */
    suspend fun areAllKeysExhausted(baseUrl: String, model: String): Boolean {
        val backups = keys(baseUrl).filter { it.enabled && covers(it.modelScope, model) }
        val owns = ownKeys.filterKeys { it.startsWith(ownName(baseUrl, "")) }.values.filter { own -> backups.none { it.id == own.id } }
        val all = backups + owns
        return all.isNotEmpty() && all.all { it.health == KeyFailureKind.QUOTA_EXHAUSTED.name }
    }

    suspend fun markKeySucceeded(baseUrl: String, id: String) {
        mark(baseUrl, id, "OK", 0L)
    }

    suspend fun markKeyFailed(baseUrl: String, id: String, kind: KeyFailureKind) {
        val now = System.currentTimeMillis()
        when (kind) {
            KeyFailureKind.QUOTA_EXHAUSTED -> mark(baseUrl, id, kind.name, now + 3_600_000L)
            KeyFailureKind.RATE_LIMITED -> mark(baseUrl, id, kind.name, now + 60_000L)
            KeyFailureKind.INVALID_CREDENTIAL -> mark(baseUrl, id, kind.name, 0L)
            KeyFailureKind.OTHER -> Unit
        }
    }

    private suspend fun mark(baseUrl: String, id: String, health: String, cooldownUntil: Long) {
        var found = false
        edit(baseUrl, id) { found = true; StoredBackup.`copy$default`(it, false, 0, health, cooldownUntil, 8 or 16) }
        if (!found) {
            ownKeys[ownName(baseUrl, id)] = StoredBackup(0, cooldownUntil, id, "", "", "", health, true)
        }
    }

    private fun usable(key: StoredBackup, now: Long): Boolean =
        key.health != KeyFailureKind.INVALID_CREDENTIAL.name && key.cooldownUntil <= now

    /** A blank scope covers every model; else a comma- or space-separated list of model names. */
    private fun covers(scope: String, model: String): Boolean =
        scope.isBlank() || scope.split(',', ' ', '\n').any { it.isNotBlank() && it.trim().equals(model.trim(), ignoreCase = true) }

    private suspend fun edit(baseUrl: String, id: String, change: (StoredBackup) -> StoredBackup) {
        update(baseUrl) { list -> list.map { if (it.id == id) change(it) else it } }
    }

    private suspend fun update(baseUrl: String, change: (List<StoredBackup>) -> List<StoredBackup>) {
        lock.withLock {
            val list = load(baseUrl)
            val changed = change(list)
            if (changed != list) save(baseUrl, changed)
        }
    }

    private suspend fun load(baseUrl: String): List<StoredBackup> {
        val text = store.read(storeName(baseUrl)) ?: return emptyList()
        return runCatching { json.decodeFromString(listSerializer, text) }.getOrDefault(emptyList())
    }

    private suspend fun save(baseUrl: String, list: List<StoredBackup>) {
        store.write(storeName(baseUrl), if (list.isEmpty()) null else json.encodeToString(listSerializer, list))
    }

    private fun storeName(baseUrl: String) = "key_pool_${slot}_" + keyId(normalize(baseUrl))

    private fun ownName(baseUrl: String, id: String) = normalize(baseUrl) + "|" + id

    private fun normalize(baseUrl: String) = baseUrl.trim().trimEnd('/')

    /** A key's id: the first 16 hex digits of its SHA-256, so one secret is listed once. */
    private fun keyId(secret: String): String =
        MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)
}
