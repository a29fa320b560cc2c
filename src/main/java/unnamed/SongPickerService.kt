package unnamed

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The music apps' song-picking accessibility services: while a request is pending, the first
 * row of the music app's window that shows the asked title is clicked.
 */
abstract class SongPickerService : AccessibilityService() {
    private var pendingPackage: String? = null
    private var pendingRequest: SongRequest? = null
    private var picked: CompletableDeferred<Unit>? = null

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        val request = pendingRequest ?: return
        val root = rootInActiveWindow ?: return
        if (root.packageName?.toString() != pendingPackage) return
        val title = TextNormalizer.b(request.title)
        var node: AccessibilityNodeInfo? = root.findAccessibilityNodeInfosByText(request.title)
            .firstOrNull { TextNormalizer.b(it.text?.toString().orEmpty()) == title } ?: return
        while (node != null && !node.isClickable) node = node.parent
        if (node?.performAction(AccessibilityNodeInfo.ACTION_CLICK) == true) {
            pendingRequest = null
            picked?.complete(Unit)
        }
    }

    override fun onInterrupt() {
    }

    /**
     * Arms the request, opens the app with [open] and waits up to 38 s for the click. Returns
     * null once the song was clicked, otherwise what went wrong.
     */
    suspend fun pickSong(packageName: String, request: SongRequest, open: () -> Unit): String? {
        val done = CompletableDeferred<Unit>()
        try {
            withContext(Dispatchers.Main) {
                pendingPackage = packageName
                pendingRequest = request
                picked = done
                open()
            }
            return if (withTimeoutOrNull(38_000L) { done.await() } == null) {
                "点歌超时：没有找到可点击的《${request.title}》，可能是界面变化、歌曲未找到或搜索未完成。"
            } else {
                null
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                pendingRequest = null
                picked = null
            }
        }
    }
}
