/*
 * Encodes and decodes a LetterRoute as a structure with one Long element named id at index 0. The
 * descriptor is built once in the static initializer and shared by serialize, deserialize and
 * getDescriptor.
 */
package unnamed;

/**
 * Serializer of LetterRoute: one required element, id.
 */
public final class LetterRouteSerializer implements GeneratedSerializer {
    public static final LetterRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LetterRouteSerializer serializer = new LetterRouteSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.ui.LetterRoute", serializer, 1);
        // false marks id as not optional, so a decoded route must contain it.
        generated.addElement("id", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, ((LetterRoute) value).id);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One LongSerializer, matching the single id element.
        return new KSerializer[] { LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        long id = 0L;
        // Bit 0 of seen is set once id was read; the route's constructor requires it.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements are left.
            if (index == -1) {
                break;
            }
            // Only index 0 is known; any other index goes to
            // SerializationErrors.throwUnknownField.
            if (index != 0) {
                SerializationErrors.throwUnknownField(index);
                return null;
            }
            id = input.decodeLongElement(descriptor, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new LetterRoute(seen, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
