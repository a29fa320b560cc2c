package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A tap on a voice message's card: its clip plays (the playing key is the clip's file, which the card shows as
 * playing); a tap while it plays stops it. A clip that can't be played says so in the error state.
 */
class ItemHandlerJ(
    private val message: ChatMessage, private val jobs: Array<Job?>, private val scope: CoroutineScope, private val playing: up2<Any?>,
    private val players: Array<MediaPlayer?>, private val component: AppComponent, private val settings: up2<Any?>, private val error: up2<Any?>,
) : yd1 {
    override fun invoke(p1: Any?): Any {
        val voice = p1 as? MomentAction ?: MessageTextUtils.parseContent(message.audio) ?: return Unit
        val wasPlaying = playing.value == voice.file
        ReadAloud.stopPlayback(jobs, players, playing)
        if (wasPlaying) return Unit
        val player = MediaPlayer()
        players[0] = player
        runCatching {
            player.setDataSource((component as AppServices).repository.fileFor(voice.file).path)
            player.setOnCompletionListener { if (players[0] === it) ReadAloud.stopPlayback(jobs, players, playing) }
            player.prepare()
            player.start()
            playing.value = voice.file
            error.value = null
        }.onFailure {
            player.release()
            players[0] = null
            error.value = "这段语音放不了"
        }
        return Unit
    }
}
