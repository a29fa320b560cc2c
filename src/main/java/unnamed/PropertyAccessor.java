package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to a property with one receiver: kotlin.jvm.internal.PropertyReference1Impl. */
public final class PropertyAccessor extends PropertyReference1Impl implements PropertyRef {
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
