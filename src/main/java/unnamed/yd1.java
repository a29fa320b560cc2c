package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunk name; j is the code's name for invoke. */
public interface yd1 extends Function1 {
    // Each function defines one of the two.
    default Object j(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
