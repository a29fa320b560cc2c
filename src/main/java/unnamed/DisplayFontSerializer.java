/*
 * Hand-written serializer for DisplayFont with two string fields, file at index 0 and name at
 * index 1. Encoding always writes both in index order. Decoding reads fields in any order until
 * the decoder returns -1 and keeps a bitmask of which were present. DisplayFont's constructor
 * receives that mask together with the values.
 */
package unnamed;

public final class DisplayFontSerializer implements GeneratedSerializer {
    public static final DisplayFontSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DisplayFontSerializer serializer = new DisplayFontSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.ixlavio.cleos.data.DisplayFont",
                serializer,
                2
        );

        generated.addElement("file", false);
        // Both elements are added with the flag off, and serialize writes them unconditionally.
        generated.addElement("name", false);

        descriptor = generated;
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object value) {
        DisplayFont font = (DisplayFont) value;

        SerialDescriptor descriptor = DisplayFontSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        String file = font.file;
        String name = font.name;

        output.encodeStringElement(descriptor, 0, file);
        output.encodeStringElement(descriptor, 1, name);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves both elements, in index order.
        return new KSerializer[] { serializer, serializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DisplayFontSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // Both start as null; a field missing from the input stays null and its bit stays clear.
        String file = null;
        String name = null;
        // Presence mask: bit 1 for file and bit 2 for name; input with only file gives 1 and a
        // null name, and both present gives 3.
        int index = 0;
        boolean decoding = true;

        while (decoding) {
            int fieldIndex = input.decodeElementIndex(descriptor);
            if (fieldIndex != -1) {
                if (fieldIndex == 0) {
                    file = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                } else if (fieldIndex == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                } else {
                    // Indices other than 0 and 1 are routed to throwUnknownField and decoding
                    // stops without building a font.
                    SerializationErrors.throwUnknownField(fieldIndex);
                    return null;
                }
            } else {
                decoding = false;
            }
        }

        // Ends the structure only once the loop has seen the end marker.
        input.endStructure(descriptor);

        return new DisplayFont(index, file, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
