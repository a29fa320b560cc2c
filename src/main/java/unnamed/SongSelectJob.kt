package unnamed

import android.app.SearchManager
import android.content.Intent

/** Brings [app] to the front for the song-picking service, with the request as its search. */
class SongSelectJob(private val request: SongRequest, private val host: MusicHost, private val app: AppInfo) {
    fun execute() {
        val intent = host.context.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw PlayException("打不开 ${app.label}。", "打不开 ${app.label}")
        host.context.startActivity(
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(SearchManager.QUERY, request.joinNonBlank()),
        )
    }
}
