/*
 * Holder with final fields pairing an Image key with a map of values and a long timestamp.
 */
package unnamed;

import java.util.Map;

public final class CacheSnapshot {
    public final Image key;
    public final Map values;
    public final long timestamp;

    public CacheSnapshot(Image image, Map map, long l) {
        this.key = image;
        this.values = map;
        this.timestamp = l;
    }
}
