/*
 * Runs one of four suspend bodies chosen by the case id, casting the untyped constructor arguments
 * to whatever that case needs, so a caller passing objects of other types gets a
 * ClassCastException. Cases 2 and 3 each insert a message through memoryDao, then mark the same
 * chat and creation time as synced through messageDao.
 */
package unnamed

import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.Log
import com.ixlavio.cleos.CallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of the call screen, picked by [caseId]:
 * 0 puts the call away (recorder, playback track, audio focus, the
 * foreground service) and marks the call [CallPhase.Ended];
 * 1 stores the reply text collected so far as an assistant message;
 * 2 and 3 insert an assistant message and update its chat.
 */
internal class CallCleanupCoroutine(
    private val caseId: Int,
    private val owner: Any?,
    private val startTime: Long,
    private val chatId: Long,
    private val session: Any?,
    private val buffer: Any?,
    private val config: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val fv = owner as CallManager
                val et = session as AudioRecorder
                val ht = buffer as AudioTrackHolder
                val df = config as AppRepository

                // Clearing the session and leg references first means the manager no longer points
                // at this call while its resources are torn down.
                fv.activeSession = null
                fv.activeLeg = null
                et.running = false
                // Waits at most one second for the recording thread to leave its loop after
                // running turns false, so the input is closed after that wait rather than while a
                // read may still be under way.
                et.thread?.join(1_000)
                et.thread = null
                et.input.close()
                ht.track?.let { t ->
                    runCatching { t.stop() }
                    t.release()
                }
                ht.track = null
                val audioManager = df.audioManager as AudioManager?
                audioManager?.abandonAudioFocusRequest(df.focusRequest as AudioFocusRequest)
                // The call record is finished on the IO dispatcher, and the service is stopped
                // only after that write returns.
                withContext(Dispatchers.IO) {
                    fv.repository.finishCallRecord(chatId, startTime)
                }
                val context = fv.context
                context.stopService(Intent(context, CallService::class.java))
                fv.levelState.value = 0f
                // A null state stays null; an existing endedAt is kept, so the first recorded end
                // time wins over later calls.
                fv.callState.update { s ->
                    s?.copy(
                        phase = CallPhase.Ended,
                        endedAt = s.endedAt ?: System.currentTimeMillis(),
                        replyOverride = null
                    )
                }
                // The case result is the Int returned by Log.i.
                return Log.i("Calls", "call put away")
            }

            1 -> {
                val fv = owner as CallManager
                val ht = buffer as AudioTrackHolder
                // The playback track is reset before the text is saved, including when the text is
                // empty.
                ht.resetTrack()
                val text = (session as StringBuilder).toString().trim()
                if (text.isNotEmpty()) {
                    // An unfinished reply is stored with a trailing ellipsis
                    val playedText =
                        if ((config as ReplyStatus).finished) text
                        else "$text\u2026\u2026"

                    fv.repository.saveMessage(startTime, chatId, "assistant", playedText, null)
                }
                // The reply override is cleared whether or not a message was stored.
                fv.callState.update { s -> s?.copy(replyOverride = null) }
                return Unit
            }

            2 -> {
                // Here startTime carries the chat id and chatId carries the creation time, and
                // both are passed to markSynced in that order.
                val db = (owner as ChatRepository).database
                val payload = config as MessagePayload?
                val payloadJson = if (payload != null) MessagePayloadCodec.encode(payload) else null
                db.memoryDao().insert(
                    ChatMessage(
                        chatId = startTime,
                        role = "assistant",
                        content = session as String,
                        createdAt = chatId,
                        error = buffer as String?,
                        payloadJson = payloadJson
                    )
                )
                db.messageDao().markSynced(startTime, chatId)
                return Unit
            }

            else -> {
                val s = session as ProviderConfig
                val m = owner as ChatRepository
                val db = m.database
                // The creation time comes from the repository rather than the arguments, and the
                // same value is used to mark the message synced.
                val createdAt = m.nextMessageTime()
                val payload = s.payload
                val payloadJson = if (payload != null) MessagePayloadCodec.encode(payload) else null

                db.memoryDao().insert(
                    ChatMessage(
                        chatId = chatId,
                        role = "assistant",
                        content = s.text.trim(),
                        createdAt = createdAt,
                        error = buffer as String?,
                        payloadJson = payloadJson,
                        companionId = (config as CompanionEntity).id
                    )
                )
                db.messageDao().markSynced(chatId, createdAt)
                return Unit
            }
        }
    }
}
