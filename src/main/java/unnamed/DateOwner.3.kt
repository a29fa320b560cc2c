package unnamed

import android.content.Intent
import android.provider.AlarmClock
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

// Holds the web image search, the image link check and the alarm setting.
class DateOwner(
    val dueFormatterHolder: AppRepository?,
    val appContext: AppEnvironment,
    val clockProvider: ApiKeyProvider,
    val intentLauncher: ToolAdapter?,
    val cachedPhotoAccess: MediaImageQuery,
    val clock: ApiKeyProvider,
    val zoneProvider: ApiKeyProvider,
) {

    suspend fun searchWebImages(arguments: JsonObject): PlayResult {
        // throwSneakyMessage never returns, so searchEngine is non-null below.
        val searchEngine = dueFormatterHolder ?: run {
            throwSneakyMessage(
                "本机在线搜图能力暂不可用。",
                "网络搜图不可用",
            )
        }
        val query = arguments.stringArg("query").orEmpty().trim()
        val result = withContext(Dispatchers.IO) {
            WebImageSearch.searchAvatarCandidates(searchEngine, query)
        }
        if (result.candidates.isEmpty()) {
            throwSneakyMessage(
                "这次没有检索到可直接使用的在线图片。请更换关键词或用已开启的联网搜索工具查找图片直链。",
                "暂未找到合适的网络图片",
            )
        }
        val listing = result.candidates.mapIndexed { index, candidate ->
            "${index + 1}. ${candidate.title}\n" +
                "图片直链：${candidate.imageUrl}\n" +
                "来源：${candidate.source}\n" +
                "许可：${candidate.licence}"
        }.joinToString("\n")
        // Preview numbers are listed in the same order as imageBlocks, so each image can be
        // matched to its candidate.
        return PlayResult(
            "已检索到网络图片。请根据标题、来源和真实预览选择喜欢的一张，" +
                "将图片直链传给 set_my_avatar 的 web_url，不要让对方下载、保存相册或发送到聊天。" +
                "预览图依次对应候选号：${result.previews.joinToString(", ") { it.first.toString() }}\n" +
                listing,
            "找到${result.candidates.size}张可尝试的网络头像图片",
            imageBlocks = result.previews.map { it.second },
        )
    }

    fun sendWebImage(arguments: JsonObject): PlayResult {
        val webUrl = arguments.stringArg("url").orEmpty().trim()
        // The URL is validated before the downloader's availability, so a bad URL is reported even
        // when downloading is unavailable.
        if (!isPublicImageUrl(webUrl)) {
            throwSneakyMessage(
                "需要真实可下载的公网 HTTPS 图片直链。请不要传搜索网页、本地地址或仅传图片标题。",
                "图片地址无效",
            )
        }
        if (dueFormatterHolder == null) {
            throwSneakyMessage(
                "本机网络图片下载工具不可用。",
                "无法发送网络图片",
            )
        }
        return PlayResult(
            "正在下载和保存网络图片。必须等待图片真正写入聊天后才能宣布发送成功。",
            "正在发送网络图片",
            webImageUrls = listOf(webUrl),
        )
    }

    @Throws(ToolFailure::class)
    fun setAlarm(arguments: JsonObject): PlayResult {
        val controller = intentLauncher ?: run {
            throwSneakyMessage("这里定不了闹钟。", "这里定不了")
        }
        val time = TimeParser.parseTime(
            arguments.stringArg("time")
                ?: throwSneakyMessage("缺少 time：几点，写成 HH:MM。", "没说几点"),
        )
        val dayByChar = TimeParser.dayByChar
        val repeat = arguments.stringArg("repeat")?.trim().orEmpty()
        // An empty day list means a one-time alarm, and EXTRA_DAYS is then left out of the intent.
        val days: List<Int> = if (repeat.isEmpty() || isNoRepeatWord(repeat) || repeat == "不重复" || repeat == "一次") {
            emptyList()
        } else {
            val repeatDays: Set<DayOfWeek> = when {
                // These are substring checks made in this order, so a "每天" anywhere in the text
                // wins over any listed days.
                repeat.contains("每天") || repeat == "天天" -> DayOfWeek.entries.toSet()
                repeat.contains("工作日") -> setOf(
                    DayOfWeek.MONDAY,
                    DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY,
                    DayOfWeek.FRIDAY,
                )
                repeat.contains("周末") -> setOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)
                else -> run {
                    // A range such as "一到五" names exactly two days around a range mark.
                    if (Pattern.compile("[到至~-]").matcher(repeat).find()) {
                        // A range is read only when exactly two day characters appear. Any other
                        // count falls through to treating each day character as its own day.
                        val count = repeat.count { it in dayByChar }
                        if (count == 2) {
                            val ends = repeat.filter { it in dayByChar }.map { dayByChar.getValue(it) }
                            val start = ends[0]
                            val end = ends[1]
                            if (start.value <= end.value) {
                                // When start equals end, the set holds a single day.
                                return@run (start.value..end.value).map { DayOfWeek.of(it) }.toSet()
                            }
                            // The range wraps over the end of the week.
                            return@run ((start.value..7) + (1..end.value)).map { DayOfWeek.of(it) }.toSet()
                        }
                    }
                    if (repeat.any { it in dayByChar }) {
                        return@run repeat.filter { it in dayByChar }.map { dayByChar.getValue(it) }.toSet()
                    }
                    // Numbers here use DayOfWeek numbering, with Monday as 1. Values outside 1..7
                    // and non-numbers are dropped, so "1,3,8" gives Monday and Wednesday.
                    repeat.split(',', '，', '、', ' ')
                        .mapNotNull { it.trim().toIntOrNull() }
                        .filter { it in 1..7 }
                        .map { DayOfWeek.of(it) }
                        .toSet()
                }
            }
            if (repeatDays.isEmpty()) {
                throw ToolFailure(
                    "重复的日子「$repeat」看不懂：写「每天」「工作日」「周末」，或者「一三五」。",
                    "重复日子没写对",
                )
            }
            // Calendar day numbers: Sunday is 1, Saturday is 7.
            repeatDays.map { it.value % 7 + 1 }.sorted()
        }
        val memo = TextUtils2.truncate(60, arguments.stringArg("label").orEmpty())
        val hour = time.hour
        val minute = time.minute
        val intent = Intent(AlarmClock.ACTION_SET_ALARM)
            .putExtra(AlarmClock.EXTRA_HOUR, hour)
            .putExtra(AlarmClock.EXTRA_MINUTES, minute)
            .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
        // The message extra is set only for a non-blank label.
        if (!memo.isBlank()) intent.putExtra(AlarmClock.EXTRA_MESSAGE, memo)
        if (days.isNotEmpty()) intent.putExtra(AlarmClock.EXTRA_DAYS, ArrayList(days))
        controller.startIntent(intent)

        // The clock supplies epoch milliseconds and zoneProvider a ZoneId. Any other value type
        // fails the cast here.
        val now = Instant.ofEpochMilli((clock.getValue() as Number).toLong())
            .atZone(zoneProvider.getValue() as ZoneId)
        val spoken = if (days.isEmpty()) {
            // If the target time has already passed or equals now, it moves to tomorrow. For
            // example, at 08:00 a 07:30 alarm is spoken for the next day at 07:30.
            val time2 = now.with(time).withSecond(0).withNano(0).let { target ->
                if (target.isAfter(now)) target else target.plusDays(1)
            }
            ChatPrompts.formatRelativeDate(time2, now)
        } else {
            val known = days.toSet()
            val weekLabel = when (known) {
                (1..7).toSet() -> "每天"
                setOf(2, 3, 4, 5, 6) -> "工作日"
                setOf(7, 1) -> "周末"
                else -> "周" + listOf(2, 3, 4, 5, 6, 7, 1)
                    .filter { it in known }
                    .joinToString("、") { "日一二三四五六"[it - 1].toString() }
            }
            weekLabel + " " + time
        }
        val quoted = memo.takeIf { it.isNotEmpty() }?.let { "「$it」" }.orEmpty()
        return PlayResult(
            "闹钟定好了：$spoken$quoted。在对方手机自带的时钟里，响铃、贪睡、关掉都在那里。",
            "定了闹钟：$spoken$quoted",
        )
    }

}
