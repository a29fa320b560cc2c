package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The code's name for the stdlib's COROUTINE_SUSPENDED marker: the same object. */
public final class vk0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private vk0() {
    }
}
