/*
 * Wraps kotlin.random's default generator. DEFAULT and current are one shared instance, and
 * nextInt, nextDouble and asJavaRandom each pass straight through to it.
 */
package unnamed;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/** The code's names for kotlin.random.Random.Default (DEFAULT, current); hands on to it. */
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource(Random.Default);
    public static final RandomSource current = DEFAULT;
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    /**
     * Returns a value from 0 to until minus 1; until must be positive, or Random throws
     * IllegalArgumentException.
     */
    public int nextInt(int until) {
        return random.nextInt(until);
    }

    public double nextDouble() {
        return random.nextDouble();
    }

    public java.util.Random asJavaRandom() {
        return PlatformRandomKt.asJavaRandom(random);
    }
}
