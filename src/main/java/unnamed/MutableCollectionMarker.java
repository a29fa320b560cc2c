package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

/** Marks a Kotlin MutableCollection: kotlin.jvm.internal.markers.KMutableCollection under another name. */
public interface MutableCollectionMarker extends KMutableCollection {
}
