/*
 * Initializer whose class loading calls ExtensionRegistry.getInstance once.
 */
package unnamed;

public final class LibraryInitializer implements Initializer {
    static {
        ExtensionRegistry.getInstance();
    }
}
