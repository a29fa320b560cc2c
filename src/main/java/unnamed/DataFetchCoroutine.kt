/*
 * Suspend lambda that passes the launching `CoroutineScope` and `owner` into a block and hands
 * that block to `target`. Mode 0 builds a `FetchBlock` and runs it through `FlowOps.collectWith`.
 * Any other mode builds an `ImportBlock` and runs it through `target` cast to `PointerInputNode`.
 * `invoke` calls `create`, which stores the scope in `flowSource`, and then runs the copy, whose
 * `label` turns a resume into a failure check followed by `Unit`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `mode` chooses the block type, and `create` normalises it to 0 or 1 in each copy.
 */
class DataFetchCoroutine(val target: AttemptCounter2, val owner: ViewModel2, completion: Continuation<Unit>?, val mode: Int) : ContinuationImpl2(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    var label: Int = 0
    /**
     * Set only by `create`, which stores the launching scope here; `invokeSuspend` casts it back
     * at label 0.
     */
    var flowSource: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p2, p1) as DataFetchCoroutine).invokeSuspend(Unit)
    }

    /**
     * Both branches copy `target` and `owner` and keep the scope; they differ only in the mode
     * they pass on.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (this.mode) {
            0 -> {
                val coroutine = DataFetchCoroutine(this.target, this.owner, completion as Continuation<Unit>?, 0)
                coroutine.flowSource = value
                coroutine
            }
            else -> {
                val coroutine = DataFetchCoroutine(this.target, this.owner, completion as Continuation<Unit>?, 1)
                coroutine.flowSource = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (mode) {
            0 -> {
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        val scope = this.flowSource as CoroutineScope
                        val block = FetchBlock(scope, this.owner, null)
                        // Set before the call, so that a resumed call only rethrows a failure.
                        this.label = 1
                        if (FlowOps.collectWith(this.target, block, this) == suspended) {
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
                        val scope = this.flowSource as CoroutineScope
                        val block = ImportBlock(scope, this.owner, null)
                        this.label = 1
                        // The cast fails with `ClassCastException` when `target` is not a
                        // `PointerInputNode`, before any block runs.
                        if ((this.target as PointerInputNode).runBlock(block, this) == suspended) {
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
        // Reached by both modes once their single call has completed.
        return Unit
    }
}
