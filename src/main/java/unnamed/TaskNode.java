/*
 * A plain node that holds a lookup reference, a key value and a data value, plus a mutable rank.
 * Its owner stays null until a caller assigns it.
 */
package unnamed;

public final class TaskNode {
    public final CachedLookup graph;
    public final Object keyValue;
    public final Object dataValue;
    public int rank;
    public ComposableLambda5 owner;

    public TaskNode(CachedLookup cachedLookup, int rank, Object keyValue, Object dataValue) {
        this.graph = cachedLookup;
        this.keyValue = keyValue;
        this.dataValue = dataValue;
        this.rank = rank;
    }
}
