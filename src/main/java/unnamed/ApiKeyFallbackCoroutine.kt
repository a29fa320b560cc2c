/*
 * Streams a chat reply into a flow collector and retries with other compatible API keys when a key
 * fails on quota or credentials. Without a reporter, or when the repository has fallback disabled,
 * it streams once with the original request. Otherwise it walks at most the first 13 candidates,
 * copies the request with each key's value, forwards its chunks, and records success or failure on
 * the repository. A key is switched only before any chunk is emitted, so one reply never mixes
 * output from two keys.
 */
package unnamed

import java.util.HashSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.concurrent.CancellationException

class ApiKeyFallbackCoroutine(
   private val config: ApiClient,
   private val reporter: (suspend (String) -> Unit)?,
   private val request: ChatContext,
   private val models: List<ApiMessage>,
   private val fallbacks: List<ToolSpec>,
   private val verbose: Boolean
) {
   suspend operator fun invoke(scope: FlowCollector<Any?>) {
      val repository = config.sourceProvider
      if (this.reporter == null || !repository.isFallbackEnabled()) {
         val streamTask = ChatStreamCoroutine(this.request, this.verbose, this.config, this.models, this.fallbacks, null)
         scope.emitAll(buildFlow(streamTask))
         return
      }

      val ctx = this.request
      val candidates = repository.findCompatibleKeys(ctx.providerId, ctx.model, ctx.apiKey)
      // An empty candidate list is reported and thrown as a ChatApiException before any streaming
      // starts.
      if (candidates.isEmpty()) {
         val allExhausted = repository.areAllKeysExhausted(ctx.providerId, ctx.model)
         val msg = if (allExhausted) {
            "❌ 所有兼容 API 密钥的额度均已确认耗尽，请充值或添加密钥后重试。"
         } else {
            "⚠️ 当前没有可用于此模型的 API 密钥，请到角色模型设置恢复或添加密钥。"
         }
         reporter(msg)
         throw ChatApiException(msg)
      }

      // Duplicate ids are skipped, but position still counts them, so position 0 is always the
      // first candidate in the list.
      val triedIds = HashSet<Any?>()
      var index = 0

      for (candidate in candidates.take(13)) {
         val position = index
         index++
         if (!triedIds.add(candidate.id)) {
            continue
         }

         // The request's own key is not the first candidate, so the user is warned before the
         // first alternative is tried.
         if (position == 0 && candidate.value != ctx.apiKey) {
            reporter("⚠️ 当前密钥已不可用，准备使用备用密钥「${candidate.alias}」……")
         }

         var emitted = false
         try {
            val attempt = ctx.copy(apiKey = candidate.value)
            val streamFlow = buildFlow(ChatStreamCoroutine(attempt, this.verbose, this.config, this.models, this.fallbacks, null))
            streamFlow.collect { chunk ->
               emitted = true
               scope.emit(chunk)
            }
            repository.markKeySucceeded(ctx.providerId, candidate.id)
            if (candidate.value != ctx.apiKey) {
               reporter("✅ 已切换至备用密钥「${candidate.alias}」，正在继续回复。")
            }
            return
         } catch (e: CancellationException) {
            throw e
         } catch (e: ChatApiException) {
            val failure = KeyFailureClassifier.classify(e.statusCode, e.errorBody)
            val kind = failure.kind
            // Rate-limited keys are marked failed but are not switched away from, so that failure
            // is always rethrown.
            if (kind in setOf(KeyFailureKind.QUOTA_EXHAUSTED, KeyFailureKind.INVALID_CREDENTIAL, KeyFailureKind.RATE_LIMITED)) {
               repository.markKeyFailed(ctx.providerId, candidate.id, kind)
            }

            val canSwitchKey = kind == KeyFailureKind.QUOTA_EXHAUSTED || kind == KeyFailureKind.INVALID_CREDENTIAL
            if (kind == KeyFailureKind.RATE_LIMITED && !emitted) {
               reporter("⏳ 当前接口请求过于频繁，密钥已进入短暂冷却；不代表余额耗尽。")
            }

            // Once part of the reply has been emitted, the key is not switched anymore.
            if (!canSwitchKey || emitted) {
               throw e
            }

            // With candidates A, B, A and a failure on B at position 1, the remaining A was
            // already tried. No untried key is left, so the exhaustion message is reported and the
            // error is rethrown.
            val hasUntriedKey = candidates.take(13).drop(position + 1).any { it.id !in triedIds }
            if (!hasUntriedKey) {
               val allExhausted = repository.areAllKeysExhausted(ctx.providerId, ctx.model)
               val msg = if (allExhausted) {
                  "❌ 所有兼容 API 密钥的额度均已耗尽，请充值或添加新密钥后重试。"
               } else {
                  "⚠️ 当前没有可用于此模型的备用密钥，请检查或恢复密钥配置。"
               }
               reporter(msg)
               throw e
            }

            // The message depends on the failure kind and on whether the first candidate failed.
            // The loop then moves on to the next key.
            val msg = if (kind == KeyFailureKind.INVALID_CREDENTIAL) {
               "⚠️ 当前 API 密钥已失效，正在检查其他已配置密钥……"
            } else if (position == 0) {
               "⚠️ 当前 API 密钥额度已耗尽，正在切换至备用密钥……"
            } else {
               "⚠️ 备用密钥额度也已耗尽，正在尝试下一个……"
            }
            reporter(msg)
         }
      }
   }
}
