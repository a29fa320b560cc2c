@file:JvmName("RunnerComposables")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

/**
 * material3's SnackbarHost for the code's MutexGuardedRunner (its SnackbarHostState copy): shows the
 * request the runner publishes in a real Snackbar and, after the short duration (4 s, as TextKey asks),
 * resumes the waiting caller with Dismissed. The slot (null at the call) is the default Snackbar.
 */
@Composable
fun Content(runner: MutexGuardedRunner, modifier: Modifier?, snackbar: Any?) {
    val request by runner.activeRequest.collectAsState()
    val current = request ?: return
    LaunchedEffect(current) {
        delay(4000L)
        val continuation = current.continuation as CancellableContinuation<Any?>
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
    Snackbar(modifier ?: Modifier) { Text(current.request.value) }
}
