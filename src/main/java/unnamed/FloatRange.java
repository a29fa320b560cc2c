package unnamed;

/** {@link SliderRange} under another name (the bubble and personality sliders' ranges). */
public class FloatRange extends SliderRange {
    public FloatRange(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
