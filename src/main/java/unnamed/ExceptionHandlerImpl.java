/*
 * Coroutine context element whose handleException reads its kind and returns without using the
 * context or the throwable, so exceptions passed to it go nowhere.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerImpl extends ContextElementBase implements ErrorHandler {
    public final int kind;

    public ExceptionHandlerImpl(ContextKey contextKey, int i) {
        super(contextKey);
        this.kind = i;
    }

    private final void ignoreException(CoroutineContext coroutineContext, Throwable th) {}

    private final void discardException(CoroutineContext coroutineContext, Throwable th) {}

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        int kind = this.kind;
    }
}
