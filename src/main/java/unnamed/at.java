package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * material3's calendar model as the date picker's month sync (ChatSuspendAction2 case 3) reads
 * it: c(date) is the month holding date, whose e is its start in UTC milliseconds.
 */
public class at {
    public final Month c(LocalDate date) {
        return new Month(date.withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public static final class Month {
        public final long e;

        public Month(long startUtcTimeMillis) {
            this.e = startUtcTimeMillis;
        }
    }
}
