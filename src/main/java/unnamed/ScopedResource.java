/*
 * Exposes a coroutine context as a CoroutineScope that works with try-with-resources; close
 * cancels the job in that context through AppUiUtils.cancelCoroutineJob with no cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedResource implements AutoCloseable, CoroutineScope {
    public final CoroutineContext resource;

    public ScopedResource(CoroutineContext context) {
        context.getClass();
        this.resource = context;
    }

    @Override
    public final void close() {
        AppUiUtils.cancelCoroutineJob(this.resource, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.resource;
    }

    public final CoroutineContext getResource() {
        return this.resource;
    }
}
