package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixlavio.cleos.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Before
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** Hold to talk: on the chat screen with the speech stand-in; sliding up past the threshold before letting go cancels (VoiceLevelMonitor). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceInputGestureTest {
    /** Frames come only as the clock moves: the chat screen shown at boot asks for a frame every frame. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun slidingUpCancelsAndSlidingBackUndoesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val flips = ArrayList<Boolean>()
        val released = ArrayList<Boolean>()
        val view = ComposeView(activity)
        view.setContent {
            Box(Modifier.fillMaxSize().pointerInput(Unit) {
                while (true) {
                    VoiceLevelMonitor(100f, StateRef.of(BooleanProvider { true }), StateRef.of(BooleanConsumer { flips.add(it) }),
                        StateRef.of(BooleanConsumer { released.add(it) })).run(this)
                }
            })
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 100f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }

        // Up by 120 (past 100): cancelling; let go there: released as cancelled.
        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_MOVE, 180f)
        touch(MotionEvent.ACTION_UP, 180f)
        assertEquals(listOf(true), flips)
        assertEquals(listOf(true), released)

        // Up and back down again before letting go: sent, not cancelled.
        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_MOVE, 180f)
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_UP, 250f)
        assertEquals(listOf(true, true, false), flips)
        assertEquals(listOf(true, false), released)
    }

    @Test
    fun whatIsSaidWhileHoldingLandsInTheChatInput() {
        val stub = StandIn("stubs/speech/SpeechStub.java", "0", "sk-speech")
        try {
            val base = stub.base
            val mic = File.createTempFile("mic", ".wav")
            assertEquals(0, ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/speech/SpeechStub.java", "encode", "你好", mic.path).start().waitFor())
            StartAudio.install(mic.path)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val services = (activity.application as com.ixlavio.cleos.CleosApp).services
            runBlocking {
                StandIn.key(services.appPrefs, base, "sk-speech")
                services.preferences.applyEdit { it.copy(voiceBaseUrl = base) }
            }
            PageDriver.settle()
            // Hold to talk opens under the chat's 语音.
            PageDriver.act(activity, "语音")
            PageDriver.settle()
            // Laid out before its place is read: Robolectric draws no frames, and the panel is new.
            PageDriver.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            val button = PageDriver.nodes(activity).first { PageDriver.texts(it) == listOf("按住说话") }.boundsInWindow
            val view = activity.window.decorView
            val start = SystemClock.uptimeMillis()
            val (x, y) = (button.left + button.right) / 2 to (button.top + button.bottom) / 2
            view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
            // Held for a second of real time: the microphone gives its samples in real time.
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
            fun input() = PageDriver.nodes(activity).firstNotNullOfOrNull { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text }
            repeat(150) { if (input() != "你好") PageDriver.settle() }
            assertEquals(PageDriver.screen(activity), "你好", input())
        } finally {
            stub.close()
        }
    }
}
