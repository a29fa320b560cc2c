/*
 * Holds a lazily resolved, process-wide ExtensionRegistry. The first getInstance call tries to
 * obtain a registry reflectively from a class found by ExtensionRegistryLookup. It falls back to a
 * locally created empty registry and caches the result in a volatile field, so later calls return
 * it without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry emptyRegistry;
    /**
     * Volatile so that a registry written inside the lock is visible to the unsynchronized
     * fast-path read in getInstance.
     */
    public static volatile ExtensionRegistry instance;

    static {
        ExtensionRegistry registry = new ExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
        emptyRegistry = registry;
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry;
        ProtoSchemas schemas = ProtoSchemas.instance;
        ExtensionRegistry extensionRegistry2 = instance;
        // Double-checked locking: the field is read again under the class lock so that only one
        // thread performs the lookup and publishes a result.
        if (extensionRegistry2 == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    // If no class was found, or its static getEmptyRegistry method cannot be
                    // invoked, any exception is swallowed and the local emptyRegistry is used
                    // instead.
                    Class cls = ExtensionRegistryLookup.extensionRegistryClass;
                    if (cls == null) {
                        extensionRegistry = null;
                    } else {
                        try {
                            extensionRegistry = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke((Object) null, new Object[0]);
                        } catch (Exception unused) {
                            extensionRegistry = null;
                        }
                    }
                    if (extensionRegistry == null) {
                        extensionRegistry = emptyRegistry;
                    }
                    // The resolved value is stored before leaving the lock and is never null, so
                    // the lookup runs at most once.
                    instance = extensionRegistry;
                }
            }
            return extensionRegistry;
        }
        return extensionRegistry2;
    }
}
