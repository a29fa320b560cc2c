package unnamed;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under its shrunk name; o is the code's name for invoke. */
public interface ee1 extends Function4 {
    // Each function defines one of the two.
    default Object o(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return o(p1, p2, p3, p4);
    }
}
