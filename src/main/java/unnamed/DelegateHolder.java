/*
 * Wraps one ComposableLambda in a CursorColumns subclass that also implements BooleanConverter.
 */
package unnamed;

public final class DelegateHolder
        extends CursorColumns
        implements BooleanConverter {
    public final ComposableLambda delegate;

    public DelegateHolder(final ComposableLambda delegate) {
        this.delegate = delegate;
    }
}
