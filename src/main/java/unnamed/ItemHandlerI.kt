package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.Job

/** The message menu's 撤回: what plays of this message (its voice or its 朗读) stops, then the message is recalled. */
class ItemHandlerI(
    private val message: ChatMessage, private val callbacks: ChatCallbacks, private val playing: up2<Any?>,
    private val jobs: Array<Job?>, private val players: Array<MediaPlayer?>,
) : nd1 {
    override fun invoke(): Any {
        val key = playing.value
        val voice = MessageTextUtils.parseContent(message.audio)?.file
        if (key != null && (key == "read:" + message.id || key == voice)) ReadAloud.stopPlayback(jobs, players, playing)
        callbacks.recall(message)
        return Unit
    }
}
