/*
 * Computes the animated value and velocity of a tween that waits delayNanos and then runs for
 * durationNanos, with time clamped into that span. valueAt maps the clamped elapsed time to a
 * fraction, eases it and blends from the start value to the end value. velocityAt derives speed
 * from two valueAt samples taken 1 ms apart.
 */
package unnamed;

/**
 * Eases from the start value to the end value over durationMillis, starting after delayMillis.
 */
public final class DelayedEasing implements AnimationEasing {
    /**
     * Holds durationMillis unchanged; it is only tested against zero, which avoids dividing by a
     * zero duration.
     */
    public final int iterations;
    public final FloatConverter easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int durationMillis, int delayMillis, FloatConverter easing) {
        this.iterations = durationMillis;
        this.easing = easing;
        // Multiplying by a long literal widens the value first, so large millisecond counts do not
        // overflow int.
        this.durationNanos = durationMillis * 1_000_000L;
        this.delayNanos = delayMillis * 1_000_000L;
    }

    @Override
    public final float valueAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long playTime = playTimeNanos - delayNanos;
        if (playTime < 0) {
            playTime = 0;
        }
        if (playTime > durationNanos) {
            playTime = durationNanos;
        }

        float iterationFraction;
        if (iterations == 0) {
            iterationFraction = 1f;
        } else {
            // Example: with a duration of 300 ms, a delay of 100 ms and a play time of 250 ms, 150
            // ms have elapsed, giving a fraction of 0.5, which a linear easing turns into the
            // midpoint.
            iterationFraction = (float) playTime / (float) durationNanos;
        }

        float easedFraction = easing.convert(iterationFraction);

        return endValue * easedFraction + startValue * (1 - easedFraction);
    }

    @Override
    public final float velocityAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long playTime = playTimeNanos - delayNanos;
        if (playTime < 0) {
            playTime = 0;
        }
        if (playTime > durationNanos) {
            playTime = durationNanos;
        }

        if (playTime == 0L) {
            // Before or at the end of the delay no time has elapsed, so the caller's start
            // velocity is returned unchanged.
            return startVelocity;
        }

        // This is a backward difference over 1 ms; scaling by 1000 turns the change per
        // millisecond into a change per second.
        float previousValue = valueAt(playTime + delayNanos - 1_000_000L, startValue, endValue, startVelocity);
        float currentValue = valueAt(playTime + delayNanos, startValue, endValue, startVelocity);
        return (currentValue - previousValue) * 1_000f;
    }

    @Override
    public final long getDurationNanos(float startValue, float endValue, float startVelocity) {
        return delayNanos + durationNanos;
    }
}
