package unnamed;

/**
 * DefaultsHolder.Companion: the companion object of the serializable interface (Kotlin's
 * {@code Companion.$$INSTANCE}). Nothing calls a member of it.
 */
public final class DefaultsHolderCompanion {
    public static final DefaultsHolderCompanion INSTANCE = new DefaultsHolderCompanion();

    private DefaultsHolderCompanion() {
    }
}
