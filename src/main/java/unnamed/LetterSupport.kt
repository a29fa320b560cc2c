package unnamed

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The app-lifetime scope (AppServices.scope). */
typealias ApplicationScope = CoroutineScope

/** Told of each letter that LetterRepository writes (AppServices hands in ChatStoreSubscriber(3)). */
typealias LetterNotifier = (Letter) -> Unit

/** How long the reply to a sent letter takes: between minHours and maxHours; label is the choice 寄出 offers. */
enum class DeliverySpeed(val minHours: Long, val maxHours: Long, val label: String) {
    Hours(2L, 8L, "几小时后"),
    Day(20L, 30L, "明天左右"),
    Days(48L, 96L, "过几天"),
}

/**
 * When the reply to a letter sent at sentAt arrives. Seeded with the letter's id, so one letter
 * always gets the same time; a time at night moves to the next morning (sendTimeAround).
 */
fun arrivalTime(sentAt: Long, letterId: Long, zone: ZoneId, speed: DeliverySpeed): Long {
    val random = Random(letterId)
    val delay = random.nextLong(Duration.ofHours(speed.minHours).toMillis(), Duration.ofHours(speed.maxHours).toMillis() + 1L)
    return sendTimeAround(sentAt + delay, random, zone)
}

/**
 * A time to send at, near time: kept when it falls between 8:00 and 23:00 local time, else moved
 * to 8:00 of the following morning plus up to two hours.
 */
fun sendTimeAround(time: Long, random: Random, zone: ZoneId): Long {
    val at = Instant.ofEpochMilli(time).atZone(zone)
    if (at.hour in 8..22) return time
    val day = if (at.hour >= 23) at.toLocalDate().plusDays(1L) else at.toLocalDate()
    return day.atTime(8, 0).atZone(zone).toInstant().toEpochMilli() + random.nextLong(Duration.ofHours(2L).toMillis())
}

object LetterWindow {
    /**
     * Start of what a companion's next letter looks back on: its last letter try, its newest
     * letter or its creation, whichever is latest.
     */
    fun since(companion: CompanionEntity, letters: List<Letter>): Long {
        val lastAiLetterAt = letters.filter { it.sender == "ai" }.maxOfOrNull { it.createdAt } ?: 0L
        return maxOf(companion.lastLetterTry ?: 0L, lastAiLetterAt, companion.createdAt)
    }
}

object TimeText {
    private val FORMAT = DateTimeFormatter.ofPattern("yyyy年M月d日 EEEE HH:mm", Locale.CHINA)

    /** "现在是" and the date, weekday and time, as the chat prompt gives them. */
    fun describe(now: ZonedDateTime): String = "现在是" + now.format(FORMAT)
}

object LetterPrompts {
    private val DATE = DateTimeFormatter.ofPattern("yyyy年M月d日", Locale.CHINA)

    fun formatDate(millis: Long, zone: ZoneId): String = Instant.ofEpochMilli(millis).atZone(zone).format(DATE)

    /** "【date】title", then the entry's text, then a line break. */
    fun formatDiary(diary: DiaryRow): String {
        val title = diary.title.trim().ifEmpty { "（没有标题）" }
        val body = PartsMapper.plainText(PartsMapper.parse(diary.content)).trim()
        return "【" + LocalDate.ofEpochDay(diary.epochDay).format(DATE) + "】" + title + (if (body.isEmpty()) "" else "\n" + body) + "\n"
    }
}

private val inlineSticker = Regex("\\[\\[\\s*(?:sticker|表情包|表情)\\s*[:：]\\s*([^\\[\\]\\n]{1,40}?)\\s*]]", RegexOption.IGNORE_CASE)

/** A chat message's text for a prompt: inline sticker tags read "[表情包：name]". */
fun cleanMessageText(text: String): String = inlineSticker.replace(text) { "[表情包：" + it.groupValues[1].trim() + "]" }

/** The kinds of memories (MemoryEntry.kind) and their headings. */
enum class MemoryCategory(val key: String, val label: String) {
    Profile("profile", "关于对方"),
    Interest("interest", "兴趣爱好"),
    Recent("recent", "最近"),
    Rapport("rapport", "你们之间"),
    Self("self", "关于你自己"),
}

fun memoryCategory(key: String): MemoryCategory? = MemoryCategory.entries.firstOrNull { it.key == key }

/** "name：summary" (empty parts left out); a "recent" memory adds the day it was noted. */
fun memoryHeadline(memory: MemoryEntry, zone: ZoneId): String {
    val label = listOf(memory.name.trim(), memory.summary.trim()).filter { it.isNotEmpty() }.joinToString("：")
    if (memory.kind != "recent") return label
    val day = Instant.ofEpochMilli(memory.createdAt).atZone(zone).toLocalDate()
    return label + "（" + day.monthValue + "月" + day.dayOfMonth + "日记下）"
}

/** A memory's details column: a JSON list of lines. */
fun memoryDetailLines(details: String): List<String> =
    if (details.isBlank()) emptyList() else Json.decodeFromString(ListSerializer(String.serializer()), details)
