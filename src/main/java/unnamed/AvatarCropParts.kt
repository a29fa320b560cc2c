package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The pieces AvatarCrop's dialog and cropper create, written from what they do with them.

/** A measured size, packed as IntSize packs it: width in the high 32 bits, height in the low 32. */
class SizeBox(@JvmField val packedValue: Long) {
    override fun equals(other: Any?) = other is SizeBox && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()

    companion object {
        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b
    }
}

/** onSizeChanged's callback (mode 3): the measured IntSize goes into the state as a SizeBox. */
class SizeCaptureLambda(private val state: MutableState<*>, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(size: Any?): Any? {
        val measured = size as IntSize
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = SizeBox((measured.width.toLong() shl 32) or (measured.height.toLong() and 0xFFFFFFFFL))
        return Unit
    }
}

/** Loads the picked image (mode 2): decoded from the content resolver on the IO dispatcher, null when it can't be read. */
class BitmapLoadTask(private val container: AppServices, private val uri: Uri, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = withContext(Dispatchers.IO) {
        runCatching {
            container.contextHelper.context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
    }
}

/** avatarCropDialog's effect (mode 1): runs the loader and puts the bitmap into the dialog's state. */
class BitmapStateEffect(private val loadTask: Any, private val bitmapState: MutableState<*>, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val bitmap = (loadTask as suspend (CoroutineScope) -> Bitmap?).invoke(scope)
        @Suppress("UNCHECKED_CAST")
        (bitmapState as MutableState<Any?>).value = bitmap
    }
}

/** Compose's DialogProperties as the code gives them: the defaults mask, then usePlatformDefaultWidth and decorFitsSystemWindows. */
class DialogOptions(@JvmField val mask: Int, @JvmField val usePlatformDefaultWidth: Boolean, @JvmField val decorFitsSystemWindows: Boolean) {
    fun real(): DialogProperties =
        DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows)
}

/** Compose's Dialog under the code's name: content is a composable lambda of (composer, changed). */
object DialogHelpers {
    /** RectangleShape (UiComposables.selectableChip's background, clipped to a circle before it). */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialog(onDismiss: Any, options: DialogOptions, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body = @Composable {
            Dialog(onDismiss as () -> Unit, options.real()) { (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(currentComposer, 1) }
        }
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed)
    }
}

/**
 * AvatarCrop's lambdas by mode: 0 the dialog's content (the cropper once the bitmap is loaded), 4
 * and 5 the restart blocks of avatarCropDialog and avatarCropper.
 */
class CropLambdas private constructor(
    private val mode: Int,
    private val first: Any?,
    private val onDismiss: Any?,
    private val onConfirm: Any?,
    private val state: MutableState<*>?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(onDismiss: RecentList, onConfirm: Execution1, bitmapState: MutableState<*>, mode: Int) :
        this(mode, null, onDismiss, onConfirm, bitmapState, 0)

    constructor(first: Any, onDismiss: RecentList, onConfirm: Execution1, changed: Int, mode: Int) :
        this(mode, first, onDismiss, onConfirm, null, changed)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        @Suppress("UNCHECKED_CAST")
        val dismiss = onDismiss as RecentList
        @Suppress("UNCHECKED_CAST")
        val confirm = onConfirm as Execution1
        when (mode) {
            0 -> {
                val wrapped = Composer.wrap(composer)
                val bitmap = state!!.value as Bitmap?
                if (bitmap != null) AvatarCrop.avatarCropper(bitmap, dismiss, confirm, wrapped, 0)
            }
            4 -> AvatarCrop.avatarCropDialog(first as Uri, dismiss, confirm, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed or 1))
            else -> AvatarCrop.avatarCropper(first as Bitmap, dismiss, confirm, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed or 1))
        }
        return Unit
    }
}

/** cropActionButton's restart block (mode 0). */
class ButtonRestartLambda(private val text: String, private val primary: Boolean, private val onClick: RecentList, private val changed: Int, private val mode: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AvatarCrop.cropActionButton(text, primary, onClick, Composer.wrap(composer as androidx.compose.runtime.Composer), ComposeFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The cropper's gestures: each drag or pinch goes through BitmapPanTransform (offsets as packed Requests). */
class CropGestureHandler(
    private val bitmap: Bitmap,
    private val zoom: TextLabel,
    private val panX: TextLabel,
    private val panY: TextLabel,
    private val marginPx: Float,
    private val canvasSize: MutableState<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val transform = BitmapPanTransform(bitmap, zoom, panX, panY, marginPx, canvasSize)
        detectTransformGestures { centroid, pan, scale, rotation ->
            transform.invoke(Request(pack(centroid.x, centroid.y)), Request(pack(pan.x, pan.y)), scale, rotation)
        }
    }

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * 用这张: the part of the bitmap under the crop circle, as drawn (the bitmap centred, scaled by
 * computeScaleFactor and shifted by the pan), cut out as a square and handed to onConfirm.
 */
class CropConfirmLambda(
    private val bitmap: Bitmap,
    private val onConfirm: Execution1,
    private val marginPx: Float,
    private val canvasSize: MutableState<*>,
    private val zoom: TextLabel,
    private val panX: TextLabel,
    private val panY: TextLabel,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val scale = AvatarCrop.computeScaleFactor(bitmap, marginPx, canvasSize, zoom)
        val side = (AvatarCrop.computeMinCropSide(marginPx, canvasSize) / scale).toInt().coerceIn(1, minOf(bitmap.width, bitmap.height))
        // The crop centre in bitmap pixels: the bitmap's centre less the pan, in the bitmap's scale.
        val centreX = bitmap.width / 2f - panX.getValue() / scale
        val centreY = bitmap.height / 2f - panY.getValue() / scale
        val left = (centreX - side / 2f).toInt().coerceIn(0, bitmap.width - side)
        val top = (centreY - side / 2f).toInt().coerceIn(0, bitmap.height - side)
        onConfirm.invoke(Bitmap.createBitmap(bitmap, left, top, side, side))
        return Unit
    }
}
