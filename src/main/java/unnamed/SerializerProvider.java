package unnamed;

import kotlinx.serialization.KSerializer;

/** DiaryRoute.Companion: hands out the route's serializer. */
public final class SerializerProvider {
    public final KSerializer serializer() {
        return DiaryRouteSerializer.INSTANCE;
    }
}
