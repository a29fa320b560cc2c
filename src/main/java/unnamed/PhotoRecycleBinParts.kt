package unnamed

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names of the trash dialog (PhotoRecycleBinContent, AI 相册管理) and its 移入回收站 (FavoriteSyncAction)
// that no file holds, written from their lines.

/** material3's type scale as the dialog reads it: its title is titleLarge. */
class TypeScale(@JvmField val typography: Typography) {
    @JvmField val titleStyle: TextStyle = typography.titleLarge
}

/** The type scale's local; nothing provides another, so it is material3's default Typography. */
object TypeScaleLocals {
    @JvmField val CURRENT = ProvidableLocal(staticCompositionLocalOf { Typography() }) { TypeScale(it as Typography) }
}

/** 刷新 (kind 1): one more attempt, which the dialog's host reads to list the photos again. */
class AttemptAction(private val kind: Int, private val attempts: AttemptCounter) : ValueSupplier {
    override fun getValue2(): Any? {
        attempts.count = attempts.count + 1
        return Unit
    }
}

/** 查看建议 (kind 2): both filters and the selection are cleared, so the AI's suggestions head the whole list. */
class ApplyFiltersAction(
    private val first: MutableValue<Any?>, private val second: MutableValue<Any?>, private val selected: MutableValue<Any?>,
    private val kind: Int,
) : ValueSupplier {
    override fun getValue2(): Any? {
        first.value = ""
        second.value = ""
        selected.value = emptySet<Long>()
        return Unit
    }
}

/** A filter field's onValueChange (kinds 1 and 2: 文件名, 相册): the typed text into its state. */
class TextUpdateAction(private val state: MutableValue<Any?>, private val kind: Int) : ValueConsumer {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** The dialog's launcher of the system's trash request (MediaStore.createTrashRequest); its result is ComposeActionLambda2 6's. */
class PhotoLoader(@JvmField val launcher: ActivityResultLauncher<IntentSenderRequest>)

/**
 * 移入回收站 (FavoriteSyncAction): the system is asked to move the chosen photos to its trash, which it
 * confirms itself; on a failure [deleting] is cleared and [error] says why.
 */
class TrashRequestCoroutine(
    private val context: Context, private val ids: List<*>, private val query: MediaImageQuery, private val loader: PhotoLoader,
    private val deleting: MutableState<Any?>, private val error: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uris = ids.map { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (it as Number).toLong()) }
            val request = MediaStore.createTrashRequest(context.contentResolver, uris, true)
            loader.launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
        } catch (e: Exception) {
            deleting.value = false
            error.value = "没能移入回收站：" + (e.message ?: e.javaClass.simpleName)
        }
    }
}
