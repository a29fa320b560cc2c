/*
 * Singleton that hands out one KSerializer, built lazily on the first serializer() call from
 * SingletonProviderFactory case 4 under ThreadSafetyMode.PUBLICATION.
 */
package unnamed;

@Serializable2
public final class SerializerHolder5 {

    public static final SerializerHolder5 INSTANCE = new SerializerHolder5();

    public static final LazyValue serializerLazy;

    static {
        SingletonProviderFactory factory = new SingletonProviderFactory(4);
        serializerLazy = UiHelpers2.createStrategy(ThreadSafetyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
