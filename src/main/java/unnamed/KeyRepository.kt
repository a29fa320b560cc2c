package unnamed

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The backup API keys, kept per provider (its id: its base URL, as keys follow the address) as a
 * JSON list of StoredBackup in the secrets store, and the provider fallback. AppServices builds two
 * (kind 0 and 1: ApiClient hands the first to the provider fallback, the second to the key
 * rotation); both read the one store. Keys rotate within one provider only: a request's own key
 * comes first, then the enabled backups whose model scope covers the model, by priority (lower
 * first). A failed key is marked by its kind: an
 * exhausted one waits an hour, a rate-limited one a minute, an invalid one until it is reset.
 */
class KeyRepository(@JvmField val store: EncryptedBackupRestorer, kind: Int) {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val listSerializer = ListSerializer(StoredBackup.Companion.serializer() as KSerializer<StoredBackup>)

    private companion object {
        /** One lock and one record for both instances, as they share the store. */
        val lock = Mutex()

        /** Health of a request's own key that is not among the backups, for this process. */
        val ownKeys = ConcurrentHashMap<String, StoredBackup>()
    }

    /** Automatic switching between keys: on unless set off (stored as "true"/"false"). */
    suspend fun isFallbackEnabled(): Boolean = store.read("multi_key_auto_enabled") != "false"

    suspend fun setFallbackEnabled(enabled: Boolean) {
        store.put("multi_key_auto_enabled", if (enabled) "true" else "false")
    }

    suspend fun keys(providerId: String): List<StoredBackup> = lock.withLock { load(providerId) }

    suspend fun displayKeys(providerId: String): List<KeyDisplay> =
        keys(providerId).map { KeyDisplay(it.id, it.name, it.priority, it.enabled, it.health, it.modelScope) }

    /** Adds a backup key; false when the secret is blank or already in the list. */
    suspend fun addKey(providerId: String, name: String, secret: String, priority: Int, modelScope: String): Boolean {
        val value = secret.trim()
        if (value.isEmpty()) return false
        return lock.withLock {
            val list = load(providerId)
            val id = keyId(value)
            if (list.any { it.id == id }) return@withLock false
            val label = name.trim().ifEmpty { "Key ${list.size + 1}" }
            save(providerId, list + StoredBackup(priority, 0L, id, label, value, modelScope.trim(), "UNKNOWN", true))
            true
        }
    }

    suspend fun removeKey(providerId: String, id: String) {
        update(providerId) { list -> list.filter { it.id != id } }
    }

    suspend fun setEnabled(providerId: String, id: String, enabled: Boolean) {
        edit(providerId, id) { StoredBackup.`copy$default`(it, enabled, 0, null, 0L, 16 or 64 or 128) }
    }

    suspend fun movePriority(providerId: String, id: String, delta: Int) {
        edit(providerId, id) { StoredBackup.`copy$default`(it, false, maxOf(0, it.priority + delta), null, 0L, 8 or 64 or 128) }
    }

    /** Clears a key's failure mark and cooldown. */
    suspend fun resetKey(providerId: String, id: String) {
        edit(providerId, id) { StoredBackup.`copy$default`(it, false, 0, "UNKNOWN", 0L, 8 or 16) }
    }

    /** The keys to try for a request, its own key first; at most one entry per key. */
    suspend fun findCompatibleKeys(providerId: String, model: String, apiKey: String): List<KeyCandidate> {
        val now = System.currentTimeMillis()
        val backups = keys(providerId).filter { it.enabled && covers(it.modelScope, model) }
        val result = ArrayList<KeyCandidate>()
        val own = apiKey.trim()
        if (own.isNotEmpty()) {
            val entry = backups.firstOrNull { it.secret == own } ?: ownKeys[ownName(providerId, keyId(own))]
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
    suspend fun areAllKeysExhausted(providerId: String, model: String): Boolean {
        val backups = keys(providerId).filter { it.enabled && covers(it.modelScope, model) }
        val owns = ownKeys.filterKeys { it.startsWith(ownName(providerId, "")) }.values.filter { own -> backups.none { it.id == own.id } }
        val all = backups + owns
        return all.isNotEmpty() && all.all { it.health == KeyFailureKind.QUOTA_EXHAUSTED.name }
    }

    suspend fun markKeySucceeded(providerId: String, id: String) {
        mark(providerId, id, "OK", 0L)
    }

    suspend fun markKeyFailed(providerId: String, id: String, kind: KeyFailureKind) {
        val now = System.currentTimeMillis()
        when (kind) {
            KeyFailureKind.QUOTA_EXHAUSTED -> mark(providerId, id, kind.name, now + 3_600_000L)
            KeyFailureKind.RATE_LIMITED -> mark(providerId, id, kind.name, now + 60_000L)
            KeyFailureKind.INVALID_CREDENTIAL -> mark(providerId, id, kind.name, 0L)
            KeyFailureKind.OTHER -> Unit
        }
    }

    /**
     * The endpoints to try for a request (the provider fallback): the request itself, then the
     * enabled providers of the fallback list by order, each with its first usable key (its saved
     * key, then its backups); the provider that last served this request instead of the user's own
     * comes first.
     */
    suspend fun loadCandidates(request: ChatContext): List<ProviderCandidate> {
        val own = ProviderCandidate(true, providerName(request.baseUrl), request)
        val result = arrayListOf(own)
        if (!isProviderFallbackEnabled()) return result
        for (preference in preferences().filter { it.enabled }.sortedBy { it.order }) {
            val url = normalize(preference.url)
            if (url == normalize(request.baseUrl) && preference.model == request.model) continue
            val key = findCompatibleKeys(url, preference.model, store.apiKeyFor(url).orEmpty()).firstOrNull() ?: continue
            result.add(ProviderCandidate(false, providerName(url), request.copy(baseUrl = url, apiKey = key.value, model = preference.model, providerId = url)))
        }
        val last = store.read(routeName(request))
        val index = result.indexOfFirst { !it.isUserSelected && routeOf(it.request) == last }
        if (index > 0) result.add(0, result.removeAt(index))
        return result
    }

    /** Remembers which endpoint served the request, so the next one starts there. */
    suspend fun recordSuccess(request: ChatContext, entry: ProviderCandidate) {
        store.put(routeName(request), if (entry.isUserSelected) null else routeOf(entry.request))
    }

    /** 启用跨服务商自动切换: off unless set on. */
    suspend fun isProviderFallbackEnabled(): Boolean = store.read("provider_fallback_enabled") == "true"

    suspend fun setProviderFallbackEnabled(enabled: Boolean) {
        store.put("provider_fallback_enabled", if (enabled) "true" else "false")
    }

    /**
     * The fallback list as the model page shows it for a request: the built-in providers (and any
     * other saved one) in their saved order, each with its model, whether it is on, and whether
     * its address has a saved key; the provider that served the request last.
     */
    suspend fun fallbackState(request: ChatContext): ChatSnapshot {
        val saved = preferences()
        val urls = (saved.sortedBy { it.order }.map { normalize(it.url) } + ModelProviders.providers.map { (it as ApiPreset).baseUrl }).distinct()
        val entries = urls.map { url ->
            val preference = saved.firstOrNull { normalize(it.url) == url }
            val model = preference?.model ?: ModelProviders.findProvider(url)?.defaultModel.orEmpty()
            ProviderEntry(url, providerName(url), model, preference?.enabled ?: false, !store.apiKeyFor(url).isNullOrBlank())
        }
        val last = store.read(routeName(request))?.let { route -> entries.firstOrNull { route.startsWith(it.id + "\n") } }
        return ChatSnapshot(isProviderFallbackEnabled(), last?.let { it.name + " · " + it.model }, entries)
    }

    /** Sets a fallback provider on or off and its model; the list keeps the shown order. */
    suspend fun setProvider(shown: List<ProviderEntry>, id: String, enabled: Boolean, model: String) {
        savePreferences(shown.mapIndexed { order, entry ->
            if (entry.id == id) ProviderPreference(order, entry.id, model.trim(), enabled) else ProviderPreference(order, entry.id, entry.model, entry.enabled)
        })
    }

    /** Moves a fallback provider up (delta -1) or down (1) in the shown order. */
    suspend fun moveProvider(shown: List<ProviderEntry>, id: String, delta: Int) {
        val list = shown.toMutableList()
        val from = list.indexOfFirst { it.id == id }
        if (from < 0) return
        list.add((from + delta).coerceIn(0, list.size - 1), list.removeAt(from))
        savePreferences(list.mapIndexed { order, entry -> ProviderPreference(order, entry.id, entry.model, entry.enabled) })
    }

    private suspend fun preferences(): List<ProviderPreference> = store.read("provider_fallbacks")
        ?.let { runCatching { json.decodeFromString(preferenceSerializer, it) }.getOrNull() }.orEmpty()

    private suspend fun savePreferences(list: List<ProviderPreference>) {
        store.put("provider_fallbacks", json.encodeToString(preferenceSerializer, list))
    }

    @Suppress("UNCHECKED_CAST")
    private val preferenceSerializer = ListSerializer(PreferenceSerializer.a as KSerializer<ProviderPreference>)

    private fun providerName(url: String): String =
        ModelProviders.findProvider(url)?.name ?: normalize(url).substringAfter("://").substringBefore('/')

    private fun routeOf(request: ChatContext) = normalize(request.baseUrl) + "\n" + request.model

    private fun routeName(request: ChatContext) = "provider_route_" + keyId(routeOf(request))

    private suspend fun mark(providerId: String, id: String, health: String, cooldownUntil: Long) {
        var found = false
        edit(providerId, id) { found = true; StoredBackup.`copy$default`(it, false, 0, health, cooldownUntil, 8 or 16) }
        if (!found) {
            ownKeys[ownName(providerId, id)] = StoredBackup(0, cooldownUntil, id, "", "", "", health, true)
        }
    }

    private fun usable(key: StoredBackup, now: Long): Boolean =
        key.health != KeyFailureKind.INVALID_CREDENTIAL.name && key.cooldownUntil <= now

    /** A blank scope covers every model; else a comma- or space-separated list of model names. */
    private fun covers(scope: String, model: String): Boolean =
        scope.isBlank() || scope.split(',', ' ', '\n').any { it.isNotBlank() && it.trim().equals(model.trim(), ignoreCase = true) }

    private suspend fun edit(providerId: String, id: String, change: (StoredBackup) -> StoredBackup) {
        update(providerId) { list -> list.map { if (it.id == id) change(it) else it } }
    }

    private suspend fun update(providerId: String, change: (List<StoredBackup>) -> List<StoredBackup>) {
        lock.withLock {
            val list = load(providerId)
            val changed = change(list)
            if (changed != list) save(providerId, changed)
        }
    }

    private suspend fun load(providerId: String): List<StoredBackup> {
        val text = store.read(storeName(providerId)) ?: return emptyList()
        return runCatching { json.decodeFromString(listSerializer, text) }.getOrDefault(emptyList())
    }

    private suspend fun save(providerId: String, list: List<StoredBackup>) {
        store.put(storeName(providerId), if (list.isEmpty()) null else json.encodeToString(listSerializer, list))
    }

    private fun storeName(providerId: String) = "key_pool_" + keyId(normalize(providerId))

    private fun ownName(providerId: String, id: String) = normalize(providerId) + "|" + id

    private fun normalize(providerId: String) = providerId.trim().trimEnd('/')

    /** A key's id: the first 16 hex digits of its SHA-256, so one secret is listed once. */
    private fun keyId(secret: String): String =
        MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)
}
