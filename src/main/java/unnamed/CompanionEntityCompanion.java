package unnamed;

/** CompanionEntity.Companion: hands out the entity's serializer. */
public final class CompanionEntityCompanion {
    public final CompanionEntitySerializer serializer() {
        return CompanionEntitySerializer.INSTANCE;
    }
}
