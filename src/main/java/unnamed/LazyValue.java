/*
 * Forwards every Lazy member to a wrapped kotlin.Lazy. The initializer constructor builds a
 * synchronized lazy, while the other accepts a ready-made one, for example one built with a chosen
 * mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under another name: hands on to the real lazy value of initializer. */
public class LazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(Function0<?> initializer) {
        this(LazyKt.lazy((Function0<Object>) initializer));
    }

    public LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public final Object getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }

    /**
     * Returns the wrapped lazy's own text, so printing it does not force the value.
     */
    @Override
    public final String toString() {
        return lazy.toString();
    }
}
