/*
 * Contract for running a suspending block under a string key.
 */
package unnamed;

public interface KeyedRequestHandler {
    Object handle(String key, SuspendFunction1 block, ContinuationBase continuation);
}
