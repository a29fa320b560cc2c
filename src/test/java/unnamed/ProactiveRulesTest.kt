package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The timing rules of a TA's proactive messages: the follow-up delay and the free topics' quiet hours. */
class ProactiveRulesTest {
    private fun at(hour: Int, minute: Int) = ZonedDateTime.of(2026, 12, 16, hour, minute, 0, 0, ZoneId.of("UTC"))

    @Test
    fun followUpDelayIsOneOfTheOfferedValues() {
        assertEquals(listOf(30, 60, 180, 60, 60), listOf(30, 60, 180, 45, 0).map { ReplyDelayConfig.normalizeDelay(it) })
    }

    @Test
    fun quietHoursMayWrapPastMidnight() {
        // The defaults: 23:00 to 08:00.
        val start = QuietHours.minutesOrDefault(null, 1380)
        val end = QuietHours.minutesOrDefault(2000, 480)
        assertEquals(1380, start)
        assertEquals(480, end)
        assertTrue(QuietHours.isQuietTime(at(23, 0), true, start, end))
        assertTrue(QuietHours.isQuietTime(at(3, 30), true, start, end))
        assertFalse(QuietHours.isQuietTime(at(8, 0), true, start, end))
        assertFalse(QuietHours.isQuietTime(at(3, 30), false, start, end))
        // A range within one day, and equal ends: the whole day (起止时间相同表示全天免打扰).
        assertTrue(QuietHours.isQuietTime(at(13, 0), true, 12 * 60, 14 * 60))
        assertFalse(QuietHours.isQuietTime(at(22, 0), true, 12 * 60, 14 * 60))
        assertTrue(QuietHours.isQuietTime(at(3, 0), true, 720, 720))
    }
}
