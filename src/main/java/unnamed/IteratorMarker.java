package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin iterator: kotlin.jvm.internal.markers.KMappedMarker under another name. */
public interface IteratorMarker extends KMappedMarker {
}
