/*
 * Suspending task that, when invoked, writes the enabled flag it was built with into the stored
 * earVoice setting.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 戴耳机时在耳边说 (SettingsUpdater 3, SettingsSectionLambda 2): stores ChatSettings.earVoice. */
class SettingsToggleTask(
    private val owner: ChatSettingsViewModel,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The copy keeps the current settings and changes only earVoice.
        owner.appContainer.preferences.applyEdit { it.copy(earVoice = enabled) }
    }
}
