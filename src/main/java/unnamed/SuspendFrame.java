/*
 * Suspension frame for AsyncAnimation.animate. Its fields keep locals across suspension, and
 * re-entry sets the top bit of label and calls animate with 0L, 0L, this frame and null.
 */
package unnamed;

public final class SuspendFrame extends ContinuationBase {
   public long J$0;
   public long J$1;
   public String L$0;
   public int I$0;
   public Object result;
   public int label;
   public final AsyncAnimation this$0;

   public SuspendFrame(AsyncAnimation animation, ContinuationBase completion) {
      super(completion);
      this.this$0 = animation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.animate(0L, 0L, this, null);
   }
}
