/*
 * Runs a snackbar request through MutexGuardedRunner with the composition driven by hand. frames()
 * pushes snapshot writes and advances the main looper. A LaunchedEffect asks withMutex to show a
 * text and stays suspended while Content shows it. After the short duration passes on the real
 * clock, the test expects the caller to resume with Dismissed, the active request to be cleared
 * and the text to be gone.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnackbarRunnerTest {
    private fun frames() {
        // Sends pending snapshot writes, so state changed outside a composition is seen before the
        // looper idles.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    @Test
    fun aRequestShowsInTheSnackbarUntilItsDurationEndsThenTheCallerResumes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val runner = MutexGuardedRunner()
        var result: Any? = null
        val view = ComposeView(activity)
        view.setContent {
            // result is written only when withMutex returns, so null below means the caller is
            // still suspended.
            LaunchedEffect(Unit) { result = runner.withMutex(TextKey("已保存")) }
            Content(runner, null, null)
        }
        activity.setContentView(view)
        frames()
        // The ComposeView's first child is its test root, so that child's semantics tree holds the
        // snackbar text.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("已保存"), texts(root))
        assertNull(result)

        // The short duration (4 s) runs on the real clock, then the caller resumes and the bar goes.
        Thread.sleep(4300)
        frames()
        // The second pass gives the resumed caller's state changes one more round to be applied
        // and drawn before the checks.
        frames()
        assertEquals(SnackbarResult.Dismissed, result)
        // The runner clears its active request once the caller has resumed.
        assertNull(runner.activeRequest.value)
        assertEquals(emptyList<String>(), texts(root))
    }
}
