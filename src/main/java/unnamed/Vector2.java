package unnamed;

/** The code's two-value animation vector (what AnimationVector2D holds). */
public final class Vector2 {
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
