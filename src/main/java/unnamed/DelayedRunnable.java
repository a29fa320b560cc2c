/*
 * Wraps a Runnable as a DelayedTask for the given time; run forwards to the action, and toString
 * appends the action's text to the base task's text.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {
   public final Runnable action;

   public DelayedRunnable(long time, Runnable action) {
      super(time);
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.run();
   }

   @Override
   public final String toString() {
      return super.toString() + this.action;
   }
}
