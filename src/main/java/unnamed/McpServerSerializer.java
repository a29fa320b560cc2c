/*
 * Serializer for McpServer with eight elements: id, name, url, token, header, enabled, askFirst
 * and allowed. The static block builds one descriptor that getDescriptor, deserialize and
 * serialize all share. getChildren lists the element serializers in the same index order.
 * deserialize records each element it reads as a bit in a mask that it passes to the McpServer
 * constructor. serialize always writes id and skips any other element that holds its default,
 * unless the encoder asks for defaults.
 */
package unnamed;

import java.util.Set;

public final class McpServerSerializer implements RangeProvider {
    public static final McpServerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        McpServerSerializer mcpServerSerializer = new McpServerSerializer();
        INSTANCE = mcpServerSerializer;
        // The element count 8 and the order of the addElement calls fix the indexes 0–7 used by
        // getChildren, deserialize and serialize, so all four must change together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.McpServer", mcpServerSerializer, 8);
        // id is the only element registered as not optional, so it is required when decoding.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("token", true);
        pluginGeneratedSerialDescriptor.addElement("header", true);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("askFirst", true);
        pluginGeneratedSerialDescriptor.addElement("allowed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final DeserializationStrategy[] getChildren() {
        // Elements 0–4 are strings and 5–6 are booleans; index 7 takes its serializer lazily from
        // McpServer.childSerializers.
        LazyValue[] lazyValueArr = McpServer.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (DeserializationStrategy) lazyValueArr[7].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = McpServer.childSerializers;
        boolean z = true;
        String str = null;
        Set set = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i = 0;
        boolean z2 = false;
        boolean z3 = false;
        // Elements arrive in whatever order the decoder yields them, and the loop ends when it
        // returns −1.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit k of i marks element k as read; for example, a payload with only id and
                    // enabled gives i = 1 | 32 = 33.
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    z3 = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    // The set decoded so far is passed as the previous value.
                    set = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyValueArr[7].getValue(), set);
                    i |= 128;
                    break;
                default:
                    // An index outside 0–7 goes to SerializationErrors.throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure opened by beginStructure is closed before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new McpServer(i, str, str2, str3, str4, str5, z2, z3, set);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(AnimationSpecs animationSpecs, Object obj) {
        McpServer mcpServer = (McpServer) obj;
        // getClass() fails fast with a NullPointerException on a null value.
        mcpServer.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        AnimationSpecs beginStructure = animationSpecs.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = McpServer.childSerializers;
        String str = mcpServer.id;
        Set set = mcpServer.allowed;
        boolean z = mcpServer.askFirst;
        boolean z2 = mcpServer.enabled;
        String str2 = mcpServer.header;
        String str3 = mcpServer.token;
        String str4 = mcpServer.url;
        String str5 = mcpServer.name;
        // id is always written.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        // Each optional string is written only when the encoder wants defaults or the value
        // differs from "", so empty strings are omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.equal(str5, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.equal(str4, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.equal(str3, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.equal(str2, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, str2);
        }
        // The booleans are written only when false or when defaults are wanted, so true is treated
        // as their default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !z2) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, z2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 6, z);
        }
        // allowed is omitted when it equals EmptySetHolder.emptySet.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.equal(set, EmptySetHolder.emptySet)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyValueArr[7].getValue(), set);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
