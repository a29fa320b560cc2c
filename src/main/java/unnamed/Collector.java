/*
 * Contract for collecting a SuspendAction, with a continuation for suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object collect(SuspendAction suspendAction, Continuation continuation);
}
