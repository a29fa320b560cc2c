/*
 * Immutable record that pairs a provider's id and display name with its MessageThought settings.
 */
package unnamed;

public final class ProviderConfig implements wy {
    public final String id;
    public final String name;
    public final MessageThought settings;

    public ProviderConfig(String id, String name, MessageThought settings) {
        this.id = id;
        this.name = name;
        this.settings = settings;
    }
}
