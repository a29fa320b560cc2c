/*
 * Immutable holder that pairs a weak reference with a map and a long timestamp, all fixed at
 * construction and exposed as public final fields.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    public final WeakReference reference;
    public final long timestamp;
    public final Map map;

    public CacheEntry(WeakReference weakReference, Map map, long timestamp) {
        this.reference = weakReference;
        this.map = map;
        this.timestamp = timestamp;
    }
}
