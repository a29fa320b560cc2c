/*
 * Exponential decay math: a velocity v decays as v·e^(friction·t). Time arrives in nanoseconds and
 * is cut to whole milliseconds. Positions, velocities and durations all follow from that law, and
 * motion counts as stopped once the velocity falls below velocityThreshold.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ExpDecayCurve implements FloatOperations {
    public final float velocityThreshold;
    public final float friction;

    public ExpDecayCurve() {
        // The no-argument form yields a threshold of 0.1 and a friction of -4.2.
        this.velocityThreshold = Math.max(1e-07f, Math.abs(0.1f));
        this.friction = Math.max(0.0001f, 1.0f) * -4.2f;
    }

    public ExpDecayCurve(float f, Density density) {
        this.velocityThreshold = f;
        this.friction = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    @Override
    public final float interpolate(float f, float f2, long j) {
        long millis = j / 1000000;
        float g = this.friction;
        // Position is start plus (v / g)(e^(g·t) - 1); example: start 0, v 420, g -4.2 and t 1000
        // ms give about 98.5.
        return (f2 / g) * ((float) Math.exp(g * millis / 1000.0f)) + (f - (f2 / g));
    }

    @Override
    public final long floatToLong(float f) {
        // Time in nanoseconds for |f| to decay to the threshold, from ln(threshold / |f|) · 1000 /
        // friction milliseconds.
        return ((long) (((float) Math.log(this.velocityThreshold / Math.abs(f))) * 1000.0f / this.friction)) * 1000000;
    }

    @Override
    public final float getThreshold() {
        return this.velocityThreshold;
    }

    @Override
    public final float scaleBy(float f, long j) {
        return f * (float) Math.exp(j / 1000000 / 1000.0f * this.friction);
    }

    @Override
    public final float combine(float f, float f2) {
        float threshold = this.velocityThreshold;
        if (Math.abs(f2) <= threshold) {
            return f;
        }
        double log = Math.log(Math.abs(threshold / f2));
        float g = this.friction;
        // The exponent reduces to ln(threshold / |f2|), so this is the position at which the
        // velocity reaches the threshold.
        return ((f2 / g) * ((float) Math.exp(g * (log / g * 1000.0) / 1000.0))) + (f - (f2 / g));
    }

    public final double logDistance(float f) {
        float f2 = this.velocityThreshold;
        return Math.log((double) (Math.abs(f) * 0.35f) / (f2 * this.friction));
    }

    public final DecayStep buildStep(float f) {
        double logValue = logDistance(f);
        double d = DecayConstants.RATIO;
        return new DecayStep(f, (float) (Math.exp((d / (d - 1.0d)) * logValue) * (this.velocityThreshold * this.friction)), (long) (Math.exp(logValue / (DecayConstants.RATIO - 1.0d)) * 1000.0d));
    }
}
