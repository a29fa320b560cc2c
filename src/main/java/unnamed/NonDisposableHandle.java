/*
 * Shared no-op handle: dispose does nothing, childCancelled always returns false, getParent
 * returns null, and INSTANCE holds a shared instance.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ChildHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final CoroutineJob2 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
