package unnamed

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.text.TextStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

/**
 * 查看待清理照片 (the entry DateOwner's prepare_gallery_cleanup names, above the chat's input): the trash
 * dialog's host, with the state around its body (PhotoRecycleBinContent, which holds none of it): the
 * photos the TA staged (GalleryReview.staged, its suggestions, listed first) and those the 文件名/相册
 * filters find, listed again on 刷新 and after the system's answer; the launcher of the trash request,
 * whose result is ComposeActionLambda2 6's.
 */
object PhotoReview {
    @Composable
    @JvmStatic
    fun Dialog(query: MediaImageQuery, onDismiss: ValueSupplier) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val attempts = remember { AttemptCounter(0) }
        val name = remember { StateRef.of("") }
        val album = remember { StateRef.of("") }
        val selected = remember { StateRef.of<Set<Long>>(emptySet()) }
        val message = remember { StateRef.of<String?>(null) }
        val photos = remember { StateRef.of<List<MediaImage>>(emptyList()) }
        val deleting = remember { StateRef.of(false) }
        val suggestions = remember { StateRef.of<List<Long>>(emptyList()) }
        val staged by GalleryReview.staged.collectAsState()
        LaunchedEffect(staged, name.value, album.value, attempts.count) {
            suggestions.value = staged
            photos.value = withContext(Dispatchers.IO) {
                (staged.mapNotNull { query.getImageById(it) } + query.searchWithMetadata(name.value, album.value, 60, 0)).distinctBy { it.id }
            }
        }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            ComposeActionLambda2(deleting, message, selected, attempts, 6).invoke(result)
        }
        val loader = remember(launcher) { PhotoLoader(launcher) }
        androidx.compose.ui.window.Dialog({ onDismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
            PhotoRecycleBinContent(query.getAccessLevel(), suggestions, query, scope, context, loader, onDismiss, attempts, name, album,
                selected, message, photos, deleting, 0).apply(Composer.wrap(currentComposer), 0)
        }
    }
}
