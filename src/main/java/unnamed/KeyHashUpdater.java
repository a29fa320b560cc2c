package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set of a layout node's composite key hash, as R8 outlined it (the composer comes twice). */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, Object setter, Composer applier) {
        ComposerSetter.set(setter, composer, hash);
    }
}
