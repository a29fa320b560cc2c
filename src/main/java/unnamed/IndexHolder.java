/*
 * ValueHolder carrying one fixed int index that is set at construction.
 */
package unnamed;

public final class IndexHolder extends ValueHolder {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
