package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletOperationJobTest {
    @Test
    fun runOperationShowsFailureRethrowsCancellationAndAlwaysClearsBusy() = runBlocking {
        val message = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)
        // The action suspends on the real dispatcher before it fails.
        WalletOperationJob({ delay(10); throw IllegalStateException("余额不足") }, message, busy).runOperation()
        assertEquals("余额不足", message.value)
        assertFalse(busy.value)

        message.value = null
        busy.value = true
        try {
            WalletOperationJob({ throw CancellationException("left") }, message, busy).runOperation()
            fail("cancellation must be rethrown")
        } catch (e: CancellationException) {
            assertEquals("left", e.message)
        }
        assertNull(message.value)
        assertFalse(busy.value)
    }
}
