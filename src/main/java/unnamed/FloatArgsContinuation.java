package unnamed;

/**
 * Keeps the locals of a suspending delegate.d call so it can resume. first, second and scale
 * survive suspension.
 */
public final class FloatArgsContinuation extends oi0 {

    public lm3 first;
    public kf3 second;
    public float scale;

    public Object result;
    public int label;
    public final ln2 delegate;

    public FloatArgsContinuation(final ln2 delegate, final oi0 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object s(final Object value) {
        // Stores the result, marks the call as resumed and re-enters the suspending method.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.d(null, null, 0.0F, 0.0F, this);
    }
}
