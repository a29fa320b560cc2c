package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/** Marks a Kotlin MutableIterator: kotlin.jvm.internal.markers.KMutableIterator under another name. */
public interface MutableIteratorMarker extends KMutableIterator {
}
