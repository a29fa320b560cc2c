/*
 * Executor that does not run tasks inline; each Runnable is posted to the TaskExecutor's
 * mainHandler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final TaskExecutor handler;

    public ExecutorAdapter(TaskExecutor handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.mainHandler.post(runnable);
    }
}
