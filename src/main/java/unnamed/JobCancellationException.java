/*
 * CancellationException that also carries the job it came from, held in a transient field so
 * serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient CoroutineJob job;

    public JobCancellationException(String message, JobBase job) {
        super(message);
        this.job = job;
    }
}
