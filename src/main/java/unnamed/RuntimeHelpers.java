package unnamed;

/** A layout node's composite key hash set as the compose runtime does it (see {@link HashUtils#applyCompositeKeyHash}). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        HashUtils.applyCompositeKeyHash(hash, composer, setter, applier);
    }
}
