/*
 * Holds the state of a suspended PointerEventAwaiter.await call. On resume it records the result,
 * sets the top bit of resultState and re-enters await with only this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PointerEventContinuation extends ContinuationBase {
  public HostHolder handler;
  public Object result;
  public int resultState;
  public boolean cancelled;
  public EventDispatcher pass;

  public PointerEventContinuation(Continuation continuation) { super(continuation); }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return PointerEventAwaiter.await(null, false, null, this);
  }
}
