/*
 * Holds kotlinx.serialization's STRING primitive kind as one static constant.
 */
package unnamed;

/** kotlinx.serialization's primitive kinds. */
public final class TypeKind {
    public static final kotlinx.serialization.descriptors.PrimitiveKind STRING = kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE;

    private TypeKind() {
    }
}
