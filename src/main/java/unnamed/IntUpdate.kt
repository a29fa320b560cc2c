package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One int setting's edit (ChatSettingsActionCoroutine): kind 8 sets chatTextSize and kind 10
 * letterEveryDays, as the first commit's ValueMapper2 (left out) does in its cases 8 and 10.
 */
class IntUpdate(private val value: Int, private val kind: Int) : (ChatSettings) -> ChatSettings {
    override fun invoke(settings: ChatSettings): ChatSettings =
        if (kind == 8) settings.copy(chatTextSize = value) else settings.copy(letterEveryDays = value)
}

/** The settings store's applyEdit as a compiled frame calls it: with its continuation, COROUTINE_SUSPENDED while it waits. */
fun BackupPreferencesRestorer.update(change: (ChatSettings) -> ChatSettings, continuation: Continuation<Any?>): Any? =
    (suspend { applyEdit(change) }).startCoroutineUninterceptedOrReturn(continuation)
