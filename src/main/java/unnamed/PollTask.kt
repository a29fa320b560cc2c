/*
 * Calls poller.poll once as a two-argument suspend task and returns Unit when the poll finishes.
 * apply runs a fresh copy made by create; state 0 starts the poll, state 1 handles the resume
 * after it suspended, and kind is only carried into that copy.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation

class PollTask(
    val poller: Poller,
    continuation: Continuation<Any?>,
    val kind: Int
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    var state = 0

    override fun apply(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as TaskScope
        val continuation = p2 as Continuation<Any?>
        return (create(continuation, coroutineScope) as PollTask).invokeSuspend(Unit) }

    override fun create(
        navigatorContent: Continuation<Any?>,
        rawId: Any?
    ): Continuation<Any?> {
        return PollTask(poller, navigatorContent, kind)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val it = ContinuationImpl2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultUtils.throwIfFailed(result)
                // Set before poll so that a resume after a suspension lands in the state 1 branch.
                state = 1
                if (poller.poll(this) === it) {
                    return it
                }
            }
            1 -> { ResultUtils.throwIfFailed(result) }
            else -> {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

}
