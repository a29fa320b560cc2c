/*
 * Saves the resume state for KeyRepository.load; each resume stores the result, marks the label
 * and re-enters load with this object as its continuation.
 */
package unnamed;

public final class SuspendState2 extends ContinuationBase {
   public Object result;
   public int label;
   public final KeyRepository owner;

   public SuspendState2(KeyRepository owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
