/*
 * Checks TimeParser: parseTime turns clock phrases, including a half-hour word, a full-width colon
 * and surrounding spaces, into LocalTime or throws PlayException, and formatDuration words a count
 * of seconds.
 */
package unnamed

import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The alarm and timer tools' time words. */
class TimeParserTest {
    @Test
    fun readsClockTimesAndRefusesImpossibleOnes() {
        assertEquals(LocalTime.of(7, 30), TimeParser.parseTime("7点半"))
        assertEquals(LocalTime.of(19, 5), TimeParser.parseTime(" 19：05 "))
        assertEquals(LocalTime.of(8, 0), TimeParser.parseTime("8点"))
        // Each bad input must throw; fail(bad) names any input that was wrongly accepted.
        for (bad in listOf("25:00", "7:60", "明早", "")) {
            try {
                TimeParser.parseTime(bad)
                fail(bad)
            } catch (e: PlayException) {
                assertEquals("时间没写对", e.summary)
            }
        }
    }

    @Test
    fun wordsTimerLengths() {
        assertEquals("45 秒", TimeParser.formatDuration(45))
        assertEquals("2 分 5 秒", TimeParser.formatDuration(125))
        assertEquals("1 小时 30 分钟", TimeParser.formatDuration(5400))
    }
}
