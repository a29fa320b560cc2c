/*
 * Marker type joining java.util.List with CollectionMarker; it declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List, CollectionMarker {
}
