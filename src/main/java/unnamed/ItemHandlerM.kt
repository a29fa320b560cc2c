/*
 * Turns a menu tap into a ReadAloudHandler call, passing on the message, playback arrays and
 * states it holds.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The message menu's 朗读 (a second tap: 停止朗读): the first commit's ReadAloudHandler reads the text given. */
class ItemHandlerM(
    private val message: ChatMessage, private val context: Context, private val jobs: Array<Job?>, private val scope: CoroutineScope,
    private val playing: up2<Any?>, private val players: Array<MediaPlayer?>, private val chatState: up2<Any?>, private val notReady: up2<Any?>,
    private val settings: up2<Any?>, private val error: up2<Any?>, private val component: AppComponent,
) : yd1 {
    /**
     * Builds a fresh handler on each tap. A null argument falls back to the message's content, and
     * a component that is not AppServices makes the cast throw.
     */
    override fun invoke(p1: Any?): Any? =
        ReadAloudHandler(message, context, jobs, scope, playing, players, chatState, notReady, settings, error, component as AppServices)
            .invoke(p1 ?: message.content)
}
