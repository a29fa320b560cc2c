/*
 * Serializable type that exposes its companion instance through Companion.
 */
package unnamed;

@Serializable2
public interface DefaultsHolder {
    public static final DefaultsHolderCompanion Companion = DefaultsHolderCompanion.INSTANCE;
}
