package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunk name; f is the code's name for invoke. */
public interface ce1 extends Function2 {
    // Each function defines one of the two.
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
