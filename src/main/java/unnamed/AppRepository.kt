package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's media files (stickers, voice messages, avatars, images) in one folder of the app's
 * files, each addressed by its file name.
 */
class AppRepository(app: Context) {
    @JvmField val dir: File = File(app.filesDir, "media")

    fun fileFor(name: String): File {
        dir.mkdirs()
        return File(dir, name)
    }

    suspend fun deleteFiles(names: List<String>) {
        withContext(Dispatchers.IO) {
            for (name in names) fileFor(name).delete()
        }
    }

    private val context: Context = app.applicationContext

    /**
     * Copies the image at uri in as a JPEG whose longer side is at most maxSide pixels, named
     * prefix + a random id; returns its name.
     */
    suspend fun fetchUriData(uri: Uri, maxSide: Int, prefix: String): String = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            ?: throw IOException("cannot open $uri")
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("not an image: $uri")
        val scale = maxSide.toFloat() / maxOf(decoded.width, decoded.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).roundToInt().coerceAtLeast(1), (decoded.height * scale).roundToInt().coerceAtLeast(1), true)
        } else decoded
        val name = prefix + UUID.randomUUID() + ".jpg"
        FileOutputStream(fileFor(name)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        name
    }
}
