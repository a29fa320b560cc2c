/*
 * Continuation frame that keeps locals across suspension for ContextRunner.resumeSuspend. Resuming
 * stores the result, sets the sign bit of signature and re-enters that function with three nulls
 * and this frame.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationBase {
   public ChatContext pending;
   public Map cache;
   public IndexedLambda source;
   public String key;
   public Exception failure;
   public ChatContext collector;
   public Object result;
   public int signature;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.signature |= Integer.MIN_VALUE;
      return ContextRunner.resumeSuspend(null, null, null, this);
   }

   public SuspendLambdaState(Continuation completion) {
      super(completion);
   }
}
