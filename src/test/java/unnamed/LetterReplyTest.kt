package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reply to a letter: when it arrives, and the reply LetterRepository writes through stubs/chat. */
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
        }
        // One letter always gets the same time.
        assertEquals(arrivalTime(at(21), 5L, zone, DeliverySpeed.Hours), arrivalTime(at(21), 5L, zone, DeliverySpeed.Hours))
    }

    @Test
    fun sentLetterGetsItsReplyDatedAtItsArrival() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"
        val process = ProcessBuilder(java, "stubs/chat/ChatCompletionStub.java", "0", "-", "m1").redirectErrorStream(true).start()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val line = BufferedReader(InputStreamReader(process.inputStream, StandardCharsets.UTF_8)).readLine()
            val base = line.substring(line.indexOf("http://"))
            val companionId = db.companionDao.insert(CompanionEntity(0, "Aria", "kind", base, "m1", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)) as Long
            val keys = EncryptedBackupRestorer(app)
            keys.put(EncryptedBackupRestorer.keyFor(base).value, "sk-test")
            val told = ArrayList<Letter>()
            val letters = LetterRepository(db, BackupPreferencesRestorer(app), keys, ApiClient(HttpUrl(ClientBuilder()), null, null), CoroutineScope(Dispatchers.IO)) { told.add(it) }

            val blank = letters.saveDraft(companionId, 0L, "   ")
            letters.sendLetter(blank, DeliverySpeed.Hours)
            assertEquals(null, (db.letterDao.getById(blank) as Letter).sentAt)

            val id = letters.saveDraft(companionId, 0L, "最近好吗")
            letters.sendLetter(id, DeliverySpeed.Hours)
            val sent = db.letterDao.getById(id) as Letter
            assertTrue(sent.arrivesAt!! - sent.sentAt!! >= Duration.ofHours(2).toMillis())
            letters.runOnce()
            val reply = told.single { it.replyToId == id }
            assertEquals(sent.arrivesAt, reply.sentAt)
            assertEquals("ai", reply.sender)
            assertTrue(reply.content, reply.content.startsWith("echo: ") && reply.content.endsWith("给对方写一封回信。"))
            assertEquals(reply, db.letterDao.getById(reply.id))
        } finally {
            db.close()
            process.destroy()
        }
    }
}
