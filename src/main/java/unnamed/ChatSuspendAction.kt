/*
 * Works as a two-argument suspend lambda whose `invoke` builds a fresh instance through `create`
 * and then runs `invokeSuspend` on it. `create` keeps `holder` and `source` and handles `payload`
 * according to mode, so the same fields carry different data in each mode. `invokeSuspend` makes a
 * single suspending call (`handler.handle` or `events.collect`) after setting `label` to 1, so a
 * resume only rethrows any failure and returns `Unit`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * In mode 0 this passes source and payload to holder.handler. In mode 1 it collects holder.events
 * with a ChatSuspendAction2 built from a fresh ObjectRef, the launching scope, holder and source.
 */
class ChatSuspendAction : ContinuationImpl2, Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * 0 on the first run and 1 after the single suspending call. Any other value reports a resume
     * before invoke.
     */
    var label: Int = 0
    /**
     * Fixed by which constructor is used: the four-argument constructor gives 0 and the
     * three-argument constructor gives 1.
     */
    val mode: Int
    val holder: jw
    val source: FlowCollector<Any?>
    /**
     * In mode 0 it is the value forwarded to the handler. In mode 1 it temporarily holds the
     * launching scope until collection starts.
     */
    var payload: Any? = null

    constructor(
        holder: jw,
        source: FlowCollector<Any?>,
        payload: Any?,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        this.mode = 0
        this.holder = holder
        this.source = source
        this.payload = payload
    }

    constructor(
        holder: jw,
        source: FlowCollector<Any?>,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        this.mode = 1
        this.holder = holder
        this.source = source
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p2, p1) as ChatSuspendAction).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (this.mode) {
            // Mode 0 ignores the scope passed as `value` and copies the existing `payload`.
            0 -> ChatSuspendAction(this.holder, this.source, this.payload, completion as Continuation<Unit>?)
            else -> {
                val action = ChatSuspendAction(this.holder, this.source, completion as Continuation<Unit>?)
                // Mode 1 has no payload of its own, so the scope is stored here for
                // `invokeSuspend` to read at label 0.
                action.payload = value
                action
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (this.mode) {
            0 -> {
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        val handler = this.holder.handler
                        val payload = this.payload
                        // Set before `handle`, so a resume only rethrows a failed result.
                        this.label = 1
                        if (handler.handle(this.source, payload, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> Plugin26.throwIfFailed(result)
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        val scope = this.payload as CoroutineScope
                        val ref = Ref.ObjectRef<Any?>()
                        val holder = this.holder
                        val events = holder.events
                        // The collector gets a new, empty `ObjectRef` each time this runs, so no
                        // state carries over from earlier collections.
                        val collector = ChatSuspendAction2(ref, scope, holder, this.source, 0)
                        // Cleared before suspending, so this continuation no longer holds the
                        // scope while collection runs; the collector already has its own
                        // reference.
                        this.payload = null
                        this.label = 1
                        // Resumes at label 1 once `collect` returns.
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> Plugin26.throwIfFailed(result)
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
        // Both modes end here after their single call completes.
        return Unit
    }
}
