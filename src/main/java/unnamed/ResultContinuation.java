/*
 * Resumption frame for a suspending fetch on ResourceProvider: it keeps the result delivered on
 * resume and a state int, and resuming calls fetch again with this frame as its continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
   public Object savedResult;
   /**
    * Each resume sets the sign bit by OR with Integer.MIN_VALUE and leaves the low bits as they
    * were.
    */
   public int savedState;
   public final ResourceProvider owner;

   public ResultContinuation(ResourceProvider owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   // Marks the continuation as resumed and re-enters the suspending call
   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      this.savedState |= Integer.MIN_VALUE;
      return this.owner.fetch((int) 0, this);
   }
}
