/*
 * When invoked, it resets a shared MutableState and starts a FlagCoroutine in the services scope
 * for one companion. The variant picks the reset value and is passed on to the coroutine as its
 * variant. The state is reset synchronously before launch is called, so the change is already in
 * place when the coroutine is scheduled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FlagLaunchTask implements ValueSupplier {
   public final int variant;
   public final AppServices services;
   public final MutableState state;
   public final CompanionEntity companion;

   public FlagLaunchTask(AppServices services, MutableState state, CompanionEntity companion, int variant) {
      this.variant = variant;
      this.services = services;
      this.state = state;
      this.companion = companion;
   }

   @Override
   public final Object getValue2() {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CompanionEntity companion = this.companion;
      MutableState state = this.state;
      AppServices services = this.services;
      // Variants 0 and 1 clear the state to null, and any other variant sets it to false.
      // FlagCoroutine receives variant 0, 1 or 2 to match.
      switch (variant) {
         case 0:
            state.setValue((Object)null);
            Coroutines.launch(services.scope, (CoroutineContext)null, (CoroutineStart)null, new FlagCoroutine(services, companion, (ContinuationBase)null, 0), 3);
            break;
         case 1:
            state.setValue((Object)null);
            Coroutines.launch(services.scope, (CoroutineContext)null, (CoroutineStart)null, new FlagCoroutine(services, companion, (ContinuationBase)null, 1), 3);
            break;
         default:
            state.setValue(false);
            Coroutines.launch(services.scope, (CoroutineContext)null, (CoroutineStart)null, new FlagCoroutine(services, companion, (ContinuationBase)null, 2), 3);
      }

      return unit;
   }
}
