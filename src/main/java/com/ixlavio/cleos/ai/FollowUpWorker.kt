/*
 * Runs one planned follow-up as WorkManager work. It reads the conversation and message ids from
 * the input data, has the app's FollowUpManager send the follow-up when both are set, and returns
 * success either way.
 */
package com.ixlavio.cleos.ai

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixlavio.cleos.CleosApp
import unnamed.FollowUpManager

/** Runs a TA's planned follow-up (FollowUpManager.scheduleFollowUp enqueues it per conversation). */
class FollowUpWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val conversationId = inputData.getLong(FollowUpManager.CONVERSATION_ID, -1L)
        val messageId = inputData.getLong(FollowUpManager.MESSAGE_ID, -1L)
        // A missing key reads as -1, so ids of zero or below skip the send rather than fail.
        if (conversationId > 0L && messageId > 0L) {
            (applicationContext as CleosApp).services.followUpManager.sendFollowUpMessage(conversationId, messageId)
        }
        // Success even when nothing was sent, so WorkManager does not retry work that has no ids.
        return Result.success()
    }
}
