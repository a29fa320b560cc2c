package unnamed

import android.content.Intent
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Changing the avatar, renaming, starting a timer and waiting for the current song to change
// after a playback command. Declared elsewhere in this class:
// fun getPhotoLibrary(): MediaImageQuery
class DateOwner(
    private val accessHost: AccessHost,
    private val characterDao: AppRepository?,
    private val galleryAvatarSetter: AvatarUploadCoroutine?,
    private val webFetchPort: AppRepository?,
    private val nameEditPort: NameEditor?,
    private val imagePort: AccessHost,
    private val clockHost: ToolAdapter?,
    private val mediaImageQuery: MediaImageQuery,
    private val mediaAudioQuery: MusicHost,
    private val sfxPlayer: ComposableLambda2,
    private val playbackPoller: ValueSupplier,
) {

    suspend fun changeAvatar(body: JsonObject, ownerId: Long, characterId: Long): PlayResult? {
        val characterDao = characterDao
        // This is checked before any source, so even a web or gallery change fails without
        // characterDao.
        if (characterDao == null) {
            throw ToolException("现在换不了头像。", "这里换不了")
        }
        val newImageName = (body.stringOrNull("image") ?: "").trim()
        val galleryImageId = body["gallery_id"].asLongOrNull()
        val webUrl = (body.stringOrNull("web_url") ?: "").trim()
        val newEmoji = (body.stringOrNull("emoji") ?: "").trim()

        // Sources are tried in a fixed order (web_url, gallery_id, image, emoji) and only the
        // first one given is used.
        if (webUrl.isNotEmpty()) {
            val wf = webFetchPort ?: throw ToolException("本机无法从网上设置头像。", "网络头像功能不可用")
            val done = withContext(Dispatchers.IO) { wf.setUserAvatarFromWebFetch(webUrl, characterId) }
            return if (done) PlayResult("已从互联网获取图片并真正换成自己的头像。无需用户保存到相册或发送聊天。", "已从网上更换头像")
            else throw ToolException("这张网络图片设置失败，请换一张可用的直链。", "网络图片设头像失败")
        }

        if (galleryImageId != null && galleryImageId > 0L) {
            val library = getPhotoLibrary()
            val ids = listOf(galleryImageId)
            val choices = withContext(Dispatchers.IO) { library.listIds(ids) }
            // The photo must still be listed by the library before the setter is called, so stale
            // ids fail here.
            if (galleryImageId !in choices) {
                throw PlayException("相册中找不到这张授权照片（ID=$galleryImageId），请重新检索。", "找不到那张相册照片")
            }
            val setter = galleryAvatarSetter
                ?: throw ToolException("本机相册头像功能不可用。", "不能换头像")
            return if (setter.invoke(characterId, galleryImageId)) PlayResult("换好了：已使用相册照片 $galleryImageId 作为你自己的头像。", "换了新头像")
            else throw ToolException("这张相册照片无法设为头像，请换一张试试。", "设置相册头像失败")
        }

        if (newImageName.isNotEmpty()) {
            val bytes = characterDao.findMemberAvatar(ownerId, newImageName)
                ?: throw PlayException("找不到「$newImageName」这张图。用对方发来的图的编号（像 #45-1），或者写 latest。", "找不到那张图")
            return if (characterDao.saveAvatar(characterId, bytes)) PlayResult("换好了：现在的头像是对方发来的那张图。", "换了新头像")
            else throw ToolException("这张图读不出来，换一张。", "那张图读不出来")
        }

        if (newEmoji.isNotEmpty()) {
            // Counts code points, not chars, so an emoji built from a surrogate pair counts once
            // toward the limit of 8.
            val ec = newEmoji.codePointCount(0, newEmoji.length)
            if (ec > 8) {
                throw ToolException("emoji 只放一个表情。", "表情太长了")
            }
            characterDao.tertiary.updateAvatar(characterId, null, newEmoji)
            return PlayResult(
                "换好了：现在的头像是 $newEmoji。",
                "换了新头像：$newEmoji",
            )
        }

        throw ToolException("从 web_url、image、gallery_id、emoji 中选一个作为新头像。", "没说换成什么")
    }

    suspend fun renameTool(args: JsonObject, ownerId: Long, characterId: Long): PlayResult? {
        val renamer = nameEditPort ?: throw ToolException("这台设备未接入改名功能。", "改名功能不可用")
        val newName = (args.stringOrNull("name") ?: "").trim()
        if (newName.isEmpty()) {
            throw ToolException("请先自己选一个喜欢的名字再调用工具。", "没有提供新名字")
        }
        val renamed = renamer.rename(ownerId, characterId, newName)
        return PlayResult(
            renamed,
            "AI自主改名成功：「$newName」",
        )
    }

    fun startTimer(args: JsonObject): PlayResult? {
        val clock = clockHost ?: throw ToolException("这里开不了计时器。", "这里开不了")
        val minutesStr = (args["minutes"] as? JsonPrimitive)
            ?.contentOrNull?.trim() ?: throw ToolException("缺少 minutes：多少分钟，写个数。", "没说多久")
        val mins = minutesStr.toDoubleOrNull() ?: throw ToolException("缺少 minutes：多少分钟，写个数。", "没说多久")
        // Fractional minutes are allowed, e.g. 0.5 becomes 30 seconds; 1440 minutes is the
        // 86400-second cap, and anything that rounds to 0 is rejected.
        val seconds = (mins * 60).roundToInt()
        if (seconds !in 1..86400) throw ToolException("计时器要在 1 秒到 24 小时之间。", "时长不对")
        val label = (args.stringOrNull("label") ?: "").take(60)
        val intent = Intent(android.provider.AlarmClock.ACTION_SET_TIMER)
            .putExtra(android.provider.AlarmClock.EXTRA_LENGTH, seconds)
            .putExtra(android.provider.AlarmClock.EXTRA_SKIP_UI, true)
        if (label.isNotBlank()) intent.putExtra(android.provider.AlarmClock.EXTRA_MESSAGE, label)
        clock.startClockApp(intent)
        val model = "计时器开始了：${TimeParser.formatDuration(seconds)}" +
            (if (label.isNotEmpty()) "「$label」" else "") + "，到点手机的时钟会响。"
        return PlayResult(
            model,
            "开了计时器：${TimeParser.formatDuration(seconds)}" +
                (if (label.isNotEmpty()) "「$label」" else ""),
        )
    }

    suspend fun stepThroughItems(
        controller: AccessibilityStatus,
        subject: SongInfo,
        direction: PlaybackCommand,
    ): SongInfo? {
        // A skip changes the current song, so keep polling until a different one shows up.
        val isSkip = direction == PlaybackCommand.Next || direction == PlaybackCommand.Previous
        // A skip polls up to 12 times at 150 ms (about 1.8 s) for a different song id; other
        // commands read the song once after a single 150 ms pause.
        val maxWait = if (isSkip) 12 else 1
        repeat(maxWait) {
            delay(150L)
            val after = controller.currentSong()
            // While the song is missing or unchanged, move on to the next poll instead of
            // returning.
            if (isSkip && (after == null || after.id() == subject.id())) return@repeat
            return after
        }
        // If the song never changed in time, this returns whatever is current, which may be the
        // old song or null.
        return controller.currentSong()
    }

}
