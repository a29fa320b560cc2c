/*
 * Suspend frame for LoadRepository.load that keeps the resumed value and flags. invokeSuspend sets
 * the top bit of resultFlags to mark resumption, then calls load again with only this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadContinuation extends ContinuationImpl {
   public int resultFlags;
   public final LoadRepository repository;
   public Object value;
   public boolean isCollecting;
   public PlayGate stateFlow;

   public SuspendLoadContinuation(LoadRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.repository.load(null, this);
   }
}
