package unnamed;

/** PersonaRoute.Companion: hands out the route's serializer. */
public final class PersonaRouteCompanion {
    public final PersonaRouteSerializer serializer() {
        return PersonaRouteSerializer.INSTANCE;
    }
}
