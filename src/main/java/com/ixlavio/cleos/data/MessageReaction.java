package com.ixlavio.cleos.data;

import java.util.Objects;

import unnamed.ComposerSetter;
import unnamed.DataSerializerHolder;
import unnamed.MessageReactionSerializer;

/** One emoji reaction on a chat message: the emoji, when (ms), and the companion that reacted (null: the user). */
public final class MessageReaction {
    /** Its companion: serializer() is MessageReactionSerializer. */
    public static final DataSerializerHolder Companion = new DataSerializerHolder();

    public final String emoji;
    public final long at;
    public final Long actorCompanionId;

    public MessageReaction(String emoji, long at, Long actorCompanionId) {
        emoji.getClass();
        this.emoji = emoji;
        this.at = at;
        this.actorCompanionId = actorCompanionId;
    }

    /** The serializer's constructor: bits 1 and 2 of seen (emoji, at) are required, bit 4 (actorCompanionId) optional. */
    public MessageReaction(int seen, String emoji, long at, Long actorCompanionId) {
        if ((seen & 3) != 3) {
            ComposerSetter.throwMissingFieldException(seen, 3, MessageReactionSerializer.INSTANCE.getDescriptor());
        }
        this.emoji = emoji;
        this.at = at;
        this.actorCompanionId = (seen & 4) != 0 ? actorCompanionId : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReaction)) {
            return false;
        }
        MessageReaction that = (MessageReaction) other;
        return emoji.equals(that.emoji) && at == that.at && Objects.equals(actorCompanionId, that.actorCompanionId);
    }

    @Override
    public int hashCode() {
        return (emoji.hashCode() * 31 + Long.hashCode(at)) * 31 + Objects.hashCode(actorCompanionId);
    }

    @Override
    public String toString() {
        return "MessageReaction(emoji=" + emoji + ", at=" + at + ", actorCompanionId=" + actorCompanionId + ")";
    }
}
