/*
 * Pairs a ScrollStateHolder with an integer index as one immutable wrapper value.
 */
package unnamed;

public final class IndexedHolder implements Wrapper {
    public final int index;
    public final ScrollStateHolder source;

    public IndexedHolder(ScrollStateHolder source, int index) {
        this.index = index;
        this.source = source;
    }
}
