package unnamed;

/** {@link SliderRange} under its R8 name (the 壁纸/颜色 sliders' ranges). */
public class x90 extends SliderRange {
    public x90(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
