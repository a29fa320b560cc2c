/*
 * Suspension frame for ComposeFactory.resumeWithState that keeps its locals across suspension
 * points; invokeSuspend stores the result and calls that function again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState6 extends ContinuationBase {
    public ConfigSource content;

    public LayoutSnapshot layoutState;

    public ContentSpec spec;

    public OwnerType owner;

    public float velocity;

    public float offsetX;

    public float offsetY;

    public int step;

    public int count;

    public int index;

    public Object savedResult;

    public int label;

    public ContinuationState6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Setting the sign bit of label marks the frame as resumed, so the callee continues from
        // its saved label instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return ComposeFactory.resumeWithState(null, 0, 0, null, this);
    }
}
