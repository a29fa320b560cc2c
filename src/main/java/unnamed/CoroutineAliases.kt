package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

// The Kotlin files' names for the real coroutine interfaces (Java files name the real types).
typealias ni0 = Continuation<Any?>
typealias Resumable = Continuation<Any?>
typealias CoroutineFrame = Continuation<Any?>
typealias ContinuationFrame = Continuation<Any?>
typealias uk0 = CoroutineScope
typealias TaskScope = CoroutineScope
typealias ScopeHandle = CoroutineScope
typealias ScreenScope = CoroutineScope
typealias lk0 = CoroutineContext
typealias CoroutineContextOps = CoroutineContext
typealias ValueStream = Flow<Any?>
typealias KeyFlow = Flow<Any?>
typealias DataStream = Flow<Any?>

/** CoroutineScope.coroutineContext under its shortened name. */
fun CoroutineScope.o(): CoroutineContext = coroutineContext

/** launch under the name MailViewModel uses. */
fun CoroutineScope.startCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** CoroutineContext.get under its shortened name. */
fun <E : CoroutineContext.Element> CoroutineContext.y(key: CoroutineContext.Key<E>): E? = get(key)
