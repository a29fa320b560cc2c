package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 字号's size row (RetryLambda 0, SettingsSectionLambda 0): stores the chat text size picked. */
class ActionDispatchCoroutine(
    private val owner: ChatSettingsViewModel,
    private val value: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.appContainer.preferences.applyEdit { it.copy(chatTextSize = value) }
    }
}
