/*
 * Resumption frame for StickerRepository.updateSticker: it holds the resumed result, a flags int
 * and fields for values kept across suspensions, and resuming calls updateSticker again with this
 * frame.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
   public Object result;
   public int stateFlags;
   /**
    * This field and the saved fields after it keep updateSticker's values between suspension
    * points.
    */
   public StickerEntry savedSession;
   public long savedTime;
   public String savedName;
   public String savedKey;
   public String savedTag;
   public String savedLabel;
   public final StickerRepository owner;

   public StateContinuation(StickerRepository owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   // Marks the continuation as resumed and re-enters the suspending call
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.updateSticker((long) 0, this, null, null);
   }
}
