/*
 * Holds a handler reference that clear() drops; fail() rethrows the given throwable unchanged,
 * whether it is checked or not.
 */
package unnamed;

public final class ClearableHandler extends ClearableBase {
    public HandlerTarget handler;

    @Override
    public final void clear() {
        this.handler = null;
    }

    @Override
    public final void fail(Throwable th) {
        try {
            throw th;
        } catch (Throwable th2) {
            // The generic helper lets the original throwable leave this method without a throws
            // clause.
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
