/*
 * Forwards each value it receives to a TimeParser as an IndexedUpdate tagged with a fixed index,
 * then yields before finishing. invoke is a resumable state machine: step 0 sends, step 1 resumes
 * after a suspended send, and step 2 resumes after the yield. A ContinuationWrapper is reused when
 * its label carries the Int.MIN_VALUE bit; otherwise a new one wraps the caller's continuation.
 * The yield checks that the job is still active and then, depending on the dispatcher, either
 * queues the continuation to run later or drains the unconfined event loop in place.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class FlowIndexAction : SuspendAction<Any?> {

    @JvmField public val flow: TimeParser
    @JvmField public val index: Int

    public constructor(flow: TimeParser, index: Int) {
        this.flow = flow
        this.index = index
    }

    public override fun invoke(o: Any?, cont: Continuation<Any?>): Any? {
        val continuation: ContinuationWrapper
        // A set high bit marks this call as a resume; subtracting Int.MIN_VALUE restores the real
        // step, so a stored Int.MIN_VALUE + 1 becomes 1.
        if (cont is ContinuationWrapper && (cont.label and Int.MIN_VALUE) != 0) {
            continuation = cont
            continuation.label -= Int.MIN_VALUE
        } else {
            continuation = ContinuationWrapper(this, cont)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                throwIfFailed(result)
                val update = IndexedUpdate(index, o)
                // label is set before send, so a suspended send resumes at step 1, which then
                // falls through to the yield.
                continuation.label = 1
                if (flow.send(continuation, update) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> throwIfFailed(result)
            2 -> {
                throwIfFailed(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Yields to other coroutines before the next value is handled.
        continuation.label = 2
        val context = continuation.context
        // Throws if the context's job is no longer active, so a cancelled collector stops before
        // it yields.
        JobChecks.ensureActive(context)
        val intercepted = ContinuationUtils.intercepted(continuation)
        val dispatched = intercepted as? DispatchingContinuation
        val outcome: Any?
        if (dispatched != null) {
            val dispatcher = dispatched.dispatcher
            // When the dispatcher requires a dispatch, the continuation is queued with a Unit
            // result and this call suspends.
            if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                dispatched.state = Unit
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(context, dispatched)
                outcome = COROUTINE_SUSPENDED
            } else {
                // Otherwise the yield is dispatched with a YieldMarker added to the context. If
                // the marker reports unconfined, no real dispatch took place and the unconfined
                // queue is handled here.
                val marker = YieldMarker(YieldMarker.KEY)
                val yieldContext = context.plus(marker)
                dispatched.state = Unit
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(yieldContext, dispatched)
                if (marker.unconfined) {
                    val eventLoop = EventLoops.current()
                    val queue = eventLoop.unconfinedQueue
                    // A missing or empty unconfined queue leaves nothing to yield to, so execution
                    // goes on without suspending.
                    if (queue?.isEmpty() ?: true) {
                        outcome = Unit
                    } else if (eventLoop.useCount < 4294967296L) {
                        eventLoop.incrementUseCount(true)
                        try {
                            dispatched.run()
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                dispatched.handleFatalException(e)
                            } catch (e1: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e1
                            }
                        }
                        eventLoop.decrementUseCount(true)
                        outcome = Unit
                    } else {
                        dispatched.state = Unit
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                        outcome = COROUTINE_SUSPENDED
                    }
                } else {
                    outcome = COROUTINE_SUSPENDED
                }
            }
        } else {
            // A continuation that is not a DispatchingContinuation is not yielded, and the call
            // completes with Unit.
            outcome = Unit
        }
        if ((if (outcome != COROUTINE_SUSPENDED) Unit else outcome) != COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}
