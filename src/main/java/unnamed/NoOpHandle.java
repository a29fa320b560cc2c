/*
 * A Disposable2 whose dispose does nothing, for callers that require some handle.
 */
package unnamed;

public final class NoOpHandle implements Disposable2 {
   @Override
   public final void dispose() {
   }
}
