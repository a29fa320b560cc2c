/*
 * Reads a count from `source` and adds it to the integer set held in `state`, then notifies
 * `owner`. Unless `target` already reports the same count, it waits two frames, springs `animator`
 * to 1.0 and then resets `target` to the stored count. `label` steps through 0 → 1 → 2 → 3 across
 * the two frame waits and the animation. `count` keeps the read value across those suspensions.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateCountCoroutine(
    val owner: ActionHandler2,
    val animator: Animatable,
    val source: AttemptCounter,
    val state: MutableState<Any?>,
    val target: AttemptCounter,
    completion: Continuation<Unit>?
) : ContinuationImpl2(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * Stored at the first step because `target.reset` needs it after up to three suspensions.
     */
    var count: Int = 0
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p2, p1) as StateCountCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return StateCountCoroutine(this.owner, this.animator, this.source, this.state, this.target, completion as Continuation<Unit>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Stays true except when resuming from the second frame, so that the second frame is never
        // awaited twice.
        var awaitSecondFrame = true
        when (this.label) {
            0 -> {
                Plugin26.throwIfFailed(result)
                val newCount = this.source.count()
                this.count = newCount
                // Adding to a set means a count already present leaves `state` unchanged in
                // content.
                this.state.value = SetUtilsKt.plusElement(this.state.value as Set<Int>, newCount)
                ActionHandler2.notify(this.owner)
                // The frames and the animation are skipped when `target` already matches, so
                // `reset` is never called in that case.
                if (this.target.count() == newCount) {
                    return Unit
                }
                this.label = 1
                // The first frame wait resumes at case 1, which then falls through to the second
                // wait.
                if (FrameClocks.of(context).awaitFrame(FrameCallback(1), this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                Plugin26.throwIfFailed(result)
            }
            2 -> {
                Plugin26.throwIfFailed(result)
                awaitSecondFrame = false
            }
            3 -> {
                Plugin26.throwIfFailed(result)
                // Reached when the animation suspended; `reset` is called here or after the
                // animation call returns, never both.
                this.target.reset(this.count)
                return Unit
            }
            else -> {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (awaitSecondFrame) {
            this.label = 2
            if (FrameClocks.of(context).awaitFrame(FrameCallback(2), this) == suspended) {
                return suspended
            }
        }
        this.label = 3
        // Set to 3 first, so that a suspended animation resumes straight into the reset in case 3.
        if (Animatable.animate(this.animator, 1.0f, AnimationSpecs.spring(300, 0, Easings.standard, 2), null, this, 12) == suspended) {
            return suspended
        }
        this.target.reset(this.count)
        return Unit
    }
}
