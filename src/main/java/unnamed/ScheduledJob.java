/*
 * Registers a scoped observer on this node under the shared node key, both when the service starts
 * and again for each step it receives.
 */
package unnamed;

public final class ScheduledJob extends unnamed.BaseService implements StepListener {
   public ActionDispatcher job;

   @Override
   public final void start() {
      NodeUtils.observeScoped(this, SharedSingletons.NODE_KEY, new ActionDispatcher(20));
   }

   @Override
   public final void handle(Step value) {
      NodeUtils.observeScoped(this, SharedSingletons.NODE_KEY, new StepCallback(value, 0));
      job.getClass();
   }
}
