/*
 * Encodes and decodes MemberRow values as a three-element structure: conversationId and
 * companionId as longs at indices 0 and 1, and position as an int at index 2. The static
 * descriptor, getChildren and both methods must agree on this index order and on the element
 * types. Decoding records which elements arrived in a bitmask, which goes into the MemberRow
 * constructor along with the values.
 */
package unnamed;

public final class ConversationMemberEntitySerializer implements RangeProvider {
    public static final ConversationMemberEntitySerializer INSTANCE = new ConversationMemberEntitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.db.ConversationMemberEntity", INSTANCE, 3);
        desc.addElement("conversationId", false);
        desc.addElement("companionId", false);
        // Marked optional to match serialize, which leaves position out when it is 0 unless the
        // encoder asks for defaults.
        desc.addElement("position", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(AnimationSpecs encoder, Object obj) {
        MemberRow row = (MemberRow) obj;
        SerialDescriptor descriptor = ConversationMemberEntitySerializer.descriptor;
        AnimationSpecs composite = encoder.beginStructure(descriptor);
        long conversationId = row.conversationId;
        int position = row.position;
        composite.encodeLongElement(descriptor, 0, conversationId);
        composite.encodeLongElement(descriptor, 1, row.companionId);
        // position is optional and only written when it is not the default
        if (composite.shouldEncodeElementDefault(descriptor) || position != 0) {
            composite.encodeIntElement(2, position, descriptor);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] getChildren() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 1 marks conversationId, bit 2 companionId and bit 4 position. Input with only
        // conversationId and position gives seen = 5, and missing fields keep their 0 start
        // values.
        int seen = 0;
        SerialDescriptor descriptor = ConversationMemberEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean flag = true;
        long conversationId = 0;
        long companionId = 0;
        int position = 0;
        while (flag) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the end-of-structure signal that stops the loop. An index other than 0, 1 or 2
            // goes to SerializationFailures.unknownIndex, and the method returns null.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            SerializationFailures.unknownIndex(index);
                            return null;
                        } else {
                            position = composite.decodeIntElement(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        companionId = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    conversationId = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                flag = false;
            }
        }
        composite.endStructure(descriptor);
        return new MemberRow(seen, position, conversationId, companionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
