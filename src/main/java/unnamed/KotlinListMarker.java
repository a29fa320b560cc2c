package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin collection: kotlin.jvm.internal.markers.KMappedMarker under another name. */
public interface KotlinListMarker extends KMappedMarker {
}
