/*
 * Continuation frame for FlowOwner.resumeFlow. Resuming stores the result, sets the sign bit of
 * label and re-enters resumeFlow with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final FlowOwner owner;

   public FlowContinuation(FlowOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeFlow(null, this);
   }
}
