package unnamed;

/** A match's character range, both ends inclusive (kotlin's IntRange values). */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
