package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines' ChildCancelledException: cancels the previous transformLatest child. */
public final class h80 extends CancellationException {
    public h80(String message) {
        super(message);
    }
}
