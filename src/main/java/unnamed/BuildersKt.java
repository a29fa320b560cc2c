/*
 * Gives one coroutine-launch call three static names; each passes its scope, context, start, block
 * and mask unchanged to cg0.E and returns that Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The code's name for kotlinx.coroutines' launch with default arguments (see cg0.E). */
public final class BuildersKt {
    /**
     * Private, so the class is used only through its static methods.
     */
    private BuildersKt() {
    }

    /**
     * The three methods share a body and differ only in name, so callers may use whichever they
     * link against.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }
}
