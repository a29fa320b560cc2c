/*
 * Wraps a source Flow with a suspending transform in one of two shapes, chosen by the constructor
 * used. In variant 0, collect first calls transform with a CheckedCollector bound to the
 * collector's context, releases it, and only then collects source into the original collector. In
 * variant 1, collect gives source a TimelineFlowBuilder built from a fresh CallState, the
 * collector and transform, which leaves the per-value work to that builder. Variant 0 keeps its
 * progress in a TransformedFlowContinuation whose label goes from 0 (start action) to 1 (resumed
 * after it) to 2 (source collection done).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow

public class TransformedFlow : Flow<Any?> {

    @JvmField public val variant: Int
    @JvmField public val transform: Function2<Any?, Continuation<Any?>, Any?>
    @JvmField public val source: Flow<Any?>

    /**
     * Argument order alone picks the variant: source first gives 1 and transform first gives 0.
     */
    constructor(source: Flow<Any?>, transform: Function2<Any?, Continuation<Any?>, Any?>) {
        this.variant = 1
        this.source = source
        this.transform = transform
    }

    constructor(transform: Function2<Any?, Continuation<Any?>, Any?>, source: Flow<Any?>) {
        this.variant = 0
        this.transform = transform
        this.source = source
    }

    public override fun collect(collector: SuspendAction<Any?>, cont: Continuation<Any?>): Any? {
        if (variant == 0) {
            val continuation: TransformedFlowContinuation
            // A set Int.MIN_VALUE bit marks a re-entry and is removed to recover the step.
            if (cont is TransformedFlowContinuation && (cont.label and Int.MIN_VALUE) != 0) {
                continuation = cont
                continuation.label -= Int.MIN_VALUE
            } else {
                continuation = TransformedFlowContinuation(this, cont)
            }
            val result = continuation.result
            var target = collector
            val checked: CheckedCollector
            val saved: Int
            when (continuation.label) {
                0 -> {
                    throwIfFailed(result)
                    checked = CheckedCollector(collector, continuation.context)
                    try {
                        continuation.collector = collector
                        continuation.checkedCollector = checked
                        saved = 0
                        continuation.savedState = 0
                        continuation.label = 1
                        // Runs the start action before the source is collected.
                        if (transform(checked, continuation) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // If the start action throws, the CheckedCollector is released before the
                        // error propagates.
                        checked.release()
                        throw e
                    }
                }
                1 -> {
                    saved = continuation.savedState
                    checked = continuation.checkedCollector
                    val stored = continuation.collector
                    try {
                        throwIfFailed(result)
                        target = stored
                    } catch (e: Throwable) {
                        checked.release()
                        throw e
                    }
                }
                2 -> {
                    throwIfFailed(result)
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The CheckedCollector is released and the saved fields cleared before source is
            // collected, so source emits straight to the original collector.
            checked.release()
            continuation.collector = null
            continuation.checkedCollector = null
            continuation.savedState = saved
            // The step is set to 2 first, so a resume after a suspended source collection returns
            // Unit.
            continuation.label = 2
            if (source.collect(target, continuation) != COROUTINE_SUSPENDED) {
                return Unit
            }
            return COROUTINE_SUSPENDED
        }
        val state = CallState()
        // Variant 1 keeps no step of its own: it passes cont straight through and turns any result
        // that did not suspend into Unit.
        val outcome = source.collect(TimelineFlowBuilder(state, collector, transform, 2), cont)
        return if (outcome == COROUTINE_SUSPENDED) outcome else Unit
    }
}
