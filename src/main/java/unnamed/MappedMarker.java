package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin collection or iterator: kotlin.jvm.internal.markers.KMappedMarker under another name. */
public interface MappedMarker extends KMappedMarker {
}
