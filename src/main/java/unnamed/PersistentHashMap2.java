/*
 * Mutable map builder over a PersistentTrieMap. Edits replace the trie root held in node, and
 * build() turns the current node and size into an immutable PersistentTrieMap. Each put and remove
 * passes the builder itself into the node call and then reads lastValue or size back from it. size
 * changes go through updateSize, which also bumps modCount.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap2 extends AbstractMap implements Map, StateMapMarker {
    /**
     * Cleared before each put or single-key remove and returned afterwards as the previous value.
     */
    public Object lastValue;
    public int modCount;
    public PersistentTrieMap root;
    public TextStyleDefault owner;
    public HashTableHeader node;
    public int size;

    public PersistentHashMap2(PersistentTrieMap persistentMap) {
        this.root = persistentMap;
        this.owner = new TextStyleDefault(21);
        this.node = persistentMap.node;
        this.size = persistentMap.size;
    }

    public PersistentTrieMap build() {
        PersistentTrieMap persistentMap;
        // Reuses root when no edit has replaced the node. Otherwise it snapshots node and size
        // into a new map and takes a fresh owner. For example, two build calls in a row return the
        // same map, while a put in between yields a new one.
        if (node == root.node) {
            persistentMap = root;
        } else {
            owner = new TextStyleDefault(21);
            persistentMap = new PersistentTrieMap(node, size);
        }
        root = persistentMap;
        return persistentMap;
    }

    public PersistentTrieMap snapshot() {
        return build();
    }

    public final void updateSize(int newSize) {
        size = newSize;
        modCount++;
    }

    @Override
    public final void clear() {
        node = HashTableHeader.EMPTY;
        updateSize(0);
    }

    @Override
    public boolean containsKey(Object object) {
        // A null key is looked up with hash 0, as in every other key operation.
        return node.contains(object != null ? object.hashCode() : 0, object, 0);
    }

    @Override
    public final Set entrySet() {
        return new MapView(0, this);
    }

    @Override
    public Object get(Object object) {
        return node.get(object != null ? object.hashCode() : 0, object, 0);
    }

    @Override
    public final Set keySet() {
        return new MapView(1, this);
    }

    @Override
    public final Object put(Object object, Object object2) {
        lastValue = null;
        node = node.put(object != null ? object.hashCode() : 0, object, object2, 0, this);
        return lastValue;
    }

    @Override
    public final void putAll(Map map) {
        PersistentTrieMap persistentMap = null;
        // Fast path for PersistentTrieMap sources and for other builders, which are built first.
        // Any other map falls back to AbstractMap.putAll.
        PersistentTrieMap source = map instanceof PersistentTrieMap ? (PersistentTrieMap) map : null;
        if (source == null) {
            PersistentHashMap2 builder = map instanceof PersistentHashMap2 ? (PersistentHashMap2) map : null;
            if (builder != null) {
                persistentMap = builder.build();
            }
        } else {
            persistentMap = source;
        }
        if (persistentMap != null) {
            MutationCounter counter = new MutationCounter();
            counter.count = 0;
            int oldSize = size;
            node = node.putAllNodes(persistentMap.node, 0, counter, this);
            // counter.count is subtracted from the combined sizes. For example, 5 existing entries
            // plus a 3-entry source with count 1 gives 7. updateSize runs only when the result
            // differs from the old size.
            int newSize = persistentMap.size + oldSize - counter.count;
            if (oldSize != newSize) {
                updateSize(newSize);
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object object, Object object2) {
        int oldSize = size;
        HashTableHeader hashTableHeader = node.removeEntry(object != null ? object.hashCode() : 0, object, object2, 0, this);
        // A null result from the node is replaced by EMPTY. The return value is true only when the
        // node call changed size.
        node = hashTableHeader == null ? HashTableHeader.EMPTY : hashTableHeader;
        return oldSize != size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(1, this);
    }

    @Override
    public Object remove(Object object) {
        lastValue = null;
        HashTableHeader hashTableHeader = node.removeNode(object != null ? object.hashCode() : 0, object, 0, this);
        node = hashTableHeader == null ? HashTableHeader.EMPTY : hashTableHeader;
        return lastValue;
    }
}
