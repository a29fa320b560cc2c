package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import com.ixlavio.cleos.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Hold to talk (VoiceLevelMonitor): sliding up past the threshold before letting go cancels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceInputGestureTest {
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
}
