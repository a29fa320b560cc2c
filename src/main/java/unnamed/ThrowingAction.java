/*
 * Wraps an ActionBlock so that reset never returns normally. Either the task's own throwable
 * escapes or, after the task succeeds, an ActionAbortedException does. Both pass through
 * rethrowUnchecked, so checked exceptions need no throws clause.
 */
package unnamed;

public final class ThrowingAction
extends ColorMath {
    public final ActionBlock task;

    public ThrowingAction(ActionBlock task) {
        this.task = task;
    }

    // Runs the task and then always aborts.
    @Override
    public final void reset() {
        try {
            this.task.execute();
            // This is thrown inside the try, so the catch below passes it on unchanged, the same
            // way it passes on any failure of the task.
            throw new ActionAbortedException();
        }
        catch (Throwable throwable) {
            throw ThrowingAction.rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast does no real check and any Throwable, checked or
        // not, is thrown as it is.
        throw (T) thrown;
    }
}
