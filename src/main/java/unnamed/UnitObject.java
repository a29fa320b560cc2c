package unnamed;

import kotlin.Unit;

/** Another name of kotlin.Unit: UnitObject.INSTANCE is Unit.INSTANCE. */
public final class UnitObject {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitObject() {
    }
}
