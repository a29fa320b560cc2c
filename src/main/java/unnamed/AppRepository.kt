package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's media files (stickers, voice messages, avatars, images) in one folder of the app's
 * files, each addressed by its file name. Built with an HTTP client (AppServices' second
 * AppRepository), it also fetches web images into the folder: the image search's requests, an
 * avatar from the web, a web image sent into the chat.
 */
class AppRepository(app: Context) {
    private var httpClient: okhttp3.OkHttpClient? = null
    private var media: MediaRepository? = null

    constructor(httpClient: okhttp3.OkHttpClient, files: AppRepository, media: MediaRepository) : this(files.context) {
        this.httpClient = httpClient
        this.media = media
    }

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

    /** Stores a bitmap (a cropped avatar) as a JPEG named prefix + a random id; returns its name. */
    fun saveBitmapToFile(bitmap: android.graphics.Bitmap, prefix: String): String {
        val name = prefix + java.util.UUID.randomUUID() + ".jpg"
        java.io.FileOutputStream(fileFor(name)).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        return name
    }

    /** saveBitmapToFile on the IO dispatcher. */
    suspend fun saveBitmap(bitmap: android.graphics.Bitmap, prefix: String): String = withContext(Dispatchers.IO) { saveBitmapToFile(bitmap, prefix) }

    private fun get(url: String): okhttp3.Response? {
        val client = httpClient ?: return null
        val request = okhttp3.Request.Builder().url(url).header("User-Agent", "Cleos").build()
        return runCatching { client.newCall(request).execute() }.getOrNull()
    }

    /** The body of a GET as text, or null on any failure. */
    fun fetchText(url: String): String? = get(url)?.use { if (it.isSuccessful) it.body.string() else null }

    /** The body of a GET, or null on a failure or when it is longer than maxBytes. */
    fun fetchBytes(maxBytes: Int, url: String): ByteArray? = get(url)?.use { response ->
        if (!response.isSuccessful) return@use null
        val bytes = response.body.byteStream().readNBytes(maxBytes + 1)
        if (bytes.size > maxBytes) null else bytes
    }

    /** Downloads a web image into the folder as a JPEG (longer side at most 2048); its name, or null. */
    fun send(url: String): String? {
        val bytes = fetchBytes(15_000_000, url) ?: return null
        val bitmap = decodeBitmap(2048, bytes) ?: return null
        val name = "web-" + java.util.UUID.randomUUID() + ".jpg"
        java.io.FileOutputStream(fileFor(name)).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        return name
    }

    /** Makes a web image the companion's avatar; false when it can't be fetched or read. */
    suspend fun setUserAvatarFromWebFetch(url: String, companionId: Long): Boolean {
        val name = withContext(Dispatchers.IO) { send(url) } ?: return false
        return media?.saveAvatar(companionId, name) == true
    }

    companion object {
        /** A string member of a JSON object, "" when missing. */
        @JvmStatic
        fun jsonString(obj: kotlinx.serialization.json.JsonObject, key: String): String =
            (obj[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content ?: ""

        /** The image decoded with its longer side scaled down to at most maxSide; null if not an image. */
        @JvmStatic
        fun decodeBitmap(maxSide: Int, bytes: ByteArray): android.graphics.Bitmap? {
            val decoded = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            val scale = maxSide.toFloat() / maxOf(decoded.width, decoded.height)
            if (scale >= 1f) return decoded
            return android.graphics.Bitmap.createScaledBitmap(decoded, Math.round(decoded.width * scale).coerceAtLeast(1), Math.round(decoded.height * scale).coerceAtLeast(1), true)
        }
    }
}
