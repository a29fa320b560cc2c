/*
 * Declares a job that can be started, cancelled with a cause, joined through a continuation, and
 * given children and completion or cancellation handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob2 extends jk0 {

    CancellationException getCancellationException();

    aw0 invokeOnCancelling(boolean onCancelling, boolean invokeImmediately, h handler);

    aw0 invokeOnCompletion(yd1 continuation);

    j80 attachChild(gv1 child);

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cause);

    Object join(oi0 continuationBase);

    boolean start();
}
