/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property, and uses 2097152 when the property is absent or not an integer, or when reading it
 * throws.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = StringPrefix.toIntOrNull(property);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // A Failure and a null result both take the default; e.g. "4096" gives 4096 and "abc"
        // gives 2097152.
        Integer size = (Integer) (!(result instanceof Failure) ? result : null);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
