/*
 * Forwards messages of the session targetName through MessageForwarder.forwardMessages and reports
 * the outcome in the model holder. On success it shows the forwarded count and clears the form
 * holders through resetForwardInputs; on any Exception it shows the error message and sets
 * pendingResolution to true. State 0 starts the forward and state 1 takes its result after a
 * suspension. sendEnabled gets setExpanded(false) only once the task finishes, not when it
 * suspends.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation

class ForwardSessionTask(
    val targetName: Long?,
    val dao: AppComponent,
    val accountId: Long,
    val address: Set<String>,
    val replacement: Boolean,
    val text: Map<String, Int>,
    val position: String,
    val model: ValueHolder<String>,
    val userRole: ValueHolder<String>,
    val systemPrompt: ValueHolder<String>,
    val errorMessage: ValueHolder<String>,
    val responseResult: ValueHolder<String>,
    val pendingResolution: ValueHolder<Boolean>,
    val sendEnabled: ValueHolder<Boolean>,
    continuation: Continuation<Any?>
) : SuspendLambdaBase(2, continuation),
    BinaryFunction {
    var state = 0

    override fun apply(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as TaskScope
        val continuation = p2 as Continuation<Any?>
        return (create(continuation, coroutineScope) as ForwardSessionTask).invokeSuspend(Unit)
    }

    override fun create(
        userRoleName: Continuation<Any?>,
        conversationId: Any?
    ): Continuation<Any?> {
        return ForwardSessionTask(
            targetName, dao, accountId, address, replacement,
            text, position, model, userRole, systemPrompt,
            errorMessage, responseResult, pendingResolution, sendEnabled,
            userRoleName
        )
    }
    override fun invokeSuspend(result: Any?): Any? {
        val label = state
        if (label != 0 && label != 1) {
            throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Checked outside the try, so a failed initial result propagates to the caller instead of
        // being shown in model.
        if (label == 0) {
            ResultUtils.throwIfFailed(result)
        }
        // 挂起返回时不复位发送状态
        var suspended = false
        try {
            try {
                val outcome: Any?
                if (label == 0) {
                    // A null targetName throws here, and the catch below shows 会话不存在 in model.
                    val id = targetName ?: throw IllegalArgumentException("会话不存在")
                    state = 1
                    outcome = MessageForwarder.forwardMessages(dao, id, accountId, address, replacement, text, position, this)
                    if (outcome === ContinuationImpl2.COROUTINE_SUSPENDED) {
                        // Marks the suspension so the finally block leaves sendEnabled alone while
                        // the forward is still running.
                        suspended = true
                        return outcome
                    }
                } else {
                    ResultUtils.throwIfFailed(result)
                    outcome = result
                }
                // The result must be a Number: a result of 5 gives 已转发 5 条消息, while any other type
                // throws ClassCastException, which the catch below reports in model.
                model.value = "已转发 ${(outcome as Number).toInt()} 条消息"
                resetForwardInputs(userRole, systemPrompt, errorMessage, responseResult, pendingResolution)
            } catch (e: Exception) {
                model.value = e.message ?: "转发失败"
                pendingResolution.value = true
            }
        } finally {
            if (!suspended) {
                sendEnabled.setExpanded(false)
            }
        }
        return Unit
    }

}
