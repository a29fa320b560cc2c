package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adds a no-argument getter to FunctionHolder.
 */
public interface ValueSupplier extends FunctionHolder, Function0 {
    // getValue2 is the code's name for Function0.invoke: each supplier defines one of the two.
    default Object getValue2() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return getValue2();
    }
}
