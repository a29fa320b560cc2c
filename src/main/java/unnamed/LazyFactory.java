/*
 * Builds LazyValue instances. lazy and the two-argument create take a thread-safety mode, and
 * create simply forwards to lazy.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy() under another name. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(mode, (Function0<Object>) initializer));
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return lazy(mode, initializer);
    }

    /**
     * No mode is given here, so LazyValue's constructor uses Kotlin's default synchronized lazy.
     */
    public static LazyValue create(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
