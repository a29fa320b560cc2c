package unnamed;

/** ConversationEntity.Companion: hands out the entity's serializer. */
public final class ConversationEntityCompanion {
    public final ConversationEntitySerializer serializer() {
        return ConversationEntitySerializer.INSTANCE;
    }
}
