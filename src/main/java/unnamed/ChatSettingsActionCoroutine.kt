/*
 * Writes a single `IntUpdate` to `viewModel.appContainer.preferences` and finishes once the
 * store's `update` returns. `count` is the first argument of the update, and `mode` picks the
 * second: 8 for mode 0 and 10 for any other mode. `invoke` creates a fresh copy and runs it, and
 * `label` tells a resumed call to just rethrow a failure and return `Unit`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatSettingsActionCoroutine(
    val viewModel: ChatSettingsViewModel,
    val count: Int,
    completion: Continuation<Unit>?,
    val mode: Int
) : ContinuationImpl2(2, completion),
    Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * 0 before the update is issued and 1 after it suspends. Any other value reports a resume
     * before invoke.
     */
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p2, p1) as ChatSettingsActionCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Copies `viewModel` and `count`; any mode other than 0 becomes 1 in the copy.
        return when (this.mode) {
            0 -> ChatSettingsActionCoroutine(
                this.viewModel,
                this.count,
                completion as Continuation<Unit>?,
                0
            )
            else -> ChatSettingsActionCoroutine(
                this.viewModel,
                this.count,
                completion as Continuation<Unit>?,
                1
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (this.mode) {
            0 -> {
                when (this.label) {
                    0 -> {
                        Plugin26.throwIfFailed(result)
                        val store = this.viewModel.appContainer.preferences
                        // Mode 0 passes 8 as the second argument. The other branch is identical
                        // except that it passes 10.
                        val update = IntUpdate(this.count, 8)
                        // Set before calling `update`, so that a resumed call skips the write and
                        // only checks the result.
                        this.label = 1
                        if (store.update(update, this) == suspended) {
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
                        val store = this.viewModel.appContainer.preferences
                        // Same write as mode 0, except that 10 is passed as the second argument.
                        val update = IntUpdate(this.count, 10)
                        this.label = 1
                        if (store.update(update, this) == suspended) {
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
        // Both modes reach this point whether the update finished at once or resumed later.
        return Unit
    }
}
