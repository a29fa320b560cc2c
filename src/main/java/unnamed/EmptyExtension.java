/*
 * Subclass of CacheDefaults that adds no members and inherits all behavior unchanged.
 */
package unnamed;

public final class EmptyExtension extends CacheDefaults {
}
