/*
 * Moves notes embedded in each companion's persona into memory entries. importNotes reads every
 * companion, and parseNotes cuts persona at the marker into the text before it plus a NoteEntry
 * list. saveNotes then inserts one MemoryEntry per note and updates the companion with that
 * snapshot. Each companion is written in its own immediate transaction on the writer connection,
 * so its inserts and its update commit together.
 */
package unnamed

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.Instant
import java.time.MonthDay
import java.time.ZoneId

/**
 * 从 CompanionEntity.persona 文本里拆出「关于对方的笔记」，逐条写进 laterDao（tag=import），
 * 再把笔记段剥出 persona 后写回。
 *
 * 识别规则：
 * - 出现 "你以前记下的关于对方的事（从原来那个 App 带过来）：" 就当笔记段落开始；
 *   否则整段 persona 原样保留、返回空笔记；
 * - `- ` 开头是新一条 entry；`· ` 开头是该 entry 的 facts 子行；
 *   以 `：` 结尾的行是分类标题，按 KindRegistry 更新 kind；其余行忽略；
 * - 条目 head：`：` 前是 who，`：` 后是描述；
 * - 后缀 "（X月Y日记下）" => MonthDay。
 */
object NoteImporter {

    /**
     * Anchored at the end of the line, so only a trailing suffix counts; MonthDay.of throws on an
     * impossible month or day such as 13, and that exception ends importNotes.
     */
    val BIRTHDAY_PATTERN = Regex("""（(\d+)月(\d+)日记下）$""")

    suspend fun importNotes(db: AppDatabase, now: Long) {
        db.getCompanionDao().getAll()
            .forEach { companion ->
                val parsed = parseNotes(companion.persona)
                val (snapshot, entries) = parsed
                // With a marker present, snapshot never equals persona because the marker is cut
                // out, so persona is rewritten even when no entries were found; without a marker
                // nothing is written.
                val shouldWrite = entries.isNotEmpty() || snapshot != companion.persona
                if (shouldWrite) {
                    db.useWriterConnection { it.immediateTransaction { saveNotes(db, companion, snapshot, entries, now) } }
                }
            }
    }

    private fun parseNotes(persona: String): Pair<String, List<NoteEntry>> {
        val marker = "你以前记下的关于对方的事（从原来那个 App 带过来）："
        val markerAt = persona.indexOf(marker)
        if (markerAt < 0) return Pair(persona, emptyList()) // 没有笔记段，persona 原样保留

        val snapshot = persona.substring(0, markerAt).trim()
        val entries = mutableListOf<NoteEntry>()
        val tailText = persona.substring(markerAt + marker.length)

        var kind = "profile"
        var who = ""
        var day = ""
        var facts = mutableListOf<String>()
        var birthday: MonthDay? = null
        var pendingEntry = false

        // Emits the open entry with whatever kind is current, so a heading applies only to entries
        // that follow it.
        fun flush() {
            if (pendingEntry) {
                entries.add(NoteEntry(kind, who, day, facts.toList(), birthday))
            }
            pendingEntry = false
        }
        for (rawLine in tailText.lines().map { it.trim() }) {
            if (rawLine.isBlank()) continue
            if (rawLine.startsWith("· ")) {
                // Fact lines that come before the first entry are dropped.
                if (pendingEntry) facts += rawLine.removePrefix("· ").trim()
                continue
            }
            if (rawLine.startsWith("- ")) {
                flush()
                pendingEntry = true
                val m = BIRTHDAY_PATTERN.find(rawLine)
                // Reset on every entry, so a noted day never carries into the next entry.
                birthday = m?.let {
                    MonthDay.of(it.groupValues[1].toInt(), it.groupValues[2].toInt())
                }
                val body = BIRTHDAY_PATTERN.replace(
                    rawLine.removePrefix("- ").trim(), ""
                )
                // who = "：" 前的部分；没有 "：" 时取前 12 个字
                val colon = body.indexOf('：').takeIf { it > 0 }
                // For body "Ann：tea" the colon is at 3, so who is "Ann" and day is "tea"; with no
                // colon, or one at index 0, who is the first 12 characters and day is the whole
                // body.
                who = body.take(colon ?: 12)
                day = body.drop((colon ?: -1) + 1)
                facts = mutableListOf()
                continue
            }
            // 以 "：" 结尾的分类标题行：先收尾上一条，再按 KindRegistry 更新 kind，认不出就沿用原 kind
            if (!rawLine.endsWith("：") && !rawLine.endsWith("）：")) continue
            flush()
            // Labels are matched as prefixes in MemoryCategory.entries order, and the first match
            // wins.
            val hh = rawLine.substringBefore("：")
            MemoryCategory.entries.firstOrNull { hh.startsWith(it.label) }?.let { kind = it.key }
        }
        // Closes the last entry, which no later line ended.
        flush()

        return Pair(snapshot, entries)
    }

    suspend fun saveNotes(db: AppDatabase, companion: CompanionEntity, snapshot: String, entries: List<NoteEntry>, now: Long) {
        val zone = ZoneId.systemDefault()
        val nowDate = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
        entries.forEachIndexed { i, e ->
            val birthMs = e.birthday?.let { bd ->
                val inYear = bd.atYear(nowDate.year)
                // Places the noted day in today's year, or in the year before when that date is
                // still ahead, so createdAt is never later than the date of now, at local
                // midnight.
                val anchor = if (inYear.isAfter(nowDate)) inYear.minusYears(1) else inYear
                anchor.atStartOfDay(zone).toInstant().toEpochMilli()
            }
            db.getLaterDao().insert(
                MemoryEntry(
                    companionId = companion.id,
                    name = e.who,
                    summary = e.day,
                    kind = e.kind,
                    details = MemoryRepository.encodeDetails(e.facts.take(30)),
                    pinned = false,
                    source = "import",
                    createdAt = birthMs ?: (now + i), // 有 MonthDay 就用它，没有就按条目顺序
                    updatedAt = now + i
                )
            )
        }
        db.getCompanionDao().update(CompanionEntity.copy(companion, 0L, null, snapshot, null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388603))
    }
}

/** One note of the persona's notes section: its kind (heading), who, what, facts and noted day. */
class NoteEntry(val kind: String, val who: String, val day: String, val facts: List<String>, val birthday: MonthDay?)
