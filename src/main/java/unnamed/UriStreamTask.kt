/*
 * Writes or restores a backup through a stream opened on the URI while holding the manager's
 * mutex, so calls sharing that mutex never overlap; kind 0 writes, any other value restores.
 */
package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.sync.withLock

/** 恢复/创建 用 URI 打开流再读写。 */
internal suspend fun UriStreamTask(streamer: MomentsBackupManager, uri: Uri, kind: Int): StreamResult =
    streamer.mutex.withLock {
        if (kind == 0) {
            // use closes the stream even if the write throws, and a null stream becomes a
            // FeatureException.
            streamer.contentResolver.openOutputStream(uri).use { out: OutputStream? ->
                if (out == null) throw FeatureException("打不开要保存的位置", 0)
                streamer.writeBackup(out)
            }
        } else {
            streamer.contentResolver.openInputStream(uri).use { input: InputStream? ->
                if (input == null) throw FeatureException("打不开这个文件", 0)
                streamer.restoreBackup(input, replaceMoments = true)
            }
        }
    }
