package unnamed;

/** A node's compound key hash set as {@link hy2#t} sets it (PresetSettingsContent's inner column). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        hy2.t(hash, composer, setter, applier);
    }
}
