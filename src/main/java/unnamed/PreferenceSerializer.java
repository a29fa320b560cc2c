/*
 * Turns a ProviderPreference to and from its serialized form for kotlinx.serialization. The static
 * block builds one four-element descriptor that both directions index by position: 0 url, 1 model,
 * 2 enabled, 3 order. serialize always writes the two strings, and writes each optional field only
 * when it differs from its default or the encoder asks for defaults. deserialize collects whatever
 * elements arrive and hands them to ProviderPreference's constructor, together with a bitmask of
 * the elements it saw.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * ProviderPreference's serializer, as the plugin would generate it: url and model required,
 * enabled (default true) and order (default 0) optional, defaults not written.
 */
public final class PreferenceSerializer implements InputSource {
    /**
     * The one shared instance; the constructor is private.
     */
    public static final PreferenceSerializer a = new PreferenceSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = new PluginGeneratedSerialDescriptor("ProviderPreference", null, 4);
        DESCRIPTOR.addElement("url", false);
        DESCRIPTOR.addElement("model", false);
        DESCRIPTOR.addElement("enabled", true);
        DESCRIPTOR.addElement("order", true);
    }

    private PreferenceSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProviderPreference pref = (ProviderPreference) value;
        CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
        out.encodeStringElement(DESCRIPTOR, 0, pref.url);
        out.encodeStringElement(DESCRIPTOR, 1, pref.model);
        // For example, enabled true and order 0 with an encoder that skips defaults writes only
        // url and model.
        if (out.shouldEncodeElementDefault(DESCRIPTOR, 2) || !pref.enabled) {
            out.encodeBooleanElement(DESCRIPTOR, 2, pref.enabled);
        }
        if (out.shouldEncodeElementDefault(DESCRIPTOR, 3) || pref.order != 0) {
            out.encodeIntElement(DESCRIPTOR, 3, pref.order);
        }
        out.endStructure(DESCRIPTOR);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = ((kotlinx.serialization.encoding.Decoder) decoder).beginStructure(DESCRIPTOR);
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read, so input holding just url and model
        // gives 3.
        int seen = 0;
        String url = null;
        String model = null;
        boolean enabled = false;
        int order = 0;
        // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends; any index past 3
        // throws UnknownFieldException.
        for (int index = in.decodeElementIndex(DESCRIPTOR); index != -1; index = in.decodeElementIndex(DESCRIPTOR)) {
            switch (index) {
                case 0: url = in.decodeStringElement(DESCRIPTOR, 0); seen |= 1; break;
                case 1: model = in.decodeStringElement(DESCRIPTOR, 1); seen |= 2; break;
                case 2: enabled = in.decodeBooleanElement(DESCRIPTOR, 2); seen |= 4; break;
                case 3: order = in.decodeIntElement(DESCRIPTOR, 3); seen |= 8; break;
                default: throw new UnknownFieldException(index);
            }
        }
        in.endStructure(DESCRIPTOR);
        return new ProviderPreference(seen, url, model, enabled, order);
    }
}
