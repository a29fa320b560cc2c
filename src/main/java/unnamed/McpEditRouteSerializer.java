/*
 * Serializer for McpEditRoute as a structure with a single non-optional string element, id, at
 * index 0. serialize writes that element and deserialize collects it together with a presence
 * mask. INSTANCE must be assigned before the descriptor block runs, because the descriptor is
 * built with INSTANCE; swapping the two static blocks would hand it null.
 */
package unnamed;

public final class McpEditRouteSerializer implements GeneratedSerializer {

    public static final McpEditRouteSerializer INSTANCE;
    static {
        var serializer = new McpEditRouteSerializer();
        INSTANCE = serializer;
    }
    private static final SerialDescriptor descriptor;
    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.ui.McpEditRoute", INSTANCE, 1);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final McpEditRoute seed = (McpEditRoute) value;
        // getClass() on a null value throws NullPointerException, so nothing is written for null.
        seed.getClass();
        final SerialDescriptor serialDescriptor = descriptor;
        final Encoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, seed.id);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] getChildren() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor serialDescriptor = descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String id = null;
        int mask = 0;
        boolean loop = true;
        while (loop) {
            final int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new McpEditRoute(mask, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
