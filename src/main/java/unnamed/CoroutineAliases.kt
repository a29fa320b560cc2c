package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The Kotlin files' names for the real coroutine interfaces (Java files name the real types).
typealias ni0 = Continuation<Any?>
typealias Resumable = Continuation<Any?>
typealias CoroutineFrame = Continuation<Any?>
typealias ContinuationFrame = Continuation<Any?>
typealias uk0 = CoroutineScope
typealias TaskScope = CoroutineScope
typealias ScopeHandle = CoroutineScope
typealias lk0 = CoroutineContext
typealias CoroutineContextOps = CoroutineContext

/** CoroutineScope.coroutineContext under its shortened name. */
fun CoroutineScope.o(): CoroutineContext = coroutineContext
