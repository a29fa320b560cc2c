/*
 * Suspension frame for ResumeTarget.resume. On re-entry it stores the result, sets the top bit of
 * label, and calls resume again with null arguments and this frame.
 */
package unnamed;

public final class ResumeFrame extends ContinuationBase {
   public String L$0;
   public Object result;
   public int label;
   public final ResumeTarget this$0;

   public ResumeFrame(ResumeTarget target, ContinuationBase completion) {
      super(completion);
      this.this$0 = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resume(null, null, this);
   }
}
