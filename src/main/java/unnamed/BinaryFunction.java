package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, applied in the given order.
 */
public interface BinaryFunction extends FunctionHolder, Function2 {
    // apply is the code's name for Function2.invoke: each function defines one of the two.
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
