/*
 * Runs one of five suspend bodies chosen by `sink`, each of which drives an animation or
 * transition. Sink 0 springs an `Animatable` toward `value` and updates an `AnimatedTarget` as it
 * goes. Sink 1 seeks a `TransitionState` back to the second-to-last entry of a list state. Sink 2
 * either seeks the transition or, when `value` is exactly zero, moves it to a destination under
 * its lock. Sink 3 animates a holder's `Animatable` with a supplied spec, and sink 4 (or any other
 * value) ticks a `FrameTicker` once per frame while the scope is active. `invoke` calls `create`
 * to get a fresh copy with the same fields and the new completion, then starts it. From then on,
 * `label` records where `invokeSuspend` resumes after each suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimationCoroutine : ContinuationImpl2, Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * Fixed for the life of the instance, and `create` copies it into every new instance. The
     * dedicated constructors set 2 and 4, and the general constructor takes 0, 1 or 3.
     */
    val sink: Int // Value used in invokeSuspend switch
    /**
     * 0 means not yet run, and 1 or 2 marks a suspension point. Any other value reaches the
     * resume-before-invoke error branch.
     */
    var label: Int = 0
    /**
     * This is the animation target or seek fraction in sinks 0 to 3. In sink 4 it stores the
     * duration scale so the scale survives each frame suspension.
     */
    var value: Float = 0.0f
    /**
     * Holds the `Animatable`, `TransitionState` or `AnimationHolder` that the chosen body casts it
     * to. In sink 4 it holds the `CoroutineScope` handed to `create`.
     */
    var receiver: Any? = null
    val argument: Any?

    constructor(
        value: Float,
        receiver: TransitionState,
        argument: Destination,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        this.sink = 2
        this.value = value
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves `receiver` and `value` at their defaults; `create` fills in `receiver` right after
     * building the instance.
     */
    constructor(argument: FrameTicker, completion: Continuation<Unit>?) : super(2, completion) {
        this.sink = 4
        this.argument = argument
    }

    constructor(
        receiver: Any?,
        value: Float,
        argument: Any?,
        completion: Continuation<Unit>?,
        sink: Int
    ) : super(2, completion) {
        this.sink = sink
        this.receiver = receiver
        this.value = value
        this.argument = argument
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        // Each call runs on a new instance so the `label` state is never shared between runs.
        // `Unit` stands in for the result because nothing has run yet.
        return (create(p2, p1) as AnimationCoroutine).invokeSuspend(Unit)
    }

    /**
     * `value` is the launching scope, and only the else branch (sink 4) keeps it. The other sinks
     * copy their own fields and ignore it.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val argument = this.argument
        return when (this.sink) {
            0 -> AnimationCoroutine(this.receiver, this.value, argument, completion as Continuation<Unit>?, 0)
            1 -> AnimationCoroutine(this.receiver, this.value, argument, completion as Continuation<Unit>?, 1)
            2 -> AnimationCoroutine(this.value, this.receiver as TransitionState, argument as Destination, completion as Continuation<Unit>?)
            3 -> AnimationCoroutine(this.receiver, this.value, argument, completion as Continuation<Unit>?, 3)
            else -> {
                val coroutine = AnimationCoroutine(argument as FrameTicker, completion as Continuation<Unit>?)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    /**
     * Returns `COROUTINE_SUSPENDED` whenever a callee suspends, `Unit` when the chosen body
     * finishes, and `null` after reporting an unexpected label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val argument = this.argument
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.sink) {
            0 -> {
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        val animatable = this.receiver as Animatable
                        val spec = AnimationSpecs.dampedSpring(0.42f, 520.0f, null, 4)
                        val listener = TargetUpdater(argument as AnimatedTarget, 1)
                        // Set before the call, so that resuming lands in case 1, which only
                        // rethrows a failed result and then returns `Unit`.
                        this.label = 1
                        if (Animatable.animate(animatable, this.value, spec, listener, this, 4) == suspended) {
                            return suspended
                        }
                    }
                    1 -> Plugin26.throwIfFailed(result)
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                val entries = argument as MutableState<Any?>
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        // A seek needs at least two entries, for example size 3 seeks to index 1.
                        // With zero or one entry the body returns `Unit` without animating.
                        if ((entries.value as List<*>).size > 1) {
                            // Animate back towards the entry below the top of the stack
                            val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as Destination
                            val transition = this.receiver as TransitionState
                            this.label = 1
                            if (transition.seekTo(this.value, previous, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> Plugin26.throwIfFailed(result)
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val transition = this.receiver as TransitionState
                val value = this.value
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        // Only positive values seek. A value of exactly 0 skips the seek and falls
                        // through to the destination step below, and negative values skip both.
                        if (value > 0.0f) {
                            this.label = 1
                            if (transition.seekTo(value, transition.current.value, this) == suspended) {
                                return suspended
                            }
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
                // Reached after a finished seek or with a negative value; only a value of exactly
                // 0.0f goes on to the destination move.
                if (value != 0.0f) {
                    return Unit
                }
                val destination = argument as Destination
                // Set before the early returns, so that a resume after `runLocked` suspends takes
                // case 2 and ends at once.
                this.label = 2
                val ticker = transition.ticker
                // There is nothing to move when there is no ticker, or when both target and
                // current already equal the destination.
                if (ticker == null || transition.target.value == destination && transition.current.value == destination) {
                    return Unit
                }
                // The `TransitionBlock` runs through `MutexRunner.runLocked` with
                // `transition.lock`, so it does not overlap other code that takes the same lock.
                if (MutexRunner.runLocked(transition.lock, TransitionBlock(transition, destination, ticker, null, 1), this) == suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        val animatable = (this.receiver as AnimationHolder).animatable as Animatable
                        this.label = 1
                        if (Animatable.animate(animatable, this.value, argument as AnimSpec, null, this, 12) == suspended) {
                            return suspended
                        }
                    }
                    1 -> Plugin26.throwIfFailed(result)
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val scale: Float
                val scope: CoroutineScope
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        scope = this.receiver as CoroutineScope
                        // The scale is computed once at the first run. Each later resume restores
                        // it from `value` rather than reading the context again.
                        scale = ColorTransferFunction.durationScale(scope.coroutineContext)
                    }
                    1 -> {
                        scale = this.value
                        scope = this.receiver as CoroutineScope
                        Plugin26.throwIfFailed(result)
                    }
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Tick the ticker once per frame while the scope stays active
                while (AnimationSpecs.isActive(scope)) {
                    // A new `TickCallback` is built for every frame, always with the same ticker
                    // and scale.
                    val callback = TickCallback(argument as FrameTicker, scale)
                    // `receiver`, `value` and `label` are stored before every await, so that case
                    // 1 can rebuild scope and scale when the frame arrives.
                    this.receiver = scope
                    this.value = scale
                    this.label = 1
                    if (FrameClocks.of(context).awaitFrame(callback, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
