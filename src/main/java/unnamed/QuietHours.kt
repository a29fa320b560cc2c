package unnamed

import java.time.ZonedDateTime

/** The quiet hours of a TA's free topics: minutes of the day, a range that may wrap past midnight. */
object QuietHours {
    /** Whether time falls in [start, end) when quiet hours are on; start == end is the whole day (起止时间相同表示全天免打扰). */
    @JvmStatic
    fun isQuietTime(time: ZonedDateTime, enabled: Boolean, start: Int, end: Int): Boolean {
        if (!enabled) return false
        if (start == end) return true
        val minute = time.hour * 60 + time.minute
        return if (start < end) minute in start until end else minute >= start || minute < end
    }

    /** A stored minute of the day, or default when it is missing or not one (0..1439). */
    @JvmStatic
    fun minutesOrDefault(minutes: Int?, default: Int): Int = if (minutes != null && minutes in 0..1439) minutes else default
}
