/*
 * Exposes one shared LazyHolder whose value comes from SingletonProviderFactory case 29.
 */
package unnamed;

public abstract class AppConfigHolder {
    public static final LazyHolder config;

    static {
        SingletonProviderFactory factory = new SingletonProviderFactory(29);
        config = new LazyHolder(factory);
    }
}
