/*
 * Holds one shared ConfigHolder, created once at class load.
 */
package unnamed;

public abstract class SaverHolder {
    public static final ConfigHolder holder = new ConfigHolder(0, new SingletonProviderFactory(25));
}
