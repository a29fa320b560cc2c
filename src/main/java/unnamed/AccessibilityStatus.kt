package unnamed

import android.content.ComponentName
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import androidx.core.app.NotificationManagerCompat

/**
 * What the phone's music apps play, read from their media sessions. Android hands the sessions
 * only to an enabled notification listener of this app (ReplyKeeper in the manifest).
 */
class AccessibilityStatus(@JvmField val context: Context) {
    @JvmField
    val listenerComponent = ComponentName(context.packageName, "com.ixlavio.cleos.ReplyKeeper")

    /** Whether the user granted notification access (the playback-status permission). */
    fun isEnabled(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** The song [packageName]'s media session reports, or null without access or session. */
    fun findSong(packageName: String): SongInfo? {
        if (!isEnabled()) return null
        val manager = context.getSystemService(MediaSessionManager::class.java) ?: return null
        val sessions = try {
            manager.getActiveSessions(listenerComponent)
        } catch (e: SecurityException) {
            return null
        }
        val controller = sessions.firstOrNull { it.packageName == packageName } ?: return null
        val metadata = controller.metadata
        return SongInfo(
            packageName,
            metadata?.getString(MediaMetadata.METADATA_KEY_TITLE).orEmpty(),
            metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST).orEmpty(),
            controller.playbackState?.state == PlaybackState.STATE_PLAYING,
        )
    }
}
