package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Marks a Kotlin MutableSet: kotlin.jvm.internal.markers.KMutableSet under another name. */
public interface MutableSetMarker extends KMutableSet {
}
