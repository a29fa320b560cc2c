/*
 * Holds a suspended call's working values across suspension for UiHelpers2.execute. On resume it
 * records the result, sets the top bit of resultState and re-enters execute, passing only itself.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class ErrorCollectingContinuation extends ContinuationBase {
  public Map cacheEntries;
  public Throwable error;
  public Object result;
  public int resultState;
  public BinaryFunction primaryContent;
  public BinaryFunction fallbackContent;
  public DispatchingFunctionReference stateHolder;
  public CallState resultHolder;
  public Map pendingEntries;
  public SuspendFunction1 predicate;

  public ErrorCollectingContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    // Every other argument is null, so this frame's fields are the call's only source of state.
    return UiHelpers2.execute(null, null, null, null, null, this);
  }
}
