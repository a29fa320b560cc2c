/*
 * Read-only key view over a PersistentMapImpl. Size and membership go straight to the map, and
 * iteration starts a MapKeyIterator from the stored root node.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends MapViewBase implements MapViewInterface, Collection, MappedMarker {
    /**
     * Shared view over the empty map, with the sentinel constant in both node slots.
     */
    public static final MapKeySet EMPTY = new MapKeySet(ComposeConstants.SENTINEL, ComposeConstants.SENTINEL, PersistentMapImpl.EMPTY);
    public final Object rootNode;
    public final Object sentinel;
    public final PersistentMapImpl map;

    public MapKeySet(Object rootNode, Object sentinel, PersistentMapImpl map) {
        this.rootNode = rootNode;
        this.sentinel = sentinel;
        this.map = map;
    }

    @Override // unnamed.MapViewBase
    public final int getSize() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    /**
     * Each call builds a new iterator over the map, starting from rootNode.
     */
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new MapKeyIterator(this.rootNode, this.map);
    }
}
