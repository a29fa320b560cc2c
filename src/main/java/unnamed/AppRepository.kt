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
}
