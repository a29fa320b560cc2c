package unnamed;

/**
 * Shared holders, created once when the class loads. Each ObjectProvider gets its own index.
 */
public abstract class CompositionLocalsHolder {
    public static final ConfigHolder providerLocal3;
    public static final ConfigHolder providerLocal4;
    public static final StaticConfigHolder staticLocal;
    public static final ConfigHolder providerLocal5;
    public static final ConfigHolder providerLocal6;
    public static final ConfigHolder providerLocal7;

    static {
        // providerLocal3 is the only holder built with 0 as its first argument; the others use 1.
        providerLocal3 = new ConfigHolder(0, new ObjectProvider(3));
        providerLocal4 = new ConfigHolder(1, new ObjectProvider(4));
        staticLocal = new StaticConfigHolder(new EmptyValue(8));
        providerLocal5 = new ConfigHolder(1, new ObjectProvider(5));
        providerLocal6 = new ConfigHolder(1, new ObjectProvider(6));
        providerLocal7 = new ConfigHolder(1, new ObjectProvider(7));
    }

    /**
     * Always throws. The message names the local that was looked up and not found.
     */
    public static final void throwNotPresent(String s) {
        throw new IllegalStateException(("CompositionLocal " + s + " not present").toString());
    }
}
