/*
 * Disposes the handle of every stored handler when invoked, in array order, whatever cause is
 * passed in.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler2 {
    public final DisposeHandler[] handlers;

    public DisposeHandlersOnCancel(DisposeHandler[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.disposeHandlers();
    }

    public final void disposeHandlers() {
        DisposeHandler[] handlers = this.handlers;
        for (DisposeHandler handler : handlers) {
            Disposable handle = handler.handle;
            // handle is set late; fail if it was never assigned
            if (handle == null) {
                ComposeUtils.throwUninitializedProperty("handle");
                throw null;
            }
            // A handle that was never assigned throws before this line, ending the loop, so the
            // handlers after it are not disposed.
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        // The array itself is concatenated, so the text shows the array's identity string rather
        // than its handlers.
        return "DisposeHandlersOnCancel[" + this.handlers + "]";
    }
}
