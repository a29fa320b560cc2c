/*
 * Kotlin suspend frame for CallManager.runRound: the J$ and L$ fields hold its locals across
 * suspension, and invokeSuspend re-enters runRound with the resumed result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
   public long J$0;
   public long J$1;
   public long J$2;
   public CallState L$0;
   public StringBuilder L$1;
   public AudioTrackHolder L$2;
   public Throwable L$3;
   public Object result;
   public int label;
   public final CallManager callManager;

   public ResponseContinuation(CallManager callManager, ContinuationImpl completion) {
      super(completion);
      this.callManager = callManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering. Only zeros, nulls and this frame are passed,
      // so runRound has to take its state from these fields.
      this.label |= Integer.MIN_VALUE;
      return this.callManager.runRound(0L, 0L, null, null, null, null, 0L, null, this);
   }
}
