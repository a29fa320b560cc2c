/*
 * Writes and reads a CallRecord as a structure of two optional Long elements: answeredAt at index
 * 0 and endedAt at index 1. One descriptor, built once when the class loads, describes both
 * elements and is passed to every structure call. Serializing skips a null element unless the
 * encoder asks for defaults. Deserializing loops over element indices, records which ones arrived
 * in a bit mask, and hands that mask with the decoded values to the CallRecord constructor.
 * getChildren lists nullable Long serializers in the same element order.
 */
package unnamed;

public final class CallRecordSerializer implements RangeProvider {
    public static final CallRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallRecordSerializer callRecordSerializer = new CallRecordSerializer();
        INSTANCE = callRecordSerializer;
        // The count 2 must match the two addElement calls that follow, and the true flag marks
        // each element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.CallRecord", callRecordSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("answeredAt", true);
        pluginGeneratedSerialDescriptor.addElement("endedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {
        CallRecord callRecord = (CallRecord) value;
        // A null value throws NullPointerException here, before any structure is opened on the
        // encoder.
        callRecord.getClass();
        Long endedAt = callRecord.endedAt;
        Long answeredAt = callRecord.answeredAt;
        SerialDescriptor serialDescriptor = descriptor;
        AnimationSpecs composite = encoder.beginStructure(serialDescriptor);
        // Null fields are written only when defaults are encoded
        if (composite.shouldEncodeDefaults(serialDescriptor) || answeredAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, answeredAt);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || endedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, endedAt);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final DeserializationStrategy[] getChildren() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new DeserializationStrategy[]{Nullable.of(longSerializer), Nullable.of(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 means answeredAt was read and bit 1 means endedAt, so input holding only endedAt
        // gives mask 2 and input holding both gives 3.
        int seenMask = 0;
        boolean reading = true;
        Long answeredAt = null;
        Long endedAt = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // Any other index means the decoder has more input; -1 signals that the structure has
            // no further elements.
            if (index != -1) {
                if (index == 0) {
                    answeredAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, answeredAt);
                    seenMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 goes to throwUnknownField rather than being
                    // skipped.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    endedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, endedAt);
                    seenMask |= 2;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed only after the loop, once every element has been consumed.
        composite.endStructure(serialDescriptor);
        return new CallRecord(seenMask, answeredAt, endedAt);
    }
}
