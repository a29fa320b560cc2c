/*
 * Supplies one shared ProviderHolder, created on first request, which carries its own ValueCache.
 */
package unnamed;

public final class ProviderHolder extends ColorMath {
    public static volatile ProviderHolder instance;
    public static final ProviderFactory lock = new ProviderFactory(0);
    public final ValueCache cache = new ValueCache();

    public static ProviderHolder getInstance() {
        // The volatile read lets later calls return without locking, and the locked recheck stops
        // two threads from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized(ProviderHolder.class) {
            if (instance == null) {
                instance = new ProviderHolder();
            }
        }
        return instance;
    }
}
