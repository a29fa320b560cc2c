package unnamed;

import java.time.ZonedDateTime;

/** A window of time from start to end. */
public final class TimeRange {
    public final ZonedDateTime start;
    public final ZonedDateTime end;

    public TimeRange(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }
}
