/*
 * Streams a chat request through ApiKeyFallbackCoroutine, trying provider candidates in turn and
 * forwarding each emitted value to the collector. With fewer than two candidates, the original
 * request is streamed once, unchanged. Otherwise, the first candidate to finish is recorded
 * through recordSuccess and ends the call. A ChatApiException classed as a quota, credential or
 * rate-limit failure that arrives before any output moves on to the next candidate with a notice.
 * Other errors, errors after output and a failing last candidate are rethrown.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NotifyFallbackCoroutine(
    val scope: ApiClient,
    val notify: (suspend (String) -> Unit)?,
    val originalRequest: ChatContext,
    val messages: List<ApiMessage>,
    val temperature: List<ToolSpec>,
    val topP: Boolean
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = scope.sinkProvider
        // Candidates load only when notify is set, so the loop below, which calls notify!!, is
        // reached only with a non-null callback.
        val candidates: List<ProviderCandidate> =
            if (notify != null) repository.loadCandidates(originalRequest) else emptyList()
        // With fewer than two candidates there is nothing to fall back to.
        if (candidates.size < 2) {
            collector.emitAll(flow<Any?> {
                ApiKeyFallbackCoroutine(scope, notify, originalRequest, messages, temperature, topP).invoke(this)
            })
            return
        }
        for ((index, entry) in candidates.withIndex()) {
            // Once any value has reached the collector, a later failure is rethrown instead of
            // switching, since the collector already holds partial output.
            var emitted = false
            try {
                if (index == 0 && !entry.isUserSelected) {
                    notify!!("\u2139\ufe0f 当前自动使用「${entry.providerName}」· ${entry.request.model}。")
                }
                flow<Any?> {
                    ApiKeyFallbackCoroutine(scope, notify, entry.request, messages, temperature, topP).invoke(this)
                }.collect { value ->
                    emitted = true
                    collector.emit(value)
                }
                repository.recordSuccess(originalRequest, entry)
                // A switch notice goes out only when a later, automatically chosen candidate
                // succeeded.
                if (!entry.isUserSelected && index > 0) {
                    notify!!("\u2705 已切换到「${entry.providerName}」的 ${entry.request.model} 模型，继续使用此服务商。")
                }
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: ChatApiException) {
                // Switch to the next candidate only for key-related errors and only before anything was emitted.
                val category = KeyFailureClassifier.classify(e.statusCode, e.errorBody).kind
                if (!emitted &&
                    listOf(
                        KeyFailureKind.QUOTA_EXHAUSTED,
                        KeyFailureKind.INVALID_CREDENTIAL,
                        KeyFailureKind.RATE_LIMITED
                    ).contains(category)
                ) {
                    // With three candidates, a quota failure at index 2 finds no next entry and
                    // rethrows.
                    val next = candidates.getOrNull(index + 1) ?: throw e
                    val reason = when (category.ordinal) {
                        0 -> "额度耗尽"
                        1 -> "临时限流（不是没余额）"
                        2 -> "认证失效"
                        else -> "不可用"
                    }
                    notify!!("\u26a0\ufe0f 「${entry.providerName}」$reason，准备切换到「${next.providerName}」· ${next.request.model}……")
                    continue
                }
                throw e
            }
        }
    }
}
