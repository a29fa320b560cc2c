package unnamed;

/** The code's one-value animation vector (what AnimationVector1D holds). */
public final class Vector1 {
    public final float value;

    public Vector1(float value) {
        this.value = value;
    }

    public final float get(int index) {
        return value;
    }
}
