/*
 * Both methods run the same action with identical error handling and differ only in the fallback
 * text. Non-cancellation failures are turned into a user message, and `busy` is reset on every
 * exit path, including cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

class WalletOperationJob(
    private val action: suspend () -> Unit,
    private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>
) {
    // region:A runOperation 执行操作，失败时写入提示，结束后清除 busy
    suspend fun runOperation() {
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The message is written only on failure; a success leaves any earlier message in
            // place, and an exception without a message gets the fixed fallback.
            message.value = e.message ?: "操作失败，请稍后重试"
        } finally {
            busy.value = false
        }
    }
    // endregion

    // region:B runWalletOperation 钱包类操作单步
    suspend fun runWalletOperation() {
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message ?: "钱包操作失败"
        } finally {
            busy.value = false
        }
    }
    // endregion

}
