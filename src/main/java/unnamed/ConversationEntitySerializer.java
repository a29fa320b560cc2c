/*
 * Converts a 24-element conversation record to and from a serial format through one generated
 * descriptor. deserialize takes elements in whatever order the decoder reports them. It keeps each
 * in a local and sets one mask bit per element read, then passes the mask and every local to the
 * ConversationEntity constructor. serialize always writes title, createdAt and updatedAt, and
 * writes each other element only when it differs from its default or the encoder asks for
 * defaults. Element indexes in both methods, the getChildren array and the addElement order in the
 * static block must stay in step.
 */
package unnamed;

public final class ConversationEntitySerializer implements RangeProvider {
    /**
     * Shared instance that the static block passes to the descriptor as its owning serializer.
     */
    public static final ConversationEntitySerializer INSTANCE = new ConversationEntitySerializer();
    /**
     * Assigned once in the static initializer, after all 24 elements have been added.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final DeserializationStrategy[] getChildren() {
        // Entry i is the serializer for element i. For example, entry 7 is the nullable Long for
        // manualRank and entry 21 is the nullable String for recap.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new DeserializationStrategy[]{
                longSerializer, stringSerializer, longSerializer, longSerializer,
                longSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                Nullable.of(longSerializer), IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                stringSerializer, stringSerializer, stringSerializer, longSerializer,
                longSerializer, longSerializer, Nullable.of(stringSerializer),
                Nullable.of(longSerializer), Nullable.of(longSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConversationEntitySerializer.descriptor;
        CompositeDecoder input = decoder.beginComposite(descriptor);
        // Bit i is set when element i is read, so clear bits mark elements the input did not
        // supply. For example, reading only id and title leaves mask 0b11, which is 3.
        int mask = 0;
        // Locals start at Java zero values rather than at the entity's defaults. The mask passed
        // to the constructor records which locals were actually read.
        long conversationId = 0L, createdAt = 0L, updatedAt = 0L;
        long companionId = 0L, groupUsedDay = 0L;
        long groupTotalCalls = 0L, groupTextInputChars = 0L, groupTextOutputChars = 0L;
        Long manualRank = null, recapUntilId = null, recapUntilAt = null;
        String title = null, groupAnnouncement = null, groupMutedIds = null;
        String groupAvatarEmoji = null, recap = null;
        boolean isGroup = false, pinned = false, groupShareOutside = false, historyShareAllowed = false;
        int groupMode = 0, groupMaxReplies = 0, groupDailyLimit = 0, groupCallsToday = 0;
        boolean loop = true;

        // The decoder may report elements in any order and may leave optional ones out, so the
        // loop runs until it returns -1.
        while (loop) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    conversationId = input.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    createdAt = input.decodeLongElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    updatedAt = input.decodeLongElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    companionId = input.decodeLongElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    isGroup = input.decodeBooleanElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    pinned = input.decodeBooleanElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // Nullable elements pass the value read so far as the previous value, so a
                    // repeated element is decoded with that earlier value available.
                    manualRank = (Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, manualRank);
                    mask |= 128;
                    break;
                case 8:
                    groupMode = input.decodeIntElement(descriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    groupMaxReplies = input.decodeIntElement(descriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    groupDailyLimit = input.decodeIntElement(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    groupUsedDay = input.decodeLongElement(descriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    groupCallsToday = input.decodeIntElement(descriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    groupShareOutside = input.decodeBooleanElement(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    historyShareAllowed = input.decodeBooleanElement(descriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    groupAnnouncement = input.decodeStringElement(descriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    groupMutedIds = input.decodeStringElement(descriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    groupAvatarEmoji = input.decodeStringElement(descriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    groupTotalCalls = input.decodeLongElement(descriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    groupTextInputChars = input.decodeLongElement(descriptor, 19);
                    mask |= 524288;
                    break;
                case 20:
                    groupTextOutputChars = input.decodeLongElement(descriptor, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    recap = (String) input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, recap);
                    mask |= 2097152;
                    break;
                // Element 22 is recapUntilAt and element 23 is recapUntilId, the reverse of the
                // order in which the locals are declared. The constructor receives them in index
                // order.
                case 22:
                    recapUntilAt = (Long) input.decodeNullableSerializableElement(descriptor, 22, LongSerializer.INSTANCE, recapUntilAt);
                    mask |= 4194304;
                    break;
                case 23:
                    recapUntilId = (Long) input.decodeNullableSerializableElement(descriptor, 23, LongSerializer.INSTANCE, recapUntilId);
                    mask |= 8388608;
                    break;
                default:
                    // An index outside 0 to 23 goes to the unknown-field helper, and the null
                    // return only ends the method.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }

        // Runs once the decoder reports -1, before the entity is built.
        input.endStructure(descriptor);
        return new ConversationEntity(mask, conversationId, title, createdAt, updatedAt,
                companionId, isGroup, pinned, manualRank, groupMode, groupMaxReplies,
                groupDailyLimit, groupUsedDay, groupCallsToday, groupShareOutside,
                historyShareAllowed, groupAnnouncement, groupMutedIds, groupAvatarEmoji,
                groupTotalCalls, groupTextInputChars, groupTextOutputChars, recap,
                recapUntilAt, recapUntilId);
    }

    // Fields still holding their default value are skipped unless the encoder asks for defaults.
    @Override
    public final void serialize(AnimationSpecs serializer, Object value) {
        ConversationEntity entity = (ConversationEntity) value;
        // getClass throws a NullPointerException on a null value before any encoding starts.
        entity.getClass();

        SerialDescriptor forwardDesc = descriptor;
        AnimationSpecs output = serializer.beginEncoding(forwardDesc);

        // An id of 0 is left out unless defaults are requested. title and the two timestamps are
        // not optional in the descriptor, so they are written unconditionally.
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.id != 0L) {
            output.encodeLongElement(forwardDesc, 0, entity.id);
        }

        output.encodeStringElement(forwardDesc, 1, entity.title);
        output.encodeLongElement(forwardDesc, 2, entity.createdAt);
        output.encodeLongElement(forwardDesc, 3, entity.updatedAt);

        // companionId defaults to 1, so an entity whose companionId is 1 leaves this element out.
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.companionId != 1L) {
            output.encodeLongElement(forwardDesc, 4, entity.companionId);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.isGroup) {
            output.encodeBooleanElement(forwardDesc, 5, entity.isGroup);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.pinned) {
            output.encodeBooleanElement(forwardDesc, 6, entity.pinned);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.manualRank != null) {
            output.encodeNullableSerializableElement(forwardDesc, 7, LongSerializer.INSTANCE, entity.manualRank);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupMode != 0) {
            output.encodeIntElement(8, entity.groupMode, forwardDesc);
        }
        // groupMaxReplies defaults to 3 and groupDailyLimit to 40. For example, a daily limit of
        // 40 is skipped while 50 is written.
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupMaxReplies != 3) {
            output.encodeIntElement(9, entity.groupMaxReplies, forwardDesc);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupDailyLimit != 40) {
            output.encodeIntElement(10, entity.groupDailyLimit, forwardDesc);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupUsedDay != 0L) {
            output.encodeLongElement(forwardDesc, 11, entity.groupUsedDay);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupCallsToday != 0) {
            output.encodeIntElement(12, entity.groupCallsToday, forwardDesc);
        }
        // These two flags default to true, so they are written only when false. The test is
        // negated compared with isGroup and pinned above.
        if (output.shouldEncodeElementDefault(forwardDesc) || !entity.groupShareOutside) {
            output.encodeBooleanElement(forwardDesc, 13, entity.groupShareOutside);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || !entity.historyShareAllowed) {
            output.encodeBooleanElement(forwardDesc, 14, entity.historyShareAllowed);
        }
        // Text defaults are compared by value with areEqual. The announcement and the muted-id
        // list default to an empty string, and the avatar below defaults to its fixed literal.
        if (output.shouldEncodeElementDefault(forwardDesc) || !ComposeUtils.areEqual(entity.groupAnnouncement, "")) {
            output.encodeStringElement(forwardDesc, 15, entity.groupAnnouncement);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || !ComposeUtils.areEqual(entity.groupMutedIds, "")) {
            output.encodeStringElement(forwardDesc, 16, entity.groupMutedIds);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || !ComposeUtils.areEqual(entity.groupAvatarEmoji, "\uD83D\uDC65")) {
            output.encodeStringElement(forwardDesc, 17, entity.groupAvatarEmoji);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupTotalCalls != 0L) {
            output.encodeLongElement(forwardDesc, 18, entity.groupTotalCalls);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupTextInputChars != 0L) {
            output.encodeLongElement(forwardDesc, 19, entity.groupTextInputChars);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.groupTextOutputChars != 0L) {
            output.encodeLongElement(forwardDesc, 20, entity.groupTextOutputChars);
        }
        // The three recap elements default to null and are written only when set.
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.recap != null) {
            output.encodeNullableSerializableElement(forwardDesc, 21, StringSerializer.INSTANCE, entity.recap);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.recapUntilAt != null) {
            output.encodeNullableSerializableElement(forwardDesc, 22, LongSerializer.INSTANCE, entity.recapUntilAt);
        }
        if (output.shouldEncodeElementDefault(forwardDesc) || entity.recapUntilId != null) {
            output.encodeNullableSerializableElement(forwardDesc, 23, LongSerializer.INSTANCE, entity.recapUntilId);
        }

        // Closes the structure that beginEncoding opened on the same descriptor.
        output.endEncoding(forwardDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The third argument is the element count, which must match the 24 addElement calls and
        // the 24 entries returned by getChildren.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.ixlavio.cleos.data.db.ConversationEntity", INSTANCE, 24);
        // The call order fixes each element's index. The flag marks an element optional; only
        // title, createdAt and updatedAt are required.
        builder.addElement("id", true);
        builder.addElement("title", false);
        builder.addElement("createdAt", false);
        builder.addElement("updatedAt", false);
        builder.addElement("companionId", true);
        builder.addElement("isGroup", true);
        builder.addElement("pinned", true);
        builder.addElement("manualRank", true);
        builder.addElement("groupMode", true);
        builder.addElement("groupMaxReplies", true);
        builder.addElement("groupDailyLimit", true);
        builder.addElement("groupUsedDay", true);
        builder.addElement("groupCallsToday", true);
        builder.addElement("groupShareOutside", true);
        builder.addElement("historyShareAllowed", true);
        builder.addElement("groupAnnouncement", true);
        builder.addElement("groupMutedIds", true);
        builder.addElement("groupAvatarEmoji", true);
        builder.addElement("groupTotalCalls", true);
        builder.addElement("groupTextInputChars", true);
        builder.addElement("groupTextOutputChars", true);
        builder.addElement("recap", true);
        builder.addElement("recapUntilAt", true);
        builder.addElement("recapUntilId", true);
        descriptor = builder;
    }
}
