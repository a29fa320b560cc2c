package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** Shortened names of kotlinx.coroutines' builders; the int mask marks arguments left to their defaults. */
public final class cg0 {
    private cg0() {
    }

    /** launch with defaults: bit 1 of mask takes EmptyCoroutineContext, bit 2 CoroutineStart.DEFAULT. */
    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return D(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch */
    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** async with defaults: bit 1 of mask takes EmptyCoroutineContext, bit 2 CoroutineStart.DEFAULT. */
    public static Deferred o(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** withContext */
    public static Object R(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The built-once Rounded.ContentCopy icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector M;
}
