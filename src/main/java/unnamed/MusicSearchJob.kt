package unnamed

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore

/**
 * Asks [app] to play the requested song from a search (Android's play-from-search request).
 * True when the app took the request, so it may start the song by itself.
 */
class MusicSearchJob(private val app: AppInfo, private val request: SongRequest, private val host: MusicHost) {
    fun execute(): Boolean {
        val intent = Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
            .setPackage(app.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(SearchManager.QUERY, request.joinNonBlank())
            .putExtra(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Media.ENTRY_CONTENT_TYPE)
            .putExtra(MediaStore.EXTRA_MEDIA_TITLE, request.title)
        if (request.artist.isNotEmpty()) intent.putExtra(MediaStore.EXTRA_MEDIA_ARTIST, request.artist)
        return try {
            host.context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
