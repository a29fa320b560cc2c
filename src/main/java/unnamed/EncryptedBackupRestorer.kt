package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

private val Context.secretStore: DataStore<Preferences> by preferencesDataStore("secrets")

/**
 * The app's store of secrets (API keys), a Preferences DataStore of its own in the app's private
 * files (AppServices.appPrefs). The device keystore that would encrypt it is not rebuilt here.
 */
class EncryptedBackupRestorer(context: Context) : ModelRouter {
    private val store: DataStore<Preferences> = context.applicationContext.secretStore

    suspend fun read(name: String): String? = store.data.first()[stringPreferencesKey(name)]

    /** The entry's value, again after each change. */
    fun observe(name: String): kotlinx.coroutines.flow.Flow<String?> =
        kotlinx.coroutines.flow.flow { store.data.collect { emit(it[stringPreferencesKey(name)]) } }

    /** A null value removes the entry. */
    suspend fun put(name: String, value: String?) {
        store.edit { prefs ->
            val key = stringPreferencesKey(name)
            if (value == null) prefs.remove(key) else prefs[key] = value
        }
    }

    /** Every entry (a full backup's configuration). */
    suspend fun readAll(): Map<String, String> =
        store.data.first().asMap().entries.associate { it.key.name to it.value.toString() }

    /** One edit of the store (a configuration restore, PreferencesUpdateLambda). */
    suspend fun update(transform: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        store.edit(transform)
    }

    /** The API key saved for a provider (keys follow its base URL); null when there is none. */
    override suspend fun apiKeyFor(provider: String): String? = read(keyFor(provider).value)

    /** The same, as SuspendOwner asks for it. */
    suspend fun getKey(apiBaseUrl: String): String? = apiKeyFor(apiBaseUrl)

    /** The one key of the times before keys followed the address (SuspendTaskLambda3 moves it to keyFor). */
    @JvmField
    val key: StringKey = StringKey("api_key")

    companion object {
        /** Where a provider's API key is kept. */
        @JvmStatic
        fun keyFor(provider: String): StringKey = StringKey("api_key:" + provider.trim().trimEnd('/'))
    }
}
