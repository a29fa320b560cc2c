package unnamed;

/** The moments data source, published by AppServices for the moments worker. */
public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public static SettingsStore settingsStore;
}
