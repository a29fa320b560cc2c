/*
 * Singleton whose serializer() returns the KSerializer built with ChildSerializerFactory(4), held
 * in a LazyValue from UiHelpers2.createStrategy and read through getValue on each call.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerializerHolder4 {
    public static final SerializerHolder4 INSTANCE = new SerializerHolder4();
    public static final LazyValue $cachedSerializer$delegate = UiHelpers2.createStrategy(LazyMode.PUBLICATION, new ChildSerializerFactory(4));

    public final KSerializer serializer() {
        return (KSerializer)$cachedSerializer$delegate.getValue();
    }
}
