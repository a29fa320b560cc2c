/*
 * Serializer for SavedMessage with seven fields: id, sourceId, sourceConversationId, author, text,
 * audioFile and createdAt. serialize writes them in descriptor order and leaves out id, text,
 * audioFile or createdAt when defaults need not be encoded and the value matches its default test.
 * deserialize reads fields in any order, records the indices it saw in a bit mask and passes that
 * mask to SavedMessage's constructor. getChildren supplies the element serializers in the same
 * index order.
 */
package unnamed;

import java.util.UUID;

public final class SavedMessageSerializer implements RangeProvider {
    public static final SavedMessageSerializer INSTANCE = new SavedMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Seven elements. Their indices must match getChildren, the serialize writes, the
        // deserialize cases and the SavedMessage constructor order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.SavedMessage", INSTANCE, 7);
        // The second argument marks an element as optional: id, text, audioFile and createdAt may
        // be absent, while sourceId, sourceConversationId and author are required.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        pluginGeneratedSerialDescriptor.addElement("sourceConversationId", false);
        pluginGeneratedSerialDescriptor.addElement("author", false);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("audioFile", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {
        SavedMessage message = (SavedMessage) value;
        String id = message.id;
        SerialDescriptor descriptor = SavedMessageSerializer.descriptor;
        // Every element write goes through the structure encoder returned here, and endStructure
        // closes it at the end.
        AnimationSpecs output = encoder.beginStructure(descriptor);
        // The default id is a new random UUID; the id is written unless it equals that default.
        if (!output.shouldEncodeElementDefault(descriptor)) {
            String randomId = UUID.randomUUID().toString();
            if (!ComposeUtils.areEqual(id, randomId)) {
                output.encodeStringElement(descriptor, 0, id);
            }
        } else {
            output.encodeStringElement(descriptor, 0, id);
        }
        long sourceId = message.sourceId;
        long createdAt = message.createdAt;
        String audioFile = message.audioFile;
        String text = message.text;
        // The three required elements are written unconditionally.
        output.encodeLongElement(descriptor, 1, sourceId);
        output.encodeLongElement(descriptor, 2, message.sourceConversationId);
        output.encodeStringElement(descriptor, 3, message.author);
        // Text is left out only when defaults are not forced and it equals the empty string.
        if (output.shouldEncodeElementDefault(descriptor) || !ComposeUtils.areEqual(text, "")) {
            output.encodeStringElement(descriptor, 4, text);
        }
        // audioFile goes through the nullable string serializer, so when defaults are forced a
        // null is encoded as null rather than skipped.
        if (output.shouldEncodeElementDefault(descriptor) || audioFile != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, audioFile);
        }
        // createdAt is left out only when defaults are not forced and it matches the clock reading
        // taken during this call.
        if (output.shouldEncodeElementDefault(descriptor) || createdAt != System.currentTimeMillis()) {
            output.encodeLongElement(descriptor, 6, createdAt);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final DeserializationStrategy[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 5 needs the nullable wrapper because audioFile may be null; the other indices use
        // plain string or long serializers.
        DeserializationStrategy stringSerializercastStateFlow = Nullable.of(stringSerializer);
        DeserializationStrategy[] children = new DeserializationStrategy[7];
        children[0] = stringSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        children[1] = longSerializer;
        children[2] = longSerializer;
        children[3] = stringSerializer;
        children[4] = stringSerializer;
        children[5] = stringSerializercastStateFlow;
        children[6] = longSerializer;
        return children;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Elements that never appear keep these initial values; the seen mask tells SavedMessage
        // which of them to replace.
        long sourceId = 0L;
        long createdAt = 0L;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder transformerFactoryadapter = decoder.beginStructure(descriptor2);
        long sourceConversationId = 0;
        String id = null;
        String author = null;
        String text = null;
        String pathString = null;
        // The loop runs while index is nonzero; decodeElementIndex returning -1 clears it.
        int index = 1;
        // decodeElementIndex holds the seen mask: element i sets bit 1 << i, so input with only
        // sourceId, sourceConversationId and author gives 2 | 4 | 8 = 14.
        int decodeElementIndex = 0;
        while (index != 0) {
            int i = transformerFactoryadapter.decodeElementIndex(descriptor2);
            switch (i) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    id = transformerFactoryadapter.decodeStringElement(descriptor2, 0);
                    decodeElementIndex |= 1;
                    break;
                case 1:
                    sourceId = transformerFactoryadapter.decodeLongElement(descriptor2, 1);
                    decodeElementIndex |= 2;
                    break;
                case 2:
                    sourceConversationId = transformerFactoryadapter.decodeLongElement(descriptor2, 2);
                    decodeElementIndex |= 4;
                    break;
                case 3:
                    author = transformerFactoryadapter.decodeStringElement(descriptor2, 3);
                    decodeElementIndex |= 8;
                    break;
                case 4:
                    text = transformerFactoryadapter.decodeStringElement(descriptor2, 4);
                    decodeElementIndex |= 16;
                    break;
                case 5:
                    // The current audioFile value is passed in as the old value for the nullable
                    // decode.
                    pathString = (String) transformerFactoryadapter.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, pathString);
                    decodeElementIndex |= 32;
                    break;
                case 6:
                    createdAt = transformerFactoryadapter.decodeLongElement(descriptor2, 6);
                    decodeElementIndex |= 64;
                    break;
                default:
                    // An index outside 0..6 is reported through SerializationErrors.unknownField;
                    // if that returns, deserialize returns null without ending the structure.
                    SerializationErrors.unknownField(i);
                    return null;
            }
        }
        transformerFactoryadapter.endStructure(descriptor2);
        // Arguments follow descriptor order, with the mask first.
        return new SavedMessage(decodeElementIndex, id, sourceId, sourceConversationId, author, text, pathString, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
