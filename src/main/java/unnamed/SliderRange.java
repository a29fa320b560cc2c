package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** A slider's value range (start..endInclusive), the real ClosedFloatingPointRange that Slider takes (also x90, FloatRange). */
public class SliderRange implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float endInclusive;

    public SliderRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }
}
