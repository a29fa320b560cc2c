/*
 * Runs one of two suspendable bodies, chosen by variant, inside a TaskScope. Variant 0 collects a
 * FlowTarget with a ValueUpdateAction built from the stored node, the two animations and value,
 * and finishes when collection returns. Variant 1 moves a StateHolder2 toward the state in first:
 * it cancels the running animation or returns early, retargets the ThemeRef, sets the fraction,
 * may launch a frame loop, waits for completion and then calls finishAnimation. label marks the
 * single suspension point, so a resume re-enters invokeSuspend past the work already done.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class AnimatedValueEffect : ContinuationImpl2, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the body that create and invokeSuspend run; create passes 0 through and turns any
     * other value into 1.
     */
    @JvmField public val variant: Int
    @JvmField public val first: Any?
    @JvmField public val second: Any?
    @JvmField public val third: Any?
    @JvmField public val fourth: Any?
    @JvmField public val value: Float
    @JvmField public var label: Int = 0
    /**
     * Holds the scope given to create until the body starts; variant 0 sets it back to null before
     * it can suspend.
     */
    @JvmField public var receiver: Any? = null

    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        value: Float,
        cont: Continuation<Any?>?,
        variant: Int,
    ) : super(2, cont) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.value = value
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val cont = p2 as Continuation<Any?>
        return when (variant) {
            // Each call builds a new instance through create, so the body always starts at label 0
            // and this instance's stored arguments can be reused by later calls.
            0 -> (create(cont, scope) as AnimatedValueEffect).invokeSuspend(Unit)
            else -> (create(cont, scope) as AnimatedValueEffect).invokeSuspend(Unit)
        }
    }

    public override fun create(cont: Continuation<Any?>, scope: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val effect = AnimatedValueEffect(
                    first as FlowTarget,
                    second as ValueNode,
                    third as ValueAnimation,
                    fourth as ValueAnimation,
                    value,
                    cont,
                    0
                )
                effect.receiver = scope
                return effect
            }
            else -> {
                val holder = third as StateHolder2
                val theme = fourth as ThemeRef
                val effect = AnimatedValueEffect(first, second, holder, theme, value, cont, 1)
                effect.receiver = scope
                return effect
            }
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        if (variant == 0) {
            val scope = receiver as TaskScope?
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throwIfFailed(o)
            } else {
                throwIfFailed(o)
                val target = first as FlowTarget
                val action = ValueUpdateAction(
                    second as ValueNode,
                    scope,
                    third as ValueAnimation,
                    fourth as ValueAnimation,
                    value,
                    null
                )
                // The scope is cleared and label set before collectWith, because if it suspends
                // the later resume enters with label 1.
                receiver = null
                label = 1
                if (FlowOps.collectWith(target, action, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        val theme = fourth as ThemeRef
        val holder = third as StateHolder2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwIfFailed(o)
        } else {
            throwIfFailed(o)
            val scopeValue = receiver as TaskScope
            // When first differs from second a new target is requested and the running animation
            // is cancelled; otherwise the pending target is dropped.
            if (first != second) {
                holder.cancelAnimation()
            } else {
                holder.pendingTarget = null
                // Already at the requested state: nothing to animate.
                if (holder.currentState.value == first) return Unit
            }
            // The theme is retargeted and its play time reset to 0 before seeking to value, with
            // targetState published between those calls.
            if (first != second) {
                theme.updateTarget(first)
                theme.setPlayTime(0L)
                holder.targetState.value = first
                theme.seekTo(value)
            }
            holder.updateFraction(value)
            // With an active scheduler a frame loop is launched in scopeValue; otherwise
            // lastFrameTime is set to Long.MIN_VALUE.
            if (holder.scheduler.isActive()) {
                Launchers.launch(
                    scopeValue,
                    null,
                    null,
                    SuspendBlock(holder, null, 15),
                    3
                )
            } else {
                holder.lastFrameTime = Long.MIN_VALUE
            }
            // label is set before awaiting, so a resume goes straight to finishAnimation.
            label = 1
            if (holder.awaitCompletion(this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        holder.finishAnimation()
        return Unit
    }
}
