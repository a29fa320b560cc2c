package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 立即总结一次 (ViewModelActions' default branch, after it set `dirty` and cleared `pendingAction`): the
 * first commit's `ChatWorkContinuation(viewModel, companionId, null, 12)`, a form ChatWorkContinuation.kt
 * lacks (its kind 12 holds this body). The TA's personality is summed up by AppServices' summarizer; the
 * summary, or why it failed, is the line under the button, and `dirty` (正在整理性格…) is cleared.
 */
class PersonalitySummaryJob(
    private val owner: ChatSettingsViewModel,
    private val companionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.pendingAction.value = owner.appContainer.syncManager.summarize(companionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.pendingAction.value = "这次总结失败，请检查模型、网络或聊天记录后重试。"
        } finally {
            owner.dirty.value = false
        }
    }
}
