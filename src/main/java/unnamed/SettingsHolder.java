package unnamed;

/** Publishes the settings store (AppServices.sessionManager) to code outside AppServices. */
public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public static SettingsStore settingsStore;

    private SettingsHolder() {
    }
}
