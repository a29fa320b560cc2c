package unnamed;

import kotlinx.serialization.KSerializer;

/** DisplayFont's serializer companion. */
public final class NullableSerializerProvider {
    public final KSerializer serializer() {
        return DisplayFontSerializer.INSTANCE;
    }
}
