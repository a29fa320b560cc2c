/*
 * Runs one collection of the accountId flow as a two-argument suspend task: apply makes a fresh
 * copy through create and starts it, and invokeSuspend then calls collect with a ValueCollector
 * over dao. The collector's second argument is 0 when userRole is 0 and 2 for any other userRole.
 * The state field records that collection has started, so a resume after a suspension only
 * rethrows a failed result and returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation

class FetchTask(
    val accountId: SourceFlow,
    val dao: DelegatingValue,
    continuation: Continuation<Any?>,
    val userRole: Int
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    /**
     * Stays 0 until collection starts and is set to 1 just before collect is called.
     */
    var state = 0

    override fun apply(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as TaskScope
        val continuation = p2 as Continuation<Any?>
        // Each apply call works on a new instance from create, so state starts at 0; create does
        // not use the scope it is given.
        return (create(continuation, coroutineScope) as FetchTask).invokeSuspend(Unit) }

    override fun create(
        c: Continuation<Any?>,
        scope: Any?
    ): Continuation<Any?> {
        return FetchTask(
            accountId, dao, c, userRole
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED = ContinuationImpl2.COROUTINE_SUSPENDED
        when (userRole) {
            0 -> {
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailed(result)
                } else {
                    ResultUtils.throwIfFailed(result)
                    // Set before collect so that, if collect suspends, the later resume takes the
                    // resume branch above instead of collecting a second time.
                    state = 1
                    if (accountId.collect(ValueCollector(dao, 0), this) === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
            }
            else -> {
                if (state != 0) {
                    if (state != 1) {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailed(result)
                } else {
                    ResultUtils.throwIfFailed(result)
                    state = 1
                    if (accountId.collect(ValueCollector(dao, 2), this) === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
            }
        }
        return Unit
    }

}
