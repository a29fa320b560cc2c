package unnamed

import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The scheduler of timed deliveries (AppServices.chatManager): letters, wake-ups, morning and night
 * greetings. It runs its jobs in its own [scope], a child of the app's, and [state] turns true once
 * a delivery has been scheduled. [session] and [retryPolicy] are AppServices' SessionCoroutine and
 * RetryPolicy.
 */
class ChatManager(
    @JvmField val app: CleosApp,
    @JvmField val db: AppDatabase,
    @JvmField val chatRepository: ChatRepository,
    @JvmField val notifications: NotificationHelper,
    appScope: CoroutineScope,
    @JvmField val session: Any?,
    @JvmField val companions: DelayScheduler,
    @JvmField val preferences: BackupPreferencesRestorer,
    @JvmField val retryPolicy: Any?,
    @JvmField val deviceState: DeviceStateCheck,
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(appScope.coroutineContext + SupervisorJob(appScope.coroutineContext[Job]))

    @JvmField val state = MutableStateFlow<Boolean?>(null)

    @JvmField val clock: () -> Long = { System.currentTimeMillis() }
}
