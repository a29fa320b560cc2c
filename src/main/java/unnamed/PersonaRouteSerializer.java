/*
 * Serializes a route object that holds a single long, companionId, as a one-element structure and
 * reads it back. The descriptor is built once in the static block, with that element marked as not
 * optional, and both directions share it.
 */
package unnamed;

public final class PersonaRouteSerializer implements GeneratedSerializer {
    public static final PersonaRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PersonaRouteSerializer instance = new PersonaRouteSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.ui.PersonaRoute", (GeneratedSerializer)instance, 1);
        pluginGeneratedSerialDescriptor.addElement("companionId", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(final CompositeEncoder compositeEncoder, final Object o) {
        final PersonaRoute personaRoute = (PersonaRoute)o;
        personaRoute.getClass();
        final SerialDescriptor descriptor = PersonaRouteSerializer.descriptor;
        final CompositeEncoder beginStructure = compositeEncoder.beginStructure(descriptor);
        beginStructure.encodeLongElement(descriptor, 0, personaRoute.companionId);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final DeserializationStrategy[] getChildren() {
        // The single element is handled by the built-in long serializer.
        return new DeserializationStrategy[] { LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PersonaRouteSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        long long1 = 0L;
        boolean b = true;
        int n = 0;
        // Reads element indices until -1 signals the end. Index 0 stores the value and sets bit 0
        // of n, and any other index is rejected. Example: input with companionId gives n 1, while
        // an empty structure leaves n 0 and the value 0, and both reach the constructor.
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                long1 = beginStructure.decodeLongElement(descriptor, 0);
                n = 1;
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new PersonaRoute(n, long1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PersonaRouteSerializer.descriptor;
    }
}
