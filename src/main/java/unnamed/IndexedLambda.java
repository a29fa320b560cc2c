/*
 * Abstract continuation base that keeps the int it was built with, passes it on to
 * ContinuationImpl2 and reports it through count(). toString uses ContinuationPrinterKt.render
 * only when there is no completion continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class IndexedLambda extends ContinuationImpl2 implements CountableSource {
    public final int index;

    public IndexedLambda(int index, Continuation completion) {
        super(index, completion);
        this.index = index;
    }

    @Override
    public final int count() {
        return this.index;
    }

    @Override
    public final String toString() {
        return getCompletion() == null ? ContinuationPrinterKt.render(this) : super.toString();
    }
}
