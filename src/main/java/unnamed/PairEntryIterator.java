/*
 * Walks a table of alternating keys and values, two slots per call, wrapping each pair in a
 * MapEntry tied to context.
 */
package unnamed;

public final class PairEntryIterator extends HashTableSlot {

    public final MapOwner context;

    public PairEntryIterator(MapOwner context) {
        this.context = context;
    }

    @Override
    public Object next() {
        int i = index;
        index = i + 2;
        Object key = table[i];
        Object value = table[i + 1];
        return new MapEntry(context, key, value);
    }

}
