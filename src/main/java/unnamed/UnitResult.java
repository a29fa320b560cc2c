package unnamed;

import kotlin.Unit;

/** Another name of kotlin.Unit: UnitResult.INSTANCE is Unit.INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
