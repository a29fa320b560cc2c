package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 under this name: the three-argument (receiver, composer, changed) lambdas such as MenuActionHandler. */
public interface TriCallback extends Function3 {
}
