package unnamed;

public final class TodoEntitySerializer implements RangeProvider {
    public static final TodoEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The single INSTANCE owns the descriptor, and the addElement order fixes the indexes 0 to
        // 6 used by every method below.
        TodoEntitySerializer todoEntitySerializer = new TodoEntitySerializer();
        INSTANCE = todoEntitySerializer;
        PluginGeneratedSerialDescriptor j = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.db.TodoEntity", todoEntitySerializer, 7);
        j.addElement("id", true);
        // title and createdAt are the two elements added with false, matching the two that
        // serialize writes unconditionally.
        j.addElement("title", false);
        j.addElement("note", true);
        j.addElement("done", true);
        j.addElement("dueDay", true);
        j.addElement("createdAt", false);
        j.addElement("doneAt", true);
        descriptor = j;
    }

    @Override
    public final void serialize(AnimationSpecs animationSpecs, Object obj) {
        TodoEntity valueHolder = (TodoEntity) obj;
        // getClass() makes a null entity fail with NullPointerException before anything is
        // encoded.
        valueHolder.getClass();
        long j = valueHolder.id;
        SerialDescriptor serialDescriptor = descriptor;
        AnimationSpecs animationSpecsBeginStructure = animationSpecs.beginStructure(serialDescriptor);
        // An id of 0 is omitted unless defaults are requested: id 5 writes element 0, id 0 does
        // not.
        if (animationSpecsBeginStructure.shouldEncodeElementDefault(serialDescriptor) || j != 0) {
            animationSpecsBeginStructure.encodeLongElement(serialDescriptor, 0, j);
        }
        String str = valueHolder.title;
        Long l = valueHolder.doneAt;
        Long l2 = valueHolder.dueDay;
        boolean z = valueHolder.done;
        String str2 = valueHolder.note;
        animationSpecsBeginStructure.encodeStringElement(serialDescriptor, 1, str);
        // The same rule skips note when it equals "", done when false, and dueDay and doneAt when
        // null.
        if (animationSpecsBeginStructure.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.areEqual(str2, "")) {
            animationSpecsBeginStructure.encodeStringElement(serialDescriptor, 2, str2);
        }
        if (animationSpecsBeginStructure.shouldEncodeElementDefault(serialDescriptor) || z) {
            animationSpecsBeginStructure.encodeBooleanElement(serialDescriptor, 3, z);
        }
        if (animationSpecsBeginStructure.shouldEncodeElementDefault(serialDescriptor) || l2 != null) {
            animationSpecsBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l2);
        }
        animationSpecsBeginStructure.encodeLongElement(serialDescriptor, 5, valueHolder.createdAt);
        if (animationSpecsBeginStructure.shouldEncodeElementDefault(serialDescriptor) || l != null) {
            animationSpecsBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, l);
        }
        // Closes the structure opened with beginStructure; every element write above goes through
        // that structure encoder.
        animationSpecsBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ContentConverter[] getChildren() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        ContentConverter nullable = Nullable.makeNullable(longSerializer);
        ContentConverter nullable2 = Nullable.makeNullable(longSerializer);
        // Position n must serve element n, so dueDay and doneAt use nullable long serializers
        // while id and createdAt use the plain one.
        return new ContentConverter[]{longSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullable, longSerializer, nullable2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Elements that never arrive keep these starting values: id and createdAt 0, done false,
        // and strings and Longs null.
        int i = 0;
        boolean z2 = false;
        String str = null;
        long j = 0;
        Long l = null;
        String str2 = null;
        Long l2 = null;
        boolean z3 = true;
        long j2 = 0;
        // z3 keeps the loop going until decodeElementIndex returns -1.
        while (z3) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z3 = false;
                    break;
                case 0:
                    j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                    // Bit n of i records that element n was read. For example, id, title and
                    // createdAt give 1 | 2 | 32 = 35. The mask is passed to TodoEntity with the
                    // values.
                    i |= 1;
                    break;
                case 1:
                    str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    z2 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current l2 is passed as the previous value for element 4.
                    l2 = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l2);
                    i |= 16;
                    break;
                case 5:
                    j2 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    l = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, l);
                    i |= 64;
                    break;
                default:
                    // Any index outside -1 to 6 goes to throwUnknownIndex; the following return
                    // null is reached only if that call returns.
                    SerializationErrors.throwUnknownIndex(iDecodeElementIndex);
                    return null;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the mask, and title and note stay null when
        // their bits are missing.
        return new TodoEntity(i, j, str, str2, z2, l2, j2, l);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
