package unnamed;

/** Two floats, as animation-core's AnimationVector2D holds them (x = v1, y = v2). */
public final class FloatPair {
    public final float x;

    public final float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
