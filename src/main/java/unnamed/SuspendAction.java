/*
 * Declares a single suspending call that takes a scope and a continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** 挂起的单参函数。 */
public interface SuspendAction {
    Object invoke(Object scope, Continuation continuation);
}
