package unnamed

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.concurrent.SynchronousQueue
import kotlinx.coroutines.flow.MutableStateFlow

// The phone's side of the tools: the photo library, the music sessions, apps and the location.

/** Gallery photos the companion staged for the user to review in 查看待清理照片, and the asking conversation. */
object GalleryReview {
    val staged = MutableStateFlow<List<Long>>(emptyList())
    val requestId = MutableStateFlow<Long?>(null)
}

/** The ids of [ids] that the library still lists. */
fun MediaImageQuery.listIds(ids: List<Long>): List<Long> = ids.filter { getImageById(it) != null }

/** Photos whose file name contains [query] and whose album contains [album] (both may be empty). */
@Suppress("UNCHECKED_CAST")
fun MediaImageQuery.searchWithMetadata(query: String, album: String, limit: Int, offset: Int): List<MediaImage> {
    val clauses = ArrayList<String>()
    val args = ArrayList<String>()
    if (query.isNotBlank()) { clauses.add("_display_name LIKE ?"); args.add("%" + query.trim() + "%") }
    if (album.isNotBlank()) { clauses.add("bucket_display_name LIKE ?"); args.add("%" + album.trim() + "%") }
    return queryImages(clauses.joinToString(" AND ").ifEmpty { null }, args.toTypedArray().takeIf { it.isNotEmpty() }, limit, offset) as List<MediaImage>
}

/** How many photos match; -1 when the library can't be read. */
fun MediaImageQuery.countImages(query: String, album: String): Int {
    if (getAccessLevel() == SelectionMode.None) return -1
    var count = 0
    var offset = 0
    while (true) {
        val page = searchWithMetadata(query, album, 60, offset)
        count += page.size
        if (page.size < 60 || offset >= 5000) return count
        offset += 60
    }
}

/** The photos as small JPEG data URLs the model can see, with their captions (ToolDispatcher 3). */
fun MediaImageQuery.loadVisionInputs(ids: List<Long>): List<GalleryPicture> = ids.mapNotNull { id ->
    val photo = getImageById(id) ?: return@mapNotNull null
    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@mapNotNull null
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@mapNotNull null
    val scale = 768f / maxOf(bitmap.width, bitmap.height)
    val small = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true) else bitmap
    val out = ByteArrayOutputStream()
    small.compress(Bitmap.CompressFormat.JPEG, 80, out)
    GalleryPicture(photo, "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
}

/** The caption a vision input is listed with. */
val GalleryPicture.caption: String get() = ToolDispatcher(3).j(this) as String

/** The ids of [ids] that can be sent (still in the library). */
fun MediaImageQuery.findSendablePhotos(ids: List<Long>): List<Long> = listIds(ids)

/** Adds the photos still listed to the review list; returns how many were added. */
fun MediaImageQuery.stageForDeletion(ids: List<Long>): Int {
    val found = listIds(ids)
    GalleryReview.staged.value = (GalleryReview.staged.value + found).distinct()
    return found.size
}

/** What the music tool asks the playing app to do. */
enum class PlaybackCommand { Pause, Play, Next, Previous }

private fun AccessibilityStatus.activeController(): MediaController? {
    if (!isEnabled()) return null
    val manager = context.getSystemService(MediaSessionManager::class.java) ?: return null
    return try {
        manager.getActiveSessions(listenerComponent).firstOrNull()
    } catch (e: SecurityException) {
        null
    }
}

fun AccessibilityStatus.hasNotificationAccess(): Boolean = isEnabled()

/** The song of the first active media session, or null. */
fun AccessibilityStatus.currentSong(): SongInfo? = activeController()?.let { findSong(it.packageName) }

fun AccessibilityStatus.currentTrack(): SongInfo? = currentSong()

fun AccessibilityStatus.send(command: PlaybackCommand) {
    val controls = activeController()?.transportControls ?: return
    when (command) {
        PlaybackCommand.Pause -> controls.pause()
        PlaybackCommand.Play -> controls.play()
        PlaybackCommand.Next -> controls.skipToNext()
        PlaybackCommand.Previous -> controls.skipToPrevious()
    }
}

/** A song's identity for telling a skip happened: app, title and artist. */
fun SongInfo.id(): String = a + "\u0000" + b + "\u0000" + c

fun SongInfo.trackId(): String = id()

/** 《title》 with the artist when known. */
fun SongInfo.displayName(): String = "《" + b + "》" + (if (c.isNullOrBlank()) "" else "（$c）")

/** Finds the installed app a name means: same label, else a label containing it, else the tool error. */
object AppResolver {
    fun resolve(name: String, apps: List<AppInfo>): AppInfo {
        val wanted = name.trim()
        return apps.firstOrNull { it.label.equals(wanted, ignoreCase = true) }
            ?: apps.firstOrNull { it.label.contains(wanted, ignoreCase = true) || wanted.contains(it.label, ignoreCase = true) && it.label.isNotBlank() }
            ?: throw PlayException("手机上没找到「$wanted」这个 App。", "没找到这个 App")
    }
}

/** Opens the app's launcher activity. */
fun MusicHost.launch(app: AppInfo) {
    val intent = context.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: throw PlayException("「${app.label}」打不开。", "打不开这个 App")
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A song the companion asks the open chat screen to play. */
data class ChatSongRequest(val conversationId: Long, val title: String, val artist: String)

/**
 * Hands song requests to the chat screen in front: offer succeeds only while a screen waits in
 * take, so with no chat open the request is refused.
 */
object SongRequestBus {
    val requests = SynchronousQueue<ChatSongRequest>()
}

/** Where the phone is, as the location tool reports it. */
data class DeviceLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Double?,
    val ageMillis: Long,
    val placeName: String?,
    val shortLabel: String?,
)
