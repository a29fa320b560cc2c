package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A TA's personality-growth settings (MemorySettingsContent: 自动形成和更新性格, 新消息门槛 1-100 条,
 * 更新间隔 0-48 小时, 允许手动立即总结), kept per TA ("上述选项按 AI 角色分别保存"). Java callers copy it
 * through [copy] with a mask whose set bits keep the old value of that field (ValueMapper2 11/12).
 */
@Serializable
data class PersonalityState(
    @JvmField val enabled: Boolean = false,
    @JvmField val messageThreshold: Int = 30,
    @JvmField val intervalHours: Int = 24,
    @JvmField val manual: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(state: PersonalityState, enabled: Boolean, messageThreshold: Int, intervalHours: Int, manual: Boolean, mask: Int) =
            PersonalityState(
                if (mask and 1 != 0) state.enabled else enabled,
                if (mask and 2 != 0) state.messageThreshold else messageThreshold,
                if (mask and 4 != 0) state.intervalHours else intervalHours,
                if (mask and 8 != 0) state.manual else manual,
            )

        private fun key(companionId: Long) = stringPreferencesKey("personality_$companionId")

        /** The settings of this TA (the defaults until one is saved). */
        fun of(preferences: BackupPreferencesRestorer, companionId: Long): Flow<PersonalityState> =
            preferences.store.data.map { prefs -> prefs[key(companionId)]?.let { runCatching { Json.decodeFromString<PersonalityState>(it) }.getOrNull() } ?: PersonalityState() }

        /** Saves change(current settings) for this TA. */
        suspend fun edit(preferences: BackupPreferencesRestorer, companionId: Long, change: (PersonalityState) -> PersonalityState) {
            preferences.store.edit { prefs ->
                val current = prefs[key(companionId)]?.let { runCatching { Json.decodeFromString<PersonalityState>(it) }.getOrNull() } ?: PersonalityState()
                prefs[key(companionId)] = Json.encodeToString(change(current))
            }
        }
    }
}

/**
 * SettingsUpdater 6 and 11's change of a TA's [PersonalityState] (ChatSettingsViewModel.updateChat saves it
 * for that TA): kind 12 sets 自动形成和更新性格 (enabled), 13 允许手动立即总结 (manual).
 */
class FlagUpdate(@JvmField val value: Boolean, @JvmField val kind: Int) : (PersonalityState) -> PersonalityState {
    override fun invoke(state: PersonalityState): PersonalityState =
        if (kind == 12) state.copy(enabled = value) else state.copy(manual = value)
}
