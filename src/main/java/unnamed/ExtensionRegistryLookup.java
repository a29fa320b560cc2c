/*
 * Loads the protobuf ExtensionRegistry class by name once, at class initialization, and leaves
 * extensionRegistryClass null when the class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class clazz;
        try {
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            clazz = null;
        }
        extensionRegistryClass = clazz;
    }
}
