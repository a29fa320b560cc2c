package unnamed;

import kotlin.Unit;

/** Another name of kotlin.Unit: UnitHolder.instance is Unit.INSTANCE. */
public final class UnitHolder {
    public static final Unit instance = Unit.INSTANCE;

    private UnitHolder() {
    }
}
