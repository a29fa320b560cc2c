/*
 * Runs a suspend block as a resumable state machine: wait DelayDefaults.duration, send captured to
 * receiver, then store captured in owner. Mode 0 stores into owner's primaryValue, and any other
 * mode into secondaryValue. index records the resume point: 0 at start, 1 after the sleep, 2 after
 * the send. Each step returns COROUTINE_SUSPENDED when its callee suspends, and the resume comes
 * back into invokeSuspend with that step's result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelayedAssignment(
    val receiver: ValueTarget,
    val captured: PendingValue,
    val owner: StateOwner,
    continuation: Continuation<Any?>,
    val mode: Int
) : IndexedLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var index = 0

    /**
     * p1 is the scope and p2 the continuation; a fresh instance is built for that continuation and
     * run from index 0 with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val lambda = create(p2 as Continuation<Any?>, p1 as CoroutineScope) as DelayedAssignment
        val a = kotlin.Unit
        return lambda.invokeSuspend(a)
    }

    /**
     * Copies receiver, captured and owner into a new instance; any mode other than 0 becomes 1.
     */
    override fun create(continuation: Continuation<Any?>, p1: Any?): Continuation<Any?> {
        val lambda = when (mode) {
            0 -> DelayedAssignment(receiver, captured, owner, continuation, 0)
            else -> DelayedAssignment(receiver, captured, owner, continuation, 1)
        }
        return lambda
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val a = kotlin.Unit
        val b = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (this.index) {
                    0 -> {
                        // Rethrows when the coroutine is started or resumed with a failure result.
                        Results.throwOnFailure(p1)
                        val duration = DelayDefaults.duration
                        this.index = 1
                        if (Delays.sleep(duration, this) == b) return b
                    }
                    // Resumed after the sleep: falls through to the send below.
                    1 -> Results.throwOnFailure(p1)
                    2 -> {
                        Results.throwOnFailure(p1)
                        owner.primaryValue = captured
                        return a
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // index is set to 2 before the send, so a send that suspends resumes into the
                // branch that stores captured.
                this.index = 2
                val v = receiver.send(captured, this)
                if (v == b) return b
                owner.primaryValue = captured
                return a
            }
            else -> {
                when (this.index) {
                    0 -> {
                        Results.throwOnFailure(p1)
                        val duration = DelayDefaults.duration
                        this.index = 1
                        if (Delays.sleep(duration, this) == b) return b
                    }
                    1 -> Results.throwOnFailure(p1)
                    2 -> {
                        Results.throwOnFailure(p1)
                        owner.secondaryValue = captured
                        return a
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.index = 2
                val v = receiver.send(captured, this)
                if (v == b) return b
                owner.secondaryValue = captured
                return a
            }
        }
    }
}
