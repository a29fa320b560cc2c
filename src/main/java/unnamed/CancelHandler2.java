/*
 * Callback variant that is notified with the Throwable cause when cancelled.
 */
package unnamed;

public interface CancelHandler2 extends Callback {
   void onCancel(Throwable cause);
}
