/*
 * Computes day boundaries for a day that begins at 05:00 rather than midnight, and derives time
 * windows around the times held in Habits.firstSaid and Habits.lastSaid. minutesIntoDay and the
 * morning branch of timeWindow both anchor on dayStart, the 05:00 instant of a date in a zone.
 * timeWindow returns null when the relevant habit time is missing or falls outside its period.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class DayBoundaryUtils {
    public static final DayBoundaryUtils INSTANCE = new DayBoundaryUtils();
    public static final LocalTime DAY_START = LocalTime.of(5, 0);
    /**
     * Offsets are applied with plus(), so negative values move a time earlier. The morning window
     * runs from 20 minutes before to 150 minutes after firstSaid, and the evening one from 30
     * minutes before to 60 minutes after lastSaid.
     */
    public static final Duration EARLY_BUFFER;
    public static final Duration LATE_BUFFER;
    public static final Duration EARLY_SHIFT;
    public static final Duration ONE_HOUR;
    public static final Duration HALF_HOUR;
    public static final LocalTime NOON;
    public static final LocalTime EVENING_START;

    static {
        Duration duration0= Duration.ofMinutes(-20);
        // Calling getClass() on a null value throws NullPointerException, so these calls, here and
        // in the methods below, act as non-null checks.
        duration0.getClass();
        EARLY_BUFFER=duration0;

        Duration duration1= Duration.ofMinutes(150);
        duration1.getClass();
        LATE_BUFFER=duration1;

        Duration duration2=Duration.ofMinutes(-30);
        duration2.getClass();
        EARLY_SHIFT=duration2;

        Duration duration3=Duration.ofMinutes(60);
        duration3.getClass();
        ONE_HOUR=duration3;

        Duration duration4=Duration.ofMinutes(30);
        duration4.getClass();
        HALF_HOUR=duration4;

        NOON = LocalTime.of(12, 0);

        EVENING_START = LocalTime.of(20, 0);

    }

    public static final long minutesIntoDay(ZoneId zoneId, ZonedDateTime time) {
        time.getClass();

        // the day starts at DAY_START, so times before 05:00 belong to the previous date
        LocalDate localdate = time.minusHours(5L).toLocalDate();
        localdate.getClass();
        return Duration.between(dayStart(localdate, zoneId), time).toMinutes();
    }

    public static ZonedDateTime dayStart(LocalDate localDate, ZoneId zoneId) {
        localDate.getClass();
        zoneId.getClass();
        ZonedDateTime atZone = localDate.atTime(DAY_START).atZone(zoneId);
        atZone.getClass();
        return atZone;
    }

    public static TimeRange timeWindow(DayPeriod period, Habits habits, LocalDate localDate, ZoneId zoneId) {
        period.getClass();
        habits.getClass();
        localDate.getClass();
        zoneId.getClass();

        int ordinal = period.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // An ordinal other than 0 or 1 reaches throwUnsupportedOperation.
                ColorTransferFunction.throwUnsupportedOperation();
                return null;
            }
            // evening: only times before DAY_START or from EVENING_START on count
            LocalTime localTime = habits.lastSaid;
            if (localTime == null || !localTime.isBefore(DAY_START) && localTime.isBefore(EVENING_START)) {
                localTime = null;
            }
            // A lastSaid of 01:00 counts and lands on the next date, giving a window from 00:30 to
            // 02:00 there. A lastSaid of 18:00 falls in neither range and yields null.
            if (localTime != null) {
                LocalDate date = localDate;
                if (localTime.isBefore(DAY_START)) {
                    date = date.plusDays(1L);
                }

                ZonedDateTime atZone = date.atTime(localTime).atZone(zoneId);
                ZonedDateTime plus = atZone.plus(EARLY_SHIFT);
                plus.getClass();
                ZonedDateTime plus2 = atZone.plus(ONE_HOUR);
                plus2.getClass();
                return new TimeRange(plus, plus2);
            }
        } else {
            // morning: only times from DAY_START up to NOON count
            LocalTime localTime2 = habits.firstSaid;
            if (localTime2 == null || localTime2.isBefore(DAY_START) || !localTime2.isBefore(NOON)) {
                localTime2 = null;
            }
            if (localTime2 != null) {
                ZonedDateTime atZone2 = localDate.atTime(localTime2).atZone(zoneId);
                ZonedDateTime plus3 = atZone2.plus(EARLY_BUFFER);
                plus3.getClass();
                ZonedDateTime dayStart = dayStart(localDate, zoneId);
                ZonedDateTime start;
                // The start is clamped to the 05:00 day start. A firstSaid of 05:10 would give
                // 04:50, so the window becomes 05:00 to 07:40.
                if (plus3.compareTo(dayStart) < 0){
                    start = dayStart;
                }
                else start = plus3;

                ZonedDateTime plus4 = atZone2.plus(LATE_BUFFER);
                plus4.getClass();
                return new TimeRange(start, plus4);
            }
        }
        return null;
    }
}
