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
import org.junit.Assert.assertTrue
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

/** Speech to text on the chat screen (the recorder panel, launchRecordingUpload) with the speech stand-in; hold to talk's gesture: sliding up past the threshold before letting go cancels (VoiceLevelMonitor); its microphone permission asked on the first hold. */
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
    fun holdingToTalkBeforeTheMicrophoneIsAllowedAsksForItAndARefusalIsTold() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { (activity.application as com.ixlavio.cleos.CleosApp).services.database.getCompanionDao().insert(StandIn.ta("小满", "你是小满。", "http://127.0.0.1:9/v1")) }
        PageDriver.settle()
        // A press and release on 按住说话 (VoiceInputAction): the microphone isn't allowed yet, so it is asked for.
        val at = PageDriver.nodes(activity).first { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("按住说话") }.boundsInWindow.center
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        PageDriver.settle()
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        PageDriver.settle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // 拒绝: the answer (false) reaches the launcher's handler, and the chat's notice says why hold to talk can't record.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED)))
        PageDriver.settle()
        assertTrue(PageDriver.screen(activity), "按住说话要用到话筒，请在系统设置里允许 Cleos 使用麦克风。" in PageDriver.screen(activity))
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
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            PageDriver.settle()
            // 语音转文字 in the input bar's more panel records; 结束录音 turns it into text (launchRecordingUpload).
            // The input bar's icons go by their descriptions.
            PageDriver.nodes(activity).first { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("更多功能") }
                .let { n -> generateSequence(n) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config } }
                .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
            PageDriver.settle()
            PageDriver.act(activity, "语音转文字")
            // A second of real time: the microphone gives its samples in real time.
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
            assertTrue(PageDriver.screen(activity), "再点「结束录音」完成转文字" in PageDriver.screen(activity))
            PageDriver.act(activity, "结束录音")
            fun input() = PageDriver.nodes(activity).firstNotNullOfOrNull { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text }
            repeat(150) { if (input() != "你好") PageDriver.settle() }
            assertEquals(PageDriver.screen(activity), "你好", input())
        } finally {
            stub.close()
        }
    }
}
