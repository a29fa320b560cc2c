package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

// The types ChatStreamCoroutine's two other R8-merged cases read, written from that one caller
// (no other first-commit file names them): case 1 settles a wallet transfer of the open session,
// case 2 numbers and runs a keyed task in a closable scope. Nothing in the first commit makes
// either case, so the owners they read are interfaces here.

/** Case 1's owner: the screen actions holding the transfer store. */
class UiActionsCoroutine(@JvmField val transferStore: TransferStore)

/** Case 1's transfer store: its current [TransferList] and the call that settles one transfer. */
interface TransferStore {
    val state: StateFlow<Any?>

    /** Java-style suspending call: settles [transferId] (amount, accepted, time); the continuation takes the result. */
    fun updateTransfer(transferId: String, amount: Long, accepted: Boolean, at: Long, continuation: Continuation<Any?>): Any?
}

/** The transfers the store holds. */
data class TransferList(@JvmField val transfers: List<Any?>)

/** One transfer: open while [completedAt] is 0. */
data class TransferRecord(@JvmField val id: String, @JvmField val sessionId: Long, @JvmField val completedAt: Long)

/** The open chat session case 1 checks a transfer against. */
data class SessionInfo(@JvmField val id: Long?)

/** Case 2's counter: the id the last task got. */
class CounterHolder {
    @JvmField var value: Int = 0
}

/** Case 2's hub: its state (with the id sequence) and the events it emits. */
interface EventHub {
    fun state(): HubState
    val events: ScopeEvents
}

/** Where case 2's events go (emitted without suspending). */
interface ScopeEvents {
    fun emit(event: Any?)
}

class HubState(@JvmField val sequence: IdSequence)

class IdSequence(@JvmField val counter: AtomicInteger = AtomicInteger())

/** Case 2's scope: closed once, with the context its tasks run in and the task for each key. */
interface ClosableScope {
    val closed: AtomicBoolean
    val context: CoroutineContext
    suspend fun runTask(key: Any?)
}

/** The event case 2 emits after a task: the key, its hash and the id the counter holds. */
data class ScopeEvent(@JvmField val key: Any?, @JvmField val hash: Int, @JvmField val value: Int)

/** The scope's task for [key], run by ScopedExecution (the completion is R8's trailing argument, unused). */
class ScopeTask(@JvmField val scope: ClosableScope, @JvmField val key: Any?, completion: Continuation<Any?>?) {
    suspend fun run() = scope.runTask(key)
}

/** withContext under the code's name, called with an explicit continuation. */
object ScopedExecution {
    @JvmStatic
    fun runWithContext(context: CoroutineContext, task: ScopeTask, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context) { task.run() } }).startCoroutineUninterceptedOrReturn(continuation)
}

/** StateUpdates.setFlag: a Boolean state's value. */
object StateUpdates {
    @JvmStatic
    fun setFlag(state: MutableValueState<Any?>, value: Boolean) {
        state.value = value
    }
}
