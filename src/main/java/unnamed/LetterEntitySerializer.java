/*
 * Encodes and decodes Letter through a nine-element descriptor built once in the static block.
 * Element indexes 0 to 8 follow the order of the addElement calls, the getChildren array and the
 * switch in deserialize, so all three must change together. serialize always writes the required
 * elements and writes the optional ones only when they differ from their default or the encoder
 * asks for defaults. deserialize accepts indexes in any order, records each one seen as a bit in
 * sawBits and passes that mask to the Letter constructor. Several Letter fields are written under
 * different element names, such as sender under author.
 */
package unnamed;

public final class LetterEntitySerializer implements RangeProvider {
    /**
     * INSTANCE is initialised before the static block runs, so the descriptor receives a non-null
     * serializer.
     */
    public static final LetterEntitySerializer INSTANCE = new LetterEntitySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {
        // The unchecked cast throws ClassCastException for any value that is not a Letter.
        Letter self = (Letter) value;
        long id = self.id;
        SerialDescriptor serialDesc = LetterEntitySerializer.descriptor;
        AnimationSpecs output = encoder.beginEncoding(serialDesc);
        // id is registered as optional, so the default 0 is left out unless output.shouldEncodeElementDefault asks for
        // every element to be written.
        boolean shouldWriteId = output.shouldEncodeElementDefault(serialDesc) || id != 0L;
        if (shouldWriteId) {
            output.encodeLongElement(serialDesc, 0, id);
        }
        // Indexes 1 to 4 are required and are written every time.
        output.encodeLongElement(serialDesc, 1, self.companionId);
        // The sender field goes out as element author, and below sentAt goes out as deliverAt,
        // replyToId as replyTo and arrivesAt as replyDueAt.
        output.encodeStringElement(serialDesc, 2, self.sender);
        output.encodeStringElement(serialDesc, 3, self.content);
        output.encodeLongElement(serialDesc, 4, self.createdAt);
        Long deliverAt = self.sentAt;
        // Indexes 5 to 8 hold nullable Longs and are skipped when null, with the same shouldEncodeElementDefault override
        // as id.
        boolean shouldWriteDeliver = output.shouldEncodeElementDefault(serialDesc) || deliverAt != null;
        if (shouldWriteDeliver) {
            // Each nullable element is written with LongSerializer through the nullable path, so a
            // forced write of a null value still goes through here.
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, deliverAt);
        }
        Long readAt = self.readAt;
        boolean shouldWriteRead = output.shouldEncodeElementDefault(serialDesc) || readAt != null;
        if (shouldWriteRead) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, readAt);
        }
        Long replyTo = self.replyToId;
        boolean shouldWriteReply = output.shouldEncodeElementDefault(serialDesc) || replyTo != null;
        if (shouldWriteReply) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, replyTo);
        }
        Long replyDueAt = self.arrivesAt;
        boolean shouldWriteReplyDue = output.shouldEncodeElementDefault(serialDesc) || replyDueAt != null;
        if (shouldWriteReplyDue) {
            output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, replyDueAt);
        }
        // endEncoding closes the same descriptor that beginEncoding opened.
        output.endEncoding(serialDesc);
    }

    @Override
    public final DeserializationStrategy[] getChildren() {
        // The element serializers are listed in index order. Only the four nullable fields at
        // indexes 5 to 8 are passed through Nullable.of.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        DeserializationStrategy nullableLong = Nullable.of(longSerializer);
        DeserializationStrategy nullableLong2 = Nullable.of(longSerializer);
        DeserializationStrategy nullableLong3 = Nullable.of(longSerializer);
        DeserializationStrategy nullableLong4 = Nullable.of(longSerializer);
        // Positions line up with indexes, e.g. position 2 is StringSerializer for author and
        // position 5 the first nullable Long for deliverAt.
        return new DeserializationStrategy[] { longSerializer, longSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, nullableLong, nullableLong2, nullableLong3, nullableLong4 };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = LetterEntitySerializer.descriptor;
        CompositeDecoder input = decoder.beginComposite(serialDesc);
        boolean cont = true;
        int localIndex = 0;
        // Bit n marks element n as seen; a payload holding only companionId, author, content and
        // createdAt gives 2 | 4 | 8 | 16 = 30.
        int sawBits = 0;
        // Every local starts at 0 or null, so an element absent from the input reaches Letter with
        // that value and its bit clear.
        long id = 0L;
        long companionId = 0L;
        String author = null;
        String content = null;
        long createdAt = 0L;
        Long deliverAt = null;
        Long readAt = null;
        Long replyTo = null;
        Long replyDueAt = null;

        while (cont) {
            // The decoder reports the next index itself, so elements may arrive in any order, and
            // -1 ends the loop.
            localIndex = input.decodeElementIndex(serialDesc);
            switch (localIndex) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = input.decodeLongElement(serialDesc, 0);
                    sawBits |= 1;
                    break;
                case 1:
                    companionId = input.decodeLongElement(serialDesc, 1);
                    sawBits |= 2;
                    break;
                case 2:
                    author = input.decodeStringElement(serialDesc, 2);
                    sawBits |= 4;
                    break;
                case 3:
                    content = input.decodeStringElement(serialDesc, 3);
                    sawBits |= 8;
                    break;
                case 4:
                    createdAt = input.decodeLongElement(serialDesc, 4);
                    sawBits |= 16;
                    break;
                case 5:
                    // The current value is passed back in with each nullable decode, so a repeated
                    // index hands the decoder the earlier result.
                    deliverAt = (Long) input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, deliverAt);
                    sawBits |= 32;
                    break;
                case 6:
                    readAt = (Long) input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, readAt);
                    sawBits |= 64;
                    break;
                case 7:
                    replyTo = (Long) input.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, replyTo);
                    sawBits |= 128;
                    break;
                case 8:
                    replyDueAt = (Long) input.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, replyDueAt);
                    sawBits |= 256;
                    break;
                // An index outside 0 to 8 goes to SerializationErrors.unknownField, and the method returns null without
                // calling input.endStructure.
                default:
                    SerializationErrors.unknownField(localIndex);
                    return null;
            }
        }

        input.endStructure(serialDesc);
        // The mask goes in as the first argument, ahead of the nine decoded values.
        return new Letter(sawBits, id, companionId, author, content, createdAt, deliverAt, readAt, replyTo, replyDueAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element count 9 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.db.LetterEntity", LetterEntitySerializer.INSTANCE, 9);
        // The boolean marks an element optional: only id and indexes 5 to 8 are, which is why
        // serialize may skip exactly those.
        desc.addElement("id", true);
        desc.addElement("companionId", false);
        desc.addElement("author", false);
        desc.addElement("content", false);
        desc.addElement("createdAt", false);
        desc.addElement("deliverAt", true);
        desc.addElement("readAt", true);
        desc.addElement("replyTo", true);
        desc.addElement("replyDueAt", true);
        descriptor = desc;
    }
}
