/*
 * Turns pointer movement into queued `ThemeRef` segments and, once a drag runs, into a velocity.
 * `hasPendingChange` puts each nonzero historical delta, plus the current one, into `pending`.
 * `updateRegion` feeds the start segment and the result of folding everything `mergeSegments`
 * reads from `pending` into per-axis velocity trackers. It then runs a `DragBlock` with the
 * combined segment and finally dispatches a `VelocityValue` packed from both axes. `updateRegion`
 * keeps its own continuation frame, whose `label` goes 0 → 1 (after the drag) → 2 (after the
 * dispatch).
 */
package unnamed

import androidx.compose.ui.unit.Density

class RangeSelectionHandler(
    logic: ScrollLogic,
    config: DragConfig,
    density: Density
) : RangeHandlerBase(logic, config, density) {
    var state: RangeState? = null
    /**
     * Written by `hasPendingChange` through `offer`, and read back as a sequence by
     * `mergeSegments`.
     */
    val pending: TimerSpec = PaddingUtils.channel(Int.MAX_VALUE, 6, null)

    companion object {
        @JvmStatic
        fun mergeSegments(channel: TimerSpec): ThemeRef? {
            val source = ValueMapper2(channel, 1)

            var merged: ThemeRef? = null
            val iterator = SqliteStatementBinder.ensureIterator(SequenceBuilderBlock(source, null, 2))

            while (iterator.hasNext()) {
                var next = iterator.next() as ThemeRef
                if (merged != null) {
                    // The earlier accumulation is always the receiver of `merge`, so sequence
                    // order is kept.
                    next = merged.merge(next)
                }
                merged = next
            }

            return merged
        }
    }

    /**
     * Follows the suspend-function convention: the sign bit of `label` marks a resumption of this
     * same frame. The bit is cleared before use; otherwise a new frame wraps the caller's
     * continuation.
     */
    fun updateRegion(logic: ScrollLogic, start: ThemeRef, continuation: ContinuationFrame): Any? {
        val frame: UpdateRegionContinuation
        if (continuation is UpdateRegionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = UpdateRegionContinuation(this, continuation)
        }
        val result = frame.result
        val trackers = this.trackers
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (frame.label) {
            0 -> {
                Plugin26.throwIfFailed(result)
                // A shared `ValueRef` is used so that the `DragBlock` sees the start segment after
                // any pending segments are merged into it.
                val merged = ValueRef()
                merged.value = start
                val time = start.time
                val delta = start.delta
                // Upper 32 bits hold the x component, lower 32 bits the y component
                (trackers.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((delta shr 32).toInt()), time)
                (trackers.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((delta and 0xffffffffL).toInt()), time)

                // Fold in segments still waiting in the channel
                val pendingDelta = mergeSegments(this.pending)
                // `null` means nothing was read from the channel, so only the start segment
                // reaches the trackers and the drag.
                if (pendingDelta != null) {
                    val pendingTime = pendingDelta.time
                    val pendingValue = pendingDelta.delta
                    (trackers.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((pendingValue shr 32).toInt()), pendingTime)
                    (trackers.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((pendingValue and 0xffffffffL).toInt()), pendingTime)
                    // Merged after the trackers get their points, so the drag receives
                    // start.merge(pending).
                    merged.value = (merged.value as ThemeRef).merge(pendingDelta)
                }

                val block = DragBlock(this, logic, merged, null, 18)
                frame.label = 1
                if (runDrag(block, frame) == suspended) {
                    return suspended
                }
            }
            1 -> Plugin26.throwIfFailed(result)
            2 -> {
                Plugin26.throwIfFailed(result)
                return Unit
            }
            else -> {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Runs after the drag block, whether the block finished at once or resumed at label 1.
        val velocity = VelocityPacking.pack(
            (trackers.xTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (trackers.yTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE)
        )
        // Set before the dispatch, so a resume only checks the result and returns.
        frame.label = 2
        if (this.dispatcher.dispatch(VelocityValue(velocity), frame) == suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * True when at least one segment was offered to `pending` without a `SendFailure`, or when
     * `dragging` is already set.
     */
    fun hasPendingChange(event: Event): Boolean {
        val change = CollectionUtils.firstOrNullOf(event.changes) as ShapeGroup?
        var sent: Int
        if (change != null) {
            val history = change.history()
            val size = history.size
            sent = 0
            var index = 0
            while (index < size) {
                val point = history[index] as HistoricalPoint
                // Flips the sign bits of both packed float components
                val delta = point.position xor -0x7fffffff80000000L
                // Only points whose projected axis value is nonzero are queued; movement that
                // projects to zero is dropped.
                if (this.logic.axisValue(this.logic.project(delta)) != 0.0f) {
                    // `sent` is sticky: it drops to 0 only when this offer fails and nothing
                    // earlier succeeded. Once any offer succeeds it stays 1.
                    sent = if (this.pending.offer(ThemeRef(delta, point.uptime, false)) is SendFailure && sent == 0) 0 else 1
                }
                index++
            }
            val delta = change.position xor -0x7fffffff80000000L
            // When `event.type` equals 12, the current change is queued even if its projected
            // value is zero, and it carries `true` as its third argument.
            val isLast = event.type == 12
            if (this.logic.axisValue(this.logic.project(delta)) != 0.0f || isLast) {
                // Same sticky rule, written as its negation: a successful offer or an earlier
                // success leaves `sent` at 1.
                sent = if (this.pending.offer(ThemeRef(delta, change.uptime, isLast)) !is SendFailure || sent != 0) 1 else 0
            }
        } else {
            sent = 0
        }

        // With no first change, `sent` is 0 and the result depends only on `dragging`.
        return sent != 0 || dragging
    }
}
