/*
 * Converts a message reaction to and from a structured format with three indexed fields: an emoji
 * string, a long named at, and an optional nullable companion id. Serializing writes the fields in
 * index order. It leaves out the third field when that field is null and the encoder does not ask
 * for defaults. Deserializing accepts fields in whatever order the decoder reports them and
 * records which ones arrived in a bit mask, which it passes to the reaction constructor.
 */
package unnamed;

import com.ixlavio.cleos.data.MessageReaction;

public final class MessageReactionSerializer implements RangeProvider {
    public static final MessageReactionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {
        MessageReaction reaction = (MessageReaction) value;
        SerialDescriptor desc = descriptor;
        AnimationSpecs enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, reaction.emoji);
        enc.encodeLongElement(desc, 1, reaction.at);
        // Element 2 is written only when it is non-null or the encoder wants defaults, which
        // matches its optional flag in the descriptor.
        if (enc.shouldEncodeElementDefault(desc) || reaction.actorCompanionId != null) {
            enc.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, reaction.actorCompanionId);
        }
        enc.endStructure(desc);
    }

    @Override
    public final DeserializationStrategy[] getChildren() {
        DeserializationStrategy d3 = Nullable.nullable(LongSerializer.INSTANCE);
        return new DeserializationStrategy[]{
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                d3
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder struct = decoder.beginStructure(desc);
        String emoji = null;
        int idx;
        // Bit 1 marks emoji, bit 2 marks at and bit 4 marks actorCompanionId. For example, input
        // without the optional field gives flags 3.
        int flags = 0;
        long at = 0;
        Long actorCompanionId = null;
        boolean decoding = true;
        while (decoding) {
            idx = struct.decodeElementIndex(desc);
            // An index of -1 means the decoder has no more elements.
            if (idx == -1) {
                decoding = false;
            } else if (idx == 0) {
                emoji = struct.decodeStringElement(desc, 0);
                flags |= 1;
            } else if (idx == 1) {
                at = struct.decodeLongElement(desc, 1);
                flags |= 2;
            } else if (idx == 2) {
                // The value read so far is passed in as the previous value for this element.
                actorCompanionId = (Long) struct.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, actorCompanionId);
                flags |= 4;
            } else {
                // Any index other than 0, 1 or 2 ends decoding through the error helper; the
                // return only satisfies the compiler's flow.
                SerializationErrors.throwUnknownIndex(idx);
                return null;
            }
        }
        struct.endStructure(desc);
        return new MessageReaction(flags, emoji, at, actorCompanionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        MessageReactionSerializer instance = new MessageReactionSerializer();
        INSTANCE = instance;
        // The descriptor lists the three elements in index order, and only actorCompanionId is
        // flagged optional.
        PluginGeneratedSerialDescriptor j = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.MessageReaction", instance, 3);
        j.addElement("emoji", false);
        j.addElement("at", false);
        j.addElement("actorCompanionId", true);
        descriptor = j;
    }
}
