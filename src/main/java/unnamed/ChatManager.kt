package unnamed

import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The scheduler of timed deliveries (AppServices.chatManager): letters, wake-ups, morning and night
 * greetings. It runs its jobs in its own [scope], a child of the app's, and [state] turns true once
 * a delivery has been scheduled. [session] and [retryPolicy] are AppServices' SessionCoroutine and
 * RetryPolicy. A delivery is a WorkManager job (DeliveryWorker) at its time; when it runs, its kind
 * and id come out of [deliveries] for the feature that handles them.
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

    /** Deliveries that came due: (kind, id). */
    @JvmField val deliveries = MutableSharedFlow<Pair<String, Long>>(extraBufferCapacity = 64)

    init {
        current = this
    }

    /** Schedules the delivery of kind and id at the time at (now when it is past), one job per kind and id. */
    fun notify(kind: String, id: Long, at: Long, policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequest.Builder(DeliveryWorker::class.java)
            .setInitialDelay(maxOf(0L, at - clock()), TimeUnit.MILLISECONDS)
            .setInputData(workDataOf(KIND to kind, ID to id))
            .build()
        WorkManager.getInstance(app).enqueueUniqueWork("cleos-$kind-$id", policy, request)
    }

    /** A wake that did not happen: recorded in the wakes table with its outcome. */
    suspend fun reportWake(companion: CompanionEntity, outcome: String, detail: String) {
        CursorUtils.performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("INSERT INTO wakes (companionId, at, outcome, detail) VALUES (?, ?, ?, ?)")
            try {
                statement.bindLong(1, companion.id)
                statement.bindLong(2, clock())
                statement.bindText(3, outcome)
                statement.bindText(4, detail)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        const val KIND = "kind"
        const val ID = "id"

        /** The app's manager, for its workers. */
        @Volatile
        @JvmStatic
        var current: ChatManager? = null
    }
}

/** Runs a delivery that came due (ChatManager.notify). */
class DeliveryWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val kind = inputData.getString(ChatManager.KIND) ?: return Result.failure()
        ChatManager.current?.deliveries?.emit(kind to inputData.getLong(ChatManager.ID, 0L))
        return Result.success()
    }
}

/**
 * What ChatManager runs from the start (AppServices launches it in ChatManager's scope; the first
 * commit's merged lambda variant 3, where ChatManager is `ChatWorkContinuation`): every companion's
 * note for later is scheduled as a wake (an expired one is dropped and reported), every letter on its
 * way is scheduled for its arrival, and the morning and night deliveries are scheduled. All KEEP.
 */
class SuspendLambdaDispatcher(private val scheduler: ChatManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = scheduler.db
        val policy = ExistingWorkPolicy.KEEP
        val now = scheduler.clock()
        @Suppress("UNCHECKED_CAST")
        for (companion in db.getCompanionDao().getAll() as List<CompanionEntity>) {
            @Suppress("UNCHECKED_CAST")
            val entries = CursorUtils.performSuspending(db, true, false) { MemoryQueryTask(1, companion.id).j(it) } as List<LaterItem>
            for (entry in entries) {
                if (entry.expiresAt > now) {
                    scheduler.notify("wake", entry.id, maxOf(entry.dueAt, now), policy)
                    continue
                }
                CursorUtils.performSuspending(db, false, true) { connection ->
                    val statement = connection.prepare("DELETE FROM later WHERE id = ?")
                    try {
                        statement.bindLong(1, entry.id)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
                scheduler.reportWake(companion, "expired", "手机没在到时候叫醒")
            }
        }
        @Suppress("UNCHECKED_CAST")
        val letters = CursorUtils.performSuspending(db, true, false) { MemoryQueryTask(6, now).j(it) } as List<Letter>
        for (letter in letters) {
            letter.sentAt?.let { scheduler.notify("letter", letter.id, it, policy) }
        }
        scheduler.notify("morning", 0L, now, policy)
        scheduler.notify("night", 0L, now, policy)
    }
}
