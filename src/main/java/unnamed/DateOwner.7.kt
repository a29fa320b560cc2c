package unnamed

import android.app.AlarmManager
import com.ixlavio.cleos.CleosApp
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

// This excerpt is one part of a larger class that handles gallery photo searches, chat
// sending, location and weather lookups, and alarm queries. Other parts hold the rest.
// Used here, declared in other parts:
//   fun readIdList(JsonObject, Int): List<*>
//   fun getPhotoLibrary(): MediaImageQuery
class DateOwner(
    val todoStore: TodoRepository,
    val memoStore: SecretRepository,
    val weatherProvider: ToolAdapter,
    val contactLookup: BinaryFunction<String, Continuation<ContactLookupResult?>?, Any?>,
    val musicLibrary: AppRepository,
    val appLauncherLookup: BinaryFunction<String, Continuation<AppLaunchMatch?>?, Any?>,
    val locationProvider: LocationProvider?,
    val clockProvider: ValueSupplier<Long>,
    val intentLauncher: ToolAdapter?,
    val notificationStore: CalendarRepository,
    val chatStore: SettingsRepository,
    val photoRepo: MediaImageQuery,
    val ttsController: MusicHost,
    val timeProvider: ValueSupplier<Long>,
    val zoneProvider: ValueSupplier<ZoneId>,
) {

    suspend fun viewSelectedPhotos(args: JsonObject): PlayResult? {
        val library = getPhotoLibrary()
        val ids = readIdList(args, 3)
        // Photo loading runs on the IO dispatcher to keep media reads off the caller's thread.
        val photos = withContext(Dispatchers.IO) { library.loadVisionInputs(ids) }
        // An empty result throws instead of returning, so this never returns null.
        if (photos.isNotEmpty()) {
            return PlayResult(
                replyText = "以下是已授权的照片视觉输入，只有模型能读取本轮真实图像时才可描述内容。 " +
                    "如不支持视觉必须说明，不能凭文件名猜测：\n" + photos.joinToString("\n") { it.caption },
                replyPermission = "准备查看${photos.size}张照片",
                dataUrls = photos.map { it.dataUrl },
            )
        }
        throw ToolFailure("无法读取这些照片，请检查相册权限或照片是否已移走。", "无法查看选中照片")
    }

    suspend fun searchGallery(args: JsonObject): PlayResult {
        val library = getPhotoLibrary()
        val query = argString(args, "query").orEmpty()
        val album = argString(args, "album").orEmpty()
        // Offset is clamped to 0..1,000,000 and limit to 1..30, with 20 as the default. For
        // example, limit 50 becomes 30 and limit 0 becomes 1. A missing or non-integer value falls
        // back to the default.
        val offset = args["offset"]?.jsonPrimitive?.intOrNull?.coerceIn(0, 1_000_000) ?: 0
        val limit = args["limit"]?.jsonPrimitive?.intOrNull?.coerceIn(1, 30) ?: 20
        val photos = withContext(Dispatchers.IO) { library.searchWithMetadata(query, album, limit, offset = offset) }
        val mode = library.accessMode()
        return PlayResult(replyText = if (photos.isEmpty()) {
            "未检索到可访问照片：可能无匹配项或系统仅允许访问选中照片。"
        } else {
            val details = photos.joinToString("\n") {
                "ID=${it.id}；文件名=${it.fileName}；相册=${it.album}；日期=${Instant.ofEpochMilli(it.dateTakenMillis).atZone(ZoneId.systemDefault()).toLocalDate()}；大小=${it.sizeBytes} 字节"
            }
            "相册授权：${if (mode == SelectionMode.All) "全部照片" else "部分已选照片"}。以下为元数据，不代表已经看过照片内容：\n" +
                "$details\n要看照片内容必须调用 inspect_gallery_photos，不能根据文件名臆测。"
        }, replyPermission = "检索了${photos.size}张已授权照片的元数据")
    }

    suspend fun sendPhotosToChat(args: JsonObject): PlayResult? {
        val library = getPhotoLibrary()
        val ids = readIdList(args, 3)
        val photos = withContext(Dispatchers.IO) { library.findSendablePhotos(ids) }
        if (photos.isNotEmpty()) {
            return PlayResult(replyText = "请求发送照片 " + photos.joinToString(",") +
                "；请等待图片实际保存到聊天后再宣布发送成功。",
                replyPermission = "正在把${photos.size}张相册照片发送到聊天",
                photosToSend = photos)
        }
        throw ToolFailure("没有找到能发送的照片，请检查照片ID和系统授权，或重新检索。", "没有可发送照片")
    }

    // ── Location ──────────────────────────────────────────────────

    suspend fun getCurrentLocation(): PlayResult? {
        val locationProvider = locationProvider
        if (locationProvider == null) throw ToolFailure("这里查不了位置。", "这里查不了")
        val loc = locationProvider.currentLocation()
        val place = loc.placeName
        val summary = buildString {
            append(if (place != null) "对方现在在：$place" else "查到了坐标，但没查到地名。")
            append("\n坐标（WGS-84）：")
            // Locale.ROOT keeps a dot as the decimal separator on every device locale. For
            // example, 31.230416 prints as 31.23042.
            append("%.5f, %.5f".format(Locale.ROOT, loc.latitude, loc.longitude))
            loc.accuracyMeters?.let { append("，误差约 ${it.toFloat().roundToInt()} 米") }
            val ageSec = loc.ageMillis / 1000
            // Integer division means 119 s adds no note, and 150 s reports 2 minutes.
            if (ageSec >= 120) append("\n这是 ${ageSec / 60} 分钟前的位置，这次没拿到更新的。")
        }
        return PlayResult(summary, "查了你的位置${loc.shortLabel.let { if (it != null) "：$it" else "" }}")
    }

    // ── Alarm ─────────────────────────────────────────────────────

    fun findNextAlarm(): PlayResult? {
        val intentLauncher = intentLauncher
        if (intentLauncher == null) throw ToolFailure("这里看不了闹钟。", "这里看不了")
        val next = (intentLauncher.app as CleosApp).getSystemService(AlarmManager::class.java)
            ?.nextAlarmClock?.triggerTime
        if (next != null) {
            // Both instants use the same zone from zoneProvider, so the relative date compares
            // like with like.
            val now = Instant.ofEpochMilli(timeProvider.get()).atZone(zoneProvider.get())
            val nextTime = Instant.ofEpochMilli(next).atZone(zoneProvider.get())
            val nextStr = formatRelativeDate(nextTime, now)
            return PlayResult("手机下一次系统闹钟是 $nextStr。Android 只公开下一次触发时间，不公开完整闹钟明细。",
                "下一个闹钟：$nextStr")
        }
        return PlayResult(
            "Android 系统没有提供下一次闹钟时间：可能没有启用的闹钟，或者当前时钟 App 没有公开。要看完整列表，可以打开系统闹钟页。",
            "没查到下一个闹钟"
        )
    }

    // ── Weather ───────────────────────────────────────────────────

    suspend fun getWeather(args: JsonObject, chatSettings: ChatSettings): PlayResult {
        val forecastDays = (argInt(args["days"]) ?: 3).coerceIn(1, 7)
        // Only a primitive whose content is exactly "true" counts, whether it is a JSON boolean or
        // a string. Anything else, including a missing key, uses the city path.
        val useLocation = (args["use_phone_location"] as? JsonPrimitive)?.content == "true"
        if (useLocation) {
            // The feature setting is checked before the device location is read, so a disabled
            // feature never triggers a location lookup.
            if (chatSettings.enabledFeatures.contains(Feature.Location).not()) {
                throw ToolFailure("没有开启「查位置」功能。请在设置 → 能做的事中授权后重试，或直接指定城市。", "位置功能未启用")
            }
            val locationProvider = locationProvider
            if (locationProvider == null) throw ToolFailure("这台手机没有可用的定位功能。", "定位不可用")
            val location = locationProvider.currentLocation()
            val coordinateWeather: ToolAdapter? = weatherProvider
            if (coordinateWeather == null) {
                throw ToolFailure("当前天气提供方暂不支持手机坐标查询，可直接提供城市名。", "坐标天气未启用")
            }
            val w = coordinateWeather.forecastForCoordinates(
                location.latitude,
                location.longitude,
                location.shortLabel ?: location.placeName ?: "手机定位附近",
                forecastDays,
            )
            val age = location.ageMillis
            // 120,000 ms is two minutes. Integer division truncates, so an age of 179,999 ms
            // reports 2 minutes.
            val ageText = if (age >= 120_000) "；使用的是${age / 60000} 分钟前的手机定位" else ""
            // The accuracy is truncated, so 12.9 m shows as 12. This differs from the rounding
            // used in the location summary.
            val accuracy = location.accuracyMeters?.let { "；定位误差约 ${it.toInt()} 米" } ?: ""
            return PlayResult(
                "按用户请求使用手机实际定位坐标查询附近的天气$accuracy$ageText：\n${w.report}",
                "查了手机定位处的天气"
            )
        }
        // A blank or missing city argument falls back to the trimmed default city. If both are
        // blank, the call fails.
        val city = argString(args, "city")?.trim().orEmpty()
            .ifEmpty { chatSettings.defaultCity.trim() }
        if (city.isEmpty()) throw ToolFailure("不知道对方在哪个城市。先问一下，再带上 city 查。", "不知道在哪个城市")
        val w = weatherProvider.forecastForCity(city, forecastDays)
        return PlayResult(w.report, "查了${w.placeName}的天气")
    }

}
