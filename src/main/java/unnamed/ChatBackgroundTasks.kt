/*
 * Suspend helpers for chat background work: storing a companion "pat" message, running queued
 * requests under a mutex, importing memories from a backup file, importing a companion, loading an
 * avatar from a URL, and rescheduling delayed replies. The functions share no state; each reaches
 * the database and services through the session, service or scheduler passed in. Database writes
 * go through transaction or suspending blocks. Failures reach the user either as a thrown
 * ImportException or through UserErrors.raise followed by a null return.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Stores a "pat" message whose content is an encoded MessageMeta with status "from_ai", holding
 * the patter text as hint and the sanitized content; the timestamp comes from the session's
 * nextTimestamp, and the insert result is returned unchanged.
 */
internal suspend fun insertAiPatMessage(
    c: ChatSession,
    sessionId: Long,
    patterText: String,
    content: String,
    replayDelayMs: Long?
): Any? {
    return c.database.messageDao().insert(
        ChatMessage(
            sessionId = sessionId,
            role = "pat",
            content = MessageCodec.encode(
                MessageMeta(
                    status = "from_ai",
                    contentHint = patterText,
                    sanitized = MessageCodec.sanitize(content),
                    replayDelayMs = replayDelayMs
                )
            ),
            timestamp = c.nextTimestamp()
        )
    )
}

/**
 * Marks the runner as running, runs RequestStepBlock under the runner's mutex at default priority
 * with the caller's job, and only after that block returns resumes every waiting request.
 */
internal suspend fun CoroutineScope.runRequests(
    runner: RequestRunner,
    progress: ProgressState,
    spec: RequestSpec,
    startTime: Long
) {
    val requests = runner.requests
    val job = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        runner.isRunning = true
        runner.mutex.mutate(
            MutationPriority.Default,
            RequestStepBlock(progress, runner, spec, startTime, job, null)
        )
        requests.resumeAll()
    } catch (e: CancellationException) {
        cancellation = e
        throw e
    } finally {
        // Pending requests are cancelled with the cancellation cause, or with none on other failures.
        runner.isRunning = false
        requests.cancelAll(cancellation)
        runner.isTracking = false
    }
}

/**
 * Reads the whole file as UTF-8 text and takes memories from its "prefs" object, using an empty
 * object when "prefs" is absent or not an object. It throws ImportException when the file cannot
 * be opened or no memories are found, and returns the counts written by the transaction block as
 * (added, skipped).
 */
internal suspend fun restoreMemoryBackup(
    b: DataService,
    uri: Uri,
    chatId: Long
) : Pair<Int, Int> {
    val inputStream = (b.resolver as ContentResolver).openInputStream(uri)
        ?: throw ImportException("打不开这个文件")
    val content = inputStream.use { DataService.readAllBytes(it) }.toString(Charsets.UTF_8)
    val envelope = BackupCodec.parse(content)
    val prefs = envelope["prefs"] as? JsonObjectNode ?: JsonObjectNode(emptyMap())
    val memories = BackupCodec.extractMemories(prefs, ZoneId.systemDefault())
    if (memories.isEmpty()) {
        throw ImportException("这份备份里没有关于你的记忆")
    }

    // Counters filled in by the transaction block.
    val added = Ref.IntRef()
    val skipped = Ref.IntRef()
    // One timestamp is taken before the transaction, so every memory in this import gets the same
    // time.
    val now = System.currentTimeMillis()
    runInTransaction(b.store as AppDatabase, MemoryImportBlock(b, chatId, memories, now, added, skipped, null))
    return Pair(added.element, skipped.element)
}

/**
 * The trimmed name and the draft's description are used as given, while a null avatar or banner in
 * the draft falls back to the active companion's. The transaction result is taken as the new row
 * id, that companion is selected, and the returned profile carries the id.
 */
internal suspend fun importPatCompanion(
    b: DataService,
    name: String,
    updates: CompanionDraft
): CompanionProfile {
    val scheduler = b.delegate as ReplyScheduler
    val existing = scheduler.loadActiveCompanion()
    val newName = name.trim()
    val avatar = updates.avatar ?: existing.avatar
    val banner = updates.banner ?: existing.banner
    val updatedTime = System.currentTimeMillis()
    val updated = CompanionProfile(
        name = newName,
        description = updates.description,
        avatar = avatar,
        banner = banner,
        createdAt = updatedTime
    )
    val id = (runInTransaction(b.store as AppDatabase, InsertCompanionBlock(b, updated, updates, null)) as Number).toLong()
    scheduler.selectCompanion(id)
    return updated.copy(id = id)
}

/**
 * Each check raises a user error and returns null: a non-public or non-HTTPS URL, a download that
 * fails or exceeds 8,000,000 bytes, and a bitmap that cannot be decoded within 2048. Otherwise the
 * avatar update's result is returned.
 */
internal suspend fun loadAvatarFromUrl(
    url: String,
    b: DataService,
    chatId: Long
): Boolean? {
    if (!UrlSafety.isPublicHttps(url)) {
        UserErrors.raise("只允许有效的公网 HTTPS 图片链接，不能使用本地或内网地址。", "图片地址不安全")
        return null
    }

    val bytes = b.download(8_000_000, url)
    if (bytes == null) {
        UserErrors.raise("图片站点不允许直接下载、链接失效或图片超过8MB，请换另一张。", "网络图片下载失败")
        return null
    }

    val bitmap = DataService.decodeBitmap(2048, bytes)
    if (bitmap == null) {
        UserErrors.raise("图片格式或尺寸不支持，请选择普通 JPG、PNG 或 WebP 图片。", "无法读取网络图片")
        return null
    }

    // The bitmap is recycled once it is written to the temporary file, even if saving throws.
    val sourcePath = try {
        (b.store as DataService).saveBitmap(bitmap, "online-avatar-temp-")
    } finally {
        bitmap.recycle()
    }

    return try {
        (b.delegate as DataService).updateAvatar(chatId, sourcePath)
    } finally {
        // The temporary file is removed whether or not the update succeeded.
        (b.store as DataService).deleteFiles(listOf(sourcePath))
    }
}

/**
 * For each companion with replies enabled, the guard is readied first. A companion with no stored
 * reply state has its reply cancelled; any other keeps its stored time unless the reply can be
 * moved earlier.
 */
internal suspend fun rescheduleReminders(
    kc: ReplyScheduler
) {
    val db = kc.database as AppDatabase
    val reminders = db.companionDao().getAll().filter { it.repliesEnabled }
    for (reminder in reminders) {
        (kc.guard as WorkGuard).ensureReady()
        val state = db.delayedReplyDao().findState(reminder.id)
        if (state == null) {
            kc.cancel(reminder.id)
            continue
        }
        val nextTime = state.nextTime
        val now = ZonedDateTime.now()
        val policy = ReplyPolicies.forMode(reminder.replyMode)
        val day = state.day
        val today = now.toLocalDate().toEpochDay()
        // Moving is allowed when no day is recorded, the recorded day is not today, or today's
        // count is under the daily limit; for example day equals today with count 3 and limit 3
        // gives false, keeping the stored time.
        val canReschedule = day == null || day != today || state.count < policy.dailyLimit
        val candidate = ReplyScheduler.nextReplyTime(reminder, now)
        if (canReschedule) {
            // Move the reply earlier only if it is not running and is far enough in the future.
            if (!(kc.runningIds as ConcurrentHashMap<Long, *>).containsKey(reminder.id)
                && nextTime - now.toInstant().toEpochMilli() > policy.minLeadMinutes * 60000L
                && candidate < nextTime
            ) {
                // With minLeadMinutes 10 the stored time must be more than 600,000 ms ahead of now
                // to be moved.
                val dao = db.delayedReplyDao()
                val updated = performSuspending(
                    dao.database,
                    false,
                    true,
                    DbUpdateBlock(3, candidate, reminder.id, state.nextTime)
                )
                // The candidate is scheduled with REPLACE only when the update reports exactly 1;
                // any other result keeps the stored time.
                if ((updated as Number).toInt() == 1) {
                    kc.schedule(reminder.id, candidate, SchedulePolicy.REPLACE)
                } else {
                    kc.schedule(reminder.id, state.nextTime, SchedulePolicy.KEEP)
                }
            } else {
                kc.schedule(reminder.id, state.nextTime, SchedulePolicy.KEEP)
            }
        } else {
            kc.schedule(reminder.id, state.nextTime, SchedulePolicy.KEEP)
        }
    }
}
