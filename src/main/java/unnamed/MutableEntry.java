package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** Marks a Kotlin MutableMap.MutableEntry: kotlin.jvm.internal.markers.KMutableMap.Entry. */
public interface MutableEntry extends KMutableMap.Entry {
}
