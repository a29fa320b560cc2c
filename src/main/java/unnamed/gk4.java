package unnamed;

import kotlin.Unit;

/** Another name of kotlin.Unit: gk4.a is Unit.INSTANCE. */
public final class gk4 {
    public static final Unit a = Unit.INSTANCE;

    private gk4() {
    }
}
