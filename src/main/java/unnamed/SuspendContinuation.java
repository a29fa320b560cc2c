/*
 * Continuation frame for SuspendRunner.execute. Its fields hold state across suspension, and
 * invokeSuspend re-enters execute with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

   public RequestSpec request;
   public Object data;
   public DisplayHelper helper;
   public ConfigSource sourceA;
   public ConfigSource sourceB;
   public ConfigSource sourceC;
   public ConfigSource sourceD;
   public Object result;
   public int state;
   public final SuspendRunner runner;

   public SuspendContinuation(SuspendRunner runner, ContinuationBase completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.state |= -2147483648;
      // execute's result, possibly a suspension marker, goes straight back to the resumer.
      return this.runner.execute(null, null, null, null, this);
   }
}
