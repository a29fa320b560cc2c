/*
 * Carries four saved handles and a resume result for Range.execute; s stores the value, sets
 * label's sign bit and calls Range.execute again with nulls, 0L and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends oi0 {
    public SourceHandle first;
    public TargetHandle second;
    public yd1 third;
    public ConfigSource fourth;
    public Object result;
    public int label;

    @Override
    public final Object s(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return Range.execute(null, null, 0L, null, this);
    }

    public ResumeContinuation4(Continuation continuation) {
        super(continuation);
    }
}
