/*
 * Hand-written serializer for DiaryRoute with two fields: a long id at index 0 and a boolean
 * secret at index 1. Encoding writes id every time and writes secret only when needed. Decoding
 * reads fields in any order until the decoder reports -1, and it records which fields it saw in a
 * bitmask. That mask is passed to the DiaryRoute constructor along with the values.
 */
package unnamed;

public final class DiaryRouteSerializer implements GeneratedSerializer {
    public static final DiaryRouteSerializer INSTANCE;
    /**
     * Built once in the static block; its element indices 0 and 1 must match the indices used in
     * serialize and deserialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        DiaryRouteSerializer serializer = new DiaryRouteSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.ixlavio.cleos.ui.DiaryRoute",
                serializer,
                2
        );

        generated.addElement("id", false);
        // Only secret is added with the flag set, matching serialize, which may leave it out when
        // it is false.
        generated.addElement("secret", true);

        descriptor = generated;
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object value) {
        DiaryRoute route = (DiaryRoute) value;

        SerialDescriptor descriptor = DiaryRouteSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        long id = route.routeId;
        boolean secret = route.secret;

        output.encodeLongElement(descriptor, 0, id);
        // Secret is written only if the encoder asks for defaults or the value is true; for
        // example a route with secret false and a default-skipping encoder produces just the id.
        if (output.shouldEncodeElementDefault(descriptor) || secret) {
            output.encodeBooleanElement(descriptor, 1, secret);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSer = LongSerializer.INSTANCE;
        BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
        return new KSerializer[] { longSer, boolSer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DiaryRouteSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // Fallbacks for fields absent from the input: id 0 and secret false.
        long id = 0L;
        boolean secret = false;
        // Bitmask of the fields seen: bit 1 for id and bit 2 for secret; input carrying only the
        // id yields 1, and both yield 3.
        int index = 0;
        boolean decoding = true;

        while (decoding) {
            int fieldIndex = input.decodeElementIndex(descriptor);

            // -1 from decodeElementIndex ends the loop; any other value is a field index.
            if (fieldIndex != -1) {
                if (fieldIndex == 0) {
                    id = input.decodeLongElement(descriptor, 0);
                    index |= 0b1;
                } else if (fieldIndex == 1) {
                    secret = input.decodeBooleanElement(descriptor, 1);
                    index |= 0b10;
                } else {
                    // Any index other than 0 or 1 goes to throwUnknownField, and no route is
                    // built.
                    SerializationErrors.throwUnknownField(fieldIndex);
                    return null;
                }
            } else {
                decoding = false;
            }
        }

        // Closed only after the loop has consumed every element.
        input.endStructure(descriptor);
        return new DiaryRoute(index, id, secret);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
