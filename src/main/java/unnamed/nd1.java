package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name; a is the code's name for invoke. */
public interface nd1 extends Function0 {
    // Each function defines one of the two.
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
