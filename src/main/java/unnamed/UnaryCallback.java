package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 under this name: the one-argument callbacks that composables take and lambdas implement. */
public interface UnaryCallback extends Function1 {
}
