/*
 * Turns stored epoch seconds and a nanosecond count into a TimeInstant. Whole seconds in the
 * nanosecond count are moved into the seconds, and the result saturates at the instant range.
 */
package unnamed;

public final class UnixTimestamp implements InstantConvertible {
    public final long epochSeconds;
    public final int nanos;

    public UnixTimestamp(int nanos, long epochSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
    }

    @Override
    public final TimeInstant toInstant() {
        long seconds = this.epochSeconds;
        TimeInstant min = TimeInstant.MIN;
        long minSeconds = min.epochSeconds;
        // Only the seconds on their own are checked here. Seconds outside the MIN..MAX range
        // throw.
        if (seconds < minSeconds || seconds > TimeInstant.MAX.epochSeconds) {
            throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
        }
        long nanosValue = this.nanos;
        long nanosPerSecond = 1000000000L;
        // floor division of the nanoseconds into whole seconds
        long carrySeconds = nanosValue / nanosPerSecond;
        // Java division truncates toward zero, so a negative value with a remainder is stepped
        // down by one. For example, -1 nanosecond gives a carry of -1.
        if ((nanosValue ^ nanosPerSecond) < 0 && carrySeconds * nanosPerSecond != nanosValue) {
            carrySeconds--;
        }
        long totalSeconds = seconds + carrySeconds;
        // the addition overflowed
        if ((seconds ^ totalSeconds) < 0 && (carrySeconds ^ seconds) >= 0) {
            if (seconds <= 0) {
                return min;
            }
            return TimeInstant.MAX;
        }
        if (totalSeconds < -31557014167219200L) {
            return min;
        } else if (totalSeconds > 31556889864403199L) {
            return TimeInstant.MAX;
        } else {
            // floor modulo of the nanoseconds by one second
            long remainder = nanosValue % nanosPerSecond;
            // The mask adds one second to a negative remainder, so -1 becomes 999999999, while 0
            // and positive remainders pass through unchanged.
            return new TimeInstant((int) (remainder + (((remainder ^ nanosPerSecond) & (-remainder | remainder)) >> 63 & nanosPerSecond)), totalSeconds);
        }
    }
}
