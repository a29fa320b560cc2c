package unnamed;

/** Updater.set of a layout node's composite key hash under ServiceStatusContent's name; see {@link KeyHashUpdater}. */
public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }
}
