package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The code's name for the stdlib's COROUTINE_SUSPENDED marker (SearchQueryViewModel's): the same object. */
public final class SuspensionMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspensionMarker() {
    }
}
