package unnamed;

import kotlin.Unit;

/** Another name of kotlin.Unit: VoidResult.INSTANCE is Unit.INSTANCE. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
