/*
 * Polls every 100 ms while a response is awaited, publishing the elapsed time and the controller's
 * current stage. Once 60 seconds have passed, it stops waiting as a non-user cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun RequestWatchdog(
    controller: ChatController,
    isWaitingForResponse: MutableState<Boolean>,
    thinkingElapsedMs: AttemptCounter,
    currentStageLabel: TextLabel,
    sender: MessageSender,
    lastError: MutableState<String?>,
    retryVisible: MutableState<Boolean>,
    replyStats: ReplyStats
) {
    val loadingStartedAt = System.currentTimeMillis()
    while (isWaitingForResponse.value) {
        // Elapsed time is measured from the start of this call, not from when the request was
        // sent.
        thinkingElapsedMs.update(System.currentTimeMillis() - loadingStartedAt)
        currentStageLabel.setText(controller.currentStage)
        // Stop waiting once a minute has passed
        if (thinkingElapsedMs.current() >= 60000L) {
            ChatMentionContent.stopWaiting(
                controller,
                sender,
                isWaitingForResponse,
                lastError,
                retryVisible,
                replyStats,
                cancelledByUser = false
            )
        }
        // The loop exits only after isWaitingForResponse turns false.
        delay(100)
    }
}
