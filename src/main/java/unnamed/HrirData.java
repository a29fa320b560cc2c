package unnamed;

/** A parsed HRIR set (MapPickerUtils.parseHrirFile): one stereo response per degree on each ring. */
public final class HrirData {
    public final int sampleRate;
    public final int taps;
    public final float[] rings;
    public final float[] ir;

    public HrirData(int sampleRate, int taps, float[] rings, float[] ir) {
        this.sampleRate = sampleRate;
        this.taps = taps;
        this.rings = rings;
        this.ir = ir;
    }
}
