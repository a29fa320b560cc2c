package unnamed;

/** A boxed Dp (its value in f); Dps compare by value. */
public final class uw0 implements Comparable<uw0> {
    public final float f;

    public uw0(float f) {
        this.f = f;
    }

    @Override
    public int compareTo(uw0 other) {
        return Float.compare(f, other.f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uw0 && Float.compare(f, ((uw0) other).f) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f);
    }
}
