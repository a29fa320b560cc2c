package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The code's CancellableContinuationImpl: the real one, made as the code makes it
 * ({@code new ErrorSink(resumeMode, delegate)}); {@code deliver} is resumeWith.
 */
public class ErrorSink extends CancellableContinuationImpl {
    public ErrorSink(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void deliver(Object result) {
        resumeWith(result);
    }
}
