/*
 * A serializable route value that holds one companion id; equals, hashCode and toString all depend
 * on that id alone.
 */
package unnamed;

/** Navigation route of the persona screen: the companion's id (serial name com.ixlavio.cleos.ui.PersonaRoute). */
@Serializable2
public final class PersonaRoute {
    public static final PersonaRouteCompanion Companion = new PersonaRouteCompanion();
    public final long companionId;

    /** Deserialization constructor: bit 1 of seen (companionId) is required. */
    public PersonaRoute(int seen, long companionId) {
        // seen is a bit mask of the fields that were decoded, so with seen 0 the missing-field
        // error is thrown and with seen 1 the id is kept.
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingField(seen, 1, PersonaRouteSerializer.INSTANCE.getDescriptor());
        }
        this.companionId = companionId;
    }

    public PersonaRoute(long companionId) {
        this.companionId = companionId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PersonaRoute && companionId == ((PersonaRoute) other).companionId;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(companionId);
    }

    @Override
    public String toString() {
        return "PersonaRoute(companionId=" + companionId + ")";
    }
}
