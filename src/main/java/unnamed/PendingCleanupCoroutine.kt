/*
 * Runs one of two cleanup bodies for a chat stream, chosen by variant. Variant 0 runs a service
 * task on a worker dispatcher, then a DAO cleanup for the stream with the current time, then
 * clears the service's active stream id if it matches and releases the stream from the pending
 * tracker. Variant 1 hands two steps, one per id, to the service's transaction runner. apply makes
 * a fresh instance and starts it with Unit, and invokeSuspend moves through labels, setting each
 * one before a call that may suspend.
 */
package unnamed

import kotlin.coroutines.Continuation

class PendingCleanupCoroutine(
    @JvmField val service: ChatService,
    @JvmField val relatedId: Long,
    @JvmField val streamId: Long,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambdaDispatcher(2, completion), BinaryFunction {
    @JvmField var label: Int = 0

    override fun apply(p1: Any?, p2: Any?): Any? {
        val done = UnitResult.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as Continuation<Any?>?
        return when (variant) {
            0 -> (create(completion, scope) as PendingCleanupCoroutine).invokeSuspend(done)
            else -> (create(completion, scope) as PendingCleanupCoroutine).invokeSuspend(done)
        }
    }

    /**
     * The variant is passed to the new instance, so the copy runs the same body as this one.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> PendingCleanupCoroutine(service, relatedId, streamId, completion, 0)
            else -> PendingCleanupCoroutine(service, relatedId, streamId, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val done = UnitResult.INSTANCE
                // Label 2 means the DAO call has already run, so only its result is checked before
                // the final bookkeeping.
                if (label != 2) {
                    if (label == 0) {
                        ResultChecks.throwIfFailure(result)
                        val cleanup = CleanupAction(12)
                        label = 1
                        // Label 1 is set first, so if the switch suspends, the resume only checks
                        // the result and moves on to the DAO step.
                        val outcome = CoroutineBuilders.switchContext(
                            CleanupDispatchers.worker,
                            ServiceTask(service, relatedId, cleanup, null, 0),
                            this,
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val dao = service.store.messageDao()
                    val now = service.now()
                    label = 2
                    // streamId and the service's current time go to the DAO; label 2 is already
                    // set for the resume.
                    if (dao.applyCleanup(streamId, now, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                }
                // Forget the active stream only if it is the one just cleaned up.
                val active = service.activeStreamId
                if (active != null && active == streamId) {
                    service.activeStreamId = null
                }
                // The pending entry is released whether or not the stream was the active one.
                service.pendingTracker.release(streamId)
                done
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val runner = service.transactionRunner.value as TransactionRunner
                        // The two steps get the two ids in opposite order, and variant 1 finishes
                        // once the runner returns or resumes it.
                        val streamStep = ServiceStep(service, streamId, relatedId, null, 0)
                        val relatedStep = ServiceStep(service, relatedId, streamId, null, 1)
                        label = 1
                        if (runner.run(relatedId, streamStep, null, relatedStep, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitResult.INSTANCE
            }
        }
    }
}
