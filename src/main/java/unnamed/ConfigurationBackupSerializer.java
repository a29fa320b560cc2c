/*
 * Converts a ConfigurationBackup of four fields (a format string, a version int and two maps) to
 * and from the serialization format, using one descriptor built in the static block. Decoding
 * reads elements in whatever order the decoder reports them and marks each one seen as a bit in a
 * mask, which goes to the ConfigurationBackup constructor. Encoding writes all four fields in
 * index order. The two map fields use serializers held lazily in ConfigurationBackup.SERIALIZERS
 * at indices 2 and 3, and getChildren returns those same serializers.
 */
package unnamed;

import java.util.Map;

public final class ConfigurationBackupSerializer implements GeneratedSerializer, InputSource {
    public static final ConfigurationBackupSerializer INSTANCE = new ConfigurationBackupSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already set here, because static initializers run in textual order and its
        // field initializer comes before this block; the descriptor declares four element slots.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("com.ixlavio.cleos.data.ConfigurationBackup", INSTANCE, 4);
        // The order of these calls defines the element indices 0 to 3 that deserialize and
        // serialize use.
        descriptorBuilder.l("format", false);
        descriptorBuilder.l("version", false);
        descriptorBuilder.l("preferences", false);
        descriptorBuilder.l("secrets", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.C(serialDescriptor);
        LazyValue[] lazyValueArr = ConfigurationBackup.SERIALIZERS;
        boolean z = true;
        Map map = null;
        String strO = null;
        int iX = 0;
        int i = 0;
        Map map2 = null;
        while (z) {
            // The decoder reports the next element index, and -1 ends the loop, so elements can
            // arrive in any order or not at all.
            int iI = compositeDecoderC.i(serialDescriptor);
            if (iI == -1) {
                z = false;
            } else if (iI == 0) {
                strO = compositeDecoderC.o(serialDescriptor, 0);
                // Bit values 1, 2, 4 and 8 mark format, version, preferences and secrets as read,
                // so an object with every field present yields a mask of 15.
                i |= 1;
            } else if (iI == 1) {
                iX = compositeDecoderC.x(serialDescriptor, 1);
                i |= 2;
            } else if (iI == 2) {
                // The value already read for this slot, if any, is passed back to the decoder with
                // the map serializer.
                map2 = (Map) compositeDecoderC.w(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), map2);
                i |= 4;
            } else {
                // An index outside -1 to 3 goes to Errors.b, and the return of null follows it.
                if (iI != 3) {
                    Errors.b(iI);
                    return null;
                }
                map = (Map) compositeDecoderC.w(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), map);
                i |= 8;
            }
        }
        compositeDecoderC.r(serialDescriptor);
        // Any field that never arrived stays null or 0 and has no bit in the mask passed to the
        // constructor.
        return new ConfigurationBackup(i, strO, iX, map2, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(CompositeEncoder compositeEncoder, Object value) {
        ConfigurationBackup value2 = (ConfigurationBackup) value;
        // Throws NullPointerException at once if value is null.
        value2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderR = compositeEncoder.r(serialDescriptor);
        LazyValue[] lazyValueArr = ConfigurationBackup.SERIALIZERS;
        // Fields are written in descriptor order, each under its own index.
        compositeEncoderR.W(serialDescriptor, 0, value2.format);
        compositeEncoderR.N(1, value2.version, serialDescriptor);
        compositeEncoderR.S(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), value2.preferences);
        compositeEncoderR.S(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), value2.secrets);
        compositeEncoderR.Y(serialDescriptor);
    }

    @Override
    public final KSerializer[] getChildren() {
        LazyValue[] lazyValueArr = ConfigurationBackup.SERIALIZERS;
        // The order matches the descriptor: string, int, then the two lazily resolved map
        // serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.a, (KSerializer) lazyValueArr[2].getValue(), (KSerializer) lazyValueArr[3].getValue()};
    }
}
