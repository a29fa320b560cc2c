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

/** A change of a TA's [PersonalityState], which ChatSettingsViewModel.updateChat saves for that TA. */
abstract class PersonalityChange : (PersonalityState) -> PersonalityState

/** SettingsUpdater 6 and 11's change: kind 12 sets 自动形成和更新性格 (enabled), 13 允许手动立即总结 (manual). */
class FlagUpdate(@JvmField val value: Boolean, @JvmField val kind: Int) : PersonalityChange() {
    override fun invoke(state: PersonalityState): PersonalityState =
        if (kind == 12) state.copy(enabled = value) else state.copy(manual = value)
}

/** ThresholdChange's change (ValueMapper2 12 and 11's slots): kind 1 sets 新消息门槛 (messageThreshold), 2 更新间隔 (intervalHours). */
class ThresholdUpdate(@JvmField val value: Int, @JvmField val kind: Int) : PersonalityChange() {
    override fun invoke(state: PersonalityState): PersonalityState =
        if (kind == 1) state.copy(messageThreshold = value) else state.copy(intervalHours = value)
}

/** A personality slider's value while it is dragged (MemorySettingsContent: kinds 5 and 6, the two sliders). */
class ThresholdSetter(@JvmField val state: FloatState, @JvmField val kind: Int) : SuspendFunction1 {
    override fun invoke(value: Any?): Any {
        state.floatValue = value as Float
        return Unit
    }
}

/** A personality slider let go (kind 1 新消息门槛, 2 更新间隔): its rounded value is saved for the TA being edited. */
class ThresholdChange(@JvmField val viewModel: ChatSettingsViewModel, @JvmField val state: FloatState, @JvmField val kind: Int) : ValueSupplier {
    override fun invoke(): Any {
        viewModel.updateChat(viewModel.progressClock.longValue, ThresholdUpdate(Math.round(state.floatValue), kind))
        return Unit
    }
}
