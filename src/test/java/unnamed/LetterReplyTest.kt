package unnamed

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.ixlavio.cleos.CleosApp
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reply to a letter: when it arrives, the reply LetterRepository writes through stubs/chat, and its delivery. */
@RunWith(RobolectricTestRunner::class)
class LetterReplyTest {
    private val zone = ZoneId.of("Asia/Shanghai")
    private fun at(hour: Int) = LocalDateTime.of(2026, 12, 16, hour, 0).atZone(zone).toInstant().toEpochMilli()

    @Test
    fun replyArrivesTwoToEightHoursLaterAndNeverAtNight() {
        for (id in 1L..60L) {
            val morning = arrivalTime(at(9), id, zone, DeliverySpeed.Hours)
            assertTrue(morning - at(9) in Duration.ofHours(2).toMillis()..Duration.ofHours(8).toMillis())
            // Sent at 21:00, a reply due in the night comes the next morning between 8:00 and 10:00.
            val evening = Instant.ofEpochMilli(arrivalTime(at(21), id, zone, DeliverySpeed.Hours)).atZone(zone)
            assertTrue(evening.toString(), evening.hour in 8..22)
            if (evening.dayOfMonth == 17) assertTrue(evening.toString(), evening.hour in 8..9)
            // 过几天 (the speed picked at 寄出): two days or more.
            assertTrue(arrivalTime(at(9), id, zone, DeliverySpeed.Days) - at(9) >= Duration.ofHours(48).toMillis())
        }
        // One letter always gets the same time.
        assertEquals(arrivalTime(at(21), 5L, zone, DeliverySpeed.Hours), arrivalTime(at(21), 5L, zone, DeliverySpeed.Hours))
    }

    /**
     * Job 3 as the app joins itself: the reply LetterRepository writes through the chat stand-in is
     * dated at its arrival, hidden from the list until then; its delivery is a DeliveryWorker job
     * (ChatManager.notify) and when that work runs the reply shows and becomes the pending route.
     */
    @Test
    fun theReplyComesDueThroughItsDeliveryWork() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val db = services.database
        val process = StandIn.chat("-", "m1")
        try {
            val (companionId, ids) = runBlocking(Dispatchers.IO) {
            val base = process.base
            val companionId = db.companionDao.insert(CompanionEntity(0, "Aria", "kind", base, "m1", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)) as Long
            StandIn.key(services.appPrefs, base, "sk-test")
            val letters = services.letterRepository

            val blank = letters.saveDraft(companionId, 0L, "   ")
            letters.sendLetter(blank, DeliverySpeed.Hours)
            assertEquals(null, (db.letterDao.getById(blank) as Letter).sentAt)

            val id = letters.saveDraft(companionId, 0L, "最近好吗")
            letters.sendLetter(id, DeliverySpeed.Hours)
            val sent = db.letterDao.getById(id) as Letter
            assertTrue(sent.arrivesAt!! - sent.sentAt!! >= Duration.ofHours(2).toMillis())
            letters.runOnce()
            @Suppress("UNCHECKED_CAST")
            val reply = (db.letterDao.getByCompanion(companionId) as List<Letter>).single { it.replyToId == id }
            assertEquals(sent.arrivesAt, reply.sentAt)
            assertEquals("ai", reply.sender)
            assertTrue(reply.content, reply.content.startsWith("echo: ") && reply.content.endsWith("给对方写一封回信。"))
            companionId to listOf(reply.id, id, blank)
            }
            @Suppress("UNCHECKED_CAST")
            fun listed() = runBlocking(Dispatchers.IO) { visibleLetters(db.letterDao.getByCompanion(companionId) as List<Letter>, System.currentTimeMillis()).map { it.id } }
            assertEquals(ids.drop(1), listed())

            // The work the app enqueued for the reply runs, its delay taken as passed (start.sh's `work`).
            val wm = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext())
            val spec = runBlocking(Dispatchers.IO) { wm.workDatabase.workSpecDao().getWorkSpec(
                (WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("cleos-letter-" + ids[0]).get().single()).id.toString())!! }
            assertTrue(spec.initialDelay > Duration.ofHours(1).toMillis())
            // The worker hands on through the main looper, which this test's thread runs.
            runBlocking(Dispatchers.IO) { wm.processor.startWork(StartStopToken(WorkGenerationalId(spec.id, spec.generation))) }
            val end = System.currentTimeMillis() + 10_000
            while (services.workJob.value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(LetterId(ids[0]), services.workJob.value)
            assertEquals(ids, listed())
        } finally {
            process.close()
        }
    }
}
