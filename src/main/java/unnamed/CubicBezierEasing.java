/*
 * Precomputes a 101-entry lookup table for a cubic Bézier easing curve once at class load. Queries
 * are answered by linear interpolation between neighbouring entries, returning both the eased
 * value and the local slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
    /**
     * samples[i] is the curve's y at x = i/100, and entry 100 is pinned to 1.
     */
    public static final float[] samples = new float[101];

    // Samples the curve at evenly spaced x values, solving for t by bisection
    static {
        float[] inverseSamples = new float[101];
        float low = 0.0F;
        float inverseLow = 0.0F;
        for (int i = 0; i < 100; i++) {
            // For each target x, bisection narrows t until x(t) is within 1e-5, where x uses
            // control values 0.175 and 0.35. low is not reset, because the targets rise and x(t)
            // grows with t, so the next root lies at or above it.
            float target = i / 100.0F;
            float high = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                t = (high - low) / 2.0F + low;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                cube = t * t * t;
                float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // y is evaluated at the t just found, with control values 0.5 and 1.
            samples[i] = (oneMinusT * 0.5F + t) * weight + cube;
            float inverseHigh = 1.0F;
            float u;
            float oneMinusU;
            float inverseWeight;
            float inverseCube;
            while (true) {
                u = (inverseHigh - inverseLow) / 2.0F + inverseLow;
                oneMinusU = 1.0F - u;
                inverseWeight = u * 3.0F * oneMinusU;
                inverseCube = u * u * u;
                float x = (oneMinusU * 0.5F + u) * inverseWeight + inverseCube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    inverseHigh = u;
                    continue;
                }
                inverseLow = u;
            }
            inverseSamples[i] = (u * 0.35000002F + oneMinusU * 0.175F) * inverseWeight + inverseCube;
        }
        inverseSamples[100] = 1.0F;
        samples[100] = 1.0F;
    }

    public static EasingPoint createEasing(float fraction) {
        float slope = 0.0F;
        float value = 1.0F;
        // The input is clamped to [0, 1] and index = floor(100 * clamped). For example, 0.255
        // gives index 25, start 0.25 and value samples[25] + 0.005 * slope.
        float clamped = Range.clamp(fraction, 0.0F, 1.0F);
        int index = (int) (100.0F * clamped);
        // At clamped 1 the index is 100, so value stays 1 and slope stays 0. Below that, slope is
        // the difference of the two neighbouring samples divided by 0.01.
        if (index < 100) {
            float start = index / 100.0F;
            int next = index + 1;
            float[] table = CubicBezierEasing.samples;
            float startValue = table[index];
            slope = (table[next] - startValue) / (next / 100.0F - start);
            value = (clamped - start) * slope + startValue;
        }
        return new EasingPoint(value, slope);
    }
}
