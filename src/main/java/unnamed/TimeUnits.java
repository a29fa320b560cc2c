package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** OkHttp's internal utilities: the UTC zone and the timeout check (seconds to milliseconds). */
public final class TimeUnits {
    public static final TimeZone defaultZone = okhttp3.internal._UtilJvmKt.UTC;

    private TimeUnits() {
    }

    public static int checkDuration(long seconds) {
        return okhttp3.internal._UtilJvmKt.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
