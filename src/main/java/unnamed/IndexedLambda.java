package unnamed;

public abstract class IndexedLambda extends ContinuationBase implements CountableSource {
    public final int index;

    public IndexedLambda(int index, Continuation completion) {
        super(completion);
        this.index = index;
    }

    @Override
    public final int count() {
        return this.index;
    }

    @Override
    public final String toString() {
        // Rendered by ContinuationPrinterKt only when there is no completion. Otherwise the
        // inherited text is used.
        return this.completion == null ? ContinuationPrinterKt.render(this) : super.toString();
    }
}
