package unnamed

import kotlin.coroutines.Continuation

/**
 * An R8-merged suspend block built as `(arity, completion, kind)` like ChoreographerLookup's and
 * OffsetAnchor's: ViewModelActions 18 hands kind 1, a `suspend () -> Unit` that captures nothing, to
 * ChatSettingsViewModel.scheduleSave. Capturing nothing, it can change no state: run on the settings'
 * serial runner it only waits until the writes queued before it are done.
 */
class SettingsChange(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {}
}
