package unnamed;

/** One step of a generated hashCode: (acc + hash of v) * multiplier. */
public final class EventHandler2 {
    private EventHandler2() {
    }

    public static int hashStep(float v, int acc, int multiplier) {
        return (acc + Float.hashCode(v)) * multiplier;
    }
}
