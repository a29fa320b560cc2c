/*
 * Holds the state of a suspended animateFling call on its owner. On resume it records the result,
 * sets the top bit of resultState and re-enters animateFling with a zero offset and only this
 * frame.
 */
package unnamed;

public final class ReplayContinuation extends ContinuationBase {
  public Object result;
  public int resultState;
  public long offset;
  public final OverscrollController owner;

  ReplayContinuation(
   OverscrollController owner, 
   ContinuationBase continuation) { super(continuation); this.owner = owner; }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return owner.animateFling(0L, null, this);
  }
}
