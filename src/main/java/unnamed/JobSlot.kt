package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A scope and the one job last started in it, which the next start replaces (ChatSettingsViewModel's saves). */
class JobSlot(@JvmField val scope: CoroutineScope) {
    @JvmField @Volatile var job: Job? = null
}
