package unnamed

import android.content.Context
import java.io.File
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
    suspend fun fetchUriData(uri: android.net.Uri, maxSide: Int, prefix: String): String = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (resolver.openInputStream(uri) ?: throw java.io.IOException("cannot open $uri")).use { android.graphics.BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val options = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = resolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it, null, options) }
            ?: throw java.io.IOException("not an image: $uri")
        val scale = maxSide.toFloat() / maxOf(decoded.width, decoded.height)
        val bitmap = if (scale < 1f) {
            android.graphics.Bitmap.createScaledBitmap(decoded, Math.round(decoded.width * scale).coerceAtLeast(1), Math.round(decoded.height * scale).coerceAtLeast(1), true)
        } else decoded
        val name = prefix + java.util.UUID.randomUUID() + ".jpg"
        java.io.FileOutputStream(fileFor(name)).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        name
    }
}
