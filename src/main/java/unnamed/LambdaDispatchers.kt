package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a merged suspend block (a Function1 of its continuation) and returns its result. */
suspend fun LambdaDispatcher.await(): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(continuation) } as Boolean
