package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** Marks a Kotlin MutableMap: kotlin.jvm.internal.markers.KMutableMap under another name. */
public interface StateMapMarker extends KMutableMap {
}
