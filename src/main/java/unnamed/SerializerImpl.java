package unnamed;

/** ProviderPreference.Companion's serializer (the same object as PreferenceSerializer.a). */
public final class SerializerImpl {
    public static final InputSource INSTANCE = PreferenceSerializer.a;

    private SerializerImpl() {
    }
}
