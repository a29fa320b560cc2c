/*
 * Converts a CompanionEntity record to and from a structure of 23 indexed elements. The static
 * descriptor fixes each element's name and position. getChildren lists one value serializer per
 * position in that same order. serialize writes elements by position, and deserialize accepts them
 * in whatever order the decoder yields, recording each position it saw in a bit mask that it
 * passes to the CompanionEntity constructor. Adding, removing or reordering a field means changing
 * the descriptor, the children array, both methods and the mask bits together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionEntitySerializer implements RangeProvider {
    /**
     * INSTANCE is declared above the static block, so it is already set when the block passes it
     * to the descriptor constructor; moving it below would hand the descriptor a null.
     */
    public static final CompanionEntitySerializer INSTANCE = new CompanionEntitySerializer();
    /**
     * Assigned once in the static initializer and shared by every call, because the descriptor
     * identifies element positions for both directions.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final ValueSerializer[] getChildren() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrappers are built only for the five elements that may hold null: avatar,
        // avatarEmoji, knownSince, lastLetterTry and speechVoiceOverride, at positions 5, 6, 7, 9
        // and 22.
        ValueSerializer avatarSerializer = Nullable.of(stringSerializer);
        ValueSerializer avatarEmojiSerializer = Nullable.of(stringSerializer);
        ValueSerializer knownSinceSerializer = Nullable.of(longSerializer);
        ValueSerializer lastLetterTrySerializer = Nullable.of(longSerializer);
        ValueSerializer voiceOverrideSerializer = Nullable.of(stringSerializer);
        // The length must equal the 23 elements declared in the descriptor, and slot i must match
        // the type that serialize and deserialize use at position i.
        ValueSerializer[] serializers = new ValueSerializer[23];
        serializers[0] = longSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = avatarSerializer;
        serializers[6] = avatarEmojiSerializer;
        serializers[7] = knownSinceSerializer;
        serializers[8] = longSerializer;
        serializers[9] = lastLetterTrySerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[10] = booleanSerializer;
        serializers[11] = booleanSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[12] = intSerializer;
        serializers[13] = booleanSerializer;
        serializers[14] = intSerializer;
        serializers[15] = booleanSerializer;
        serializers[16] = intSerializer;
        serializers[17] = intSerializer;
        serializers[18] = booleanSerializer;
        serializers[19] = booleanSerializer;
        serializers[20] = stringSerializer;
        serializers[21] = stringSerializer;
        serializers[22] = voiceOverrideSerializer;
        return serializers;
    }

    static {
        // The second argument of addElement is false for exactly apiBaseUrl, apiModel and
        // createdAt, which are the three elements serialize writes unconditionally; every element
        // marked true may be left out when it holds its default.
        PluginGeneratedSerialDescriptor q = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.db.CompanionEntity", INSTANCE, 23);
        q.addElement("id", true);
        q.addElement("name", true);
        q.addElement("persona", true);
        q.addElement("apiBaseUrl", false);
        q.addElement("apiModel", false);
        q.addElement("avatar", true);
        q.addElement("avatarEmoji", true);
        q.addElement("knownSince", true);
        q.addElement("createdAt", false);
        q.addElement("lastLetterTry", true);
        q.addElement("deepThinking", true);
        q.addElement("followUpEnabled", true);
        q.addElement("followUpDelaySeconds", true);
        q.addElement("freeTopicEnabled", true);
        q.addElement("freeTopicLevel", true);
        q.addElement("freeTopicQuietOn", true);
        q.addElement("freeTopicQuietStart", true);
        q.addElement("freeTopicQuietEnd", true);
        q.addElement("proactive", true);
        q.addElement("spokenModelOn", true);
        q.addElement("spokenApiBaseUrl", true);
        q.addElement("spokenApiModel", true);
        q.addElement("speechVoiceOverride", true);
        descriptor = q;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(AnimationSpecs encoder, Object obj) {
        CompanionEntity value = (CompanionEntity) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // All writes below go to the structure encoder returned here, and it is closed with
        // endStructure at the end.
        AnimationSpecs output = encoder.beginStructure(serialDescriptor);
        // Each optional element is written only when the encoder asks for defaults or the value
        // differs from its default; for example, an id of 0 is omitted unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.id != 0) {
            output.encodeLongElement(serialDescriptor, 0, value.id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.name, "")) {
            output.encodeStringElement(serialDescriptor, 1, value.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.persona, "")) {
            output.encodeStringElement(serialDescriptor, 2, value.persona);
        }
        // apiBaseUrl, apiModel and createdAt have no default to compare against and are always
        // written.
        output.encodeStringElement(serialDescriptor, 3, value.apiBaseUrl);
        output.encodeStringElement(serialDescriptor, 4, value.apiModel);
        // For nullable elements null is the default, so a null avatar is skipped unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.avatar != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.avatarEmoji != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.avatarEmoji);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.knownSince != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, value.knownSince);
        }
        output.encodeLongElement(serialDescriptor, 8, value.createdAt);
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.lastLetterTry != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, value.lastLetterTry);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.deepThinking) {
            output.encodeBooleanElement(serialDescriptor, 10, value.deepThinking);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.followUpEnabled) {
            output.encodeBooleanElement(serialDescriptor, 11, value.followUpEnabled);
        }
        // The default delay is 60, so a value of 60 is omitted. This int writer takes its
        // arguments in the order index, value, descriptor, unlike the other element writers.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.followUpDelaySeconds != 60) {
            output.encodeIntElement(12, value.followUpDelaySeconds, serialDescriptor);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.freeTopicEnabled) {
            output.encodeBooleanElement(serialDescriptor, 13, value.freeTopicEnabled);
        }
        // A freeTopicLevel of -1 is the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.freeTopicLevel != -1) {
            output.encodeIntElement(14, value.freeTopicLevel, serialDescriptor);
        }
        // freeTopicQuietOn and proactive default to true, so they are written only when false or
        // when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor) || !value.freeTopicQuietOn) {
            output.encodeBooleanElement(serialDescriptor, 15, value.freeTopicQuietOn);
        }
        // The quiet-period start and end are compared against their defaults of 1380 and 480 and
        // are skipped when equal.
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.freeTopicQuietStart != 1380) {
            output.encodeIntElement(16, value.freeTopicQuietStart, serialDescriptor);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.freeTopicQuietEnd != 480) {
            output.encodeIntElement(17, value.freeTopicQuietEnd, serialDescriptor);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !value.proactive) {
            output.encodeBooleanElement(serialDescriptor, 18, value.proactive);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.spokenModelOn) {
            output.encodeBooleanElement(serialDescriptor, 19, value.spokenModelOn);
        }
        // Both spoken API strings default to the empty string.
        if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.spokenApiBaseUrl, "")) {
            output.encodeStringElement(serialDescriptor, 20, value.spokenApiBaseUrl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.spokenApiModel, "")) {
            output.encodeStringElement(serialDescriptor, 21, value.spokenApiModel);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || value.speechVoiceOverride != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, value.speechVoiceOverride);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader input = decoder.beginStructure(serialDescriptor);
        // Each local keeps its placeholder (0, false or null) until its element is read; the mask,
        // not these values, tells the constructor which elements actually arrived.
        long id = 0L;
        long createdAt = 0L;
        String speechVoiceOverride = null;
        boolean reading = true;
        String avatarEmoji = null;
        Long lastLetterTry = null;
        Long knownSince = null;
        int mask = 0;
        String name = null;
        String persona = null;
        String apiBaseUrl = null;
        String apiModel = null;
        String avatar = null;
        boolean deepThinking = false;
        boolean followUpEnabled = false;
        int followUpDelaySeconds = 0;
        boolean freeTopicEnabled = false;
        int freeTopicLevel = 0;
        boolean freeTopicQuietOn = false;
        int freeTopicQuietStart = 0;
        int freeTopicQuietEnd = 0;
        boolean proactive = false;
        boolean spokenModelOn = false;
        String spokenApiBaseUrl = null;
        String spokenApiModel = null;
        // The loop keeps asking the decoder for the next position until it returns -1, so elements
        // may arrive in any order and absent ones are simply never visited.
        while (reading) {
            // Each case decodes its element and sets mask bit number index; for example, index 4
            // sets 0x10.
            int index = input.decodeElementIndex(serialDescriptor);
            int bit;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    name = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    persona = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    apiBaseUrl = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    apiModel = input.decodeStringElement(serialDescriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    // The value read so far is passed as the previous value, which is null unless
                    // this position was already decoded.
                    avatar = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, avatar);
                    mask |= 0x20;
                    continue;
                case 6:
                    avatarEmoji = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, avatarEmoji);
                    mask |= 0x40;
                    continue;
                case 7:
                    knownSince = (Long) input.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, knownSince);
                    mask |= 0x80;
                    continue;
                case 8:
                    createdAt = input.decodeLongElement(serialDescriptor, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    lastLetterTry = (Long) input.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, lastLetterTry);
                    mask |= 0x200;
                    continue;
                case 10:
                    deepThinking = input.decodeBooleanElement(serialDescriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    followUpEnabled = input.decodeBooleanElement(serialDescriptor, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    followUpDelaySeconds = input.decodeIntElement(serialDescriptor, 12);
                    mask |= 0x1000;
                    continue;
                case 13:
                    freeTopicEnabled = input.decodeBooleanElement(serialDescriptor, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    freeTopicLevel = input.decodeIntElement(serialDescriptor, 14);
                    mask |= 0x4000;
                    continue;
                case 15:
                    freeTopicQuietOn = input.decodeBooleanElement(serialDescriptor, 15);
                    // Cases 15 through 21 store their bit in bit and break to the shared update
                    // after the switch instead of continuing; 32768 is 1 shifted left by 15,
                    // matching index 15.
                    bit = 32768;
                    break;
                case 16:
                    freeTopicQuietStart = input.decodeIntElement(serialDescriptor, 16);
                    bit = 65536;
                    break;
                case 17:
                    freeTopicQuietEnd = input.decodeIntElement(serialDescriptor, 17);
                    bit = 131072;
                    break;
                case 18:
                    proactive = input.decodeBooleanElement(serialDescriptor, 18);
                    bit = 262144;
                    break;
                case 19:
                    spokenModelOn = input.decodeBooleanElement(serialDescriptor, 19);
                    bit = 524288;
                    break;
                case 20:
                    spokenApiBaseUrl = input.decodeStringElement(serialDescriptor, 20);
                    bit = 1048576;
                    break;
                case 21:
                    spokenApiModel = input.decodeStringElement(serialDescriptor, 21);
                    bit = 2097152;
                    break;
                case 22:
                    speechVoiceOverride = (String) input.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, speechVoiceOverride);
                    // Index 22 sets 0x400000, which is 1 shifted left by 22, directly and
                    // continues.
                    mask |= 0x400000;
                    continue;
                default:
                    // Any position outside 0 to 22 is passed to the unknown-index handler, and no
                    // entity is built.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
            // Reached only from cases 15 to 21, which assign bit before breaking.
            mask |= bit;
        }
        // The structure is closed before the entity is built, so the decoder has finished with
        // this object's elements first.
        input.endStructure(serialDescriptor);
        // The mask goes first so the constructor can tell which of the following arguments were
        // actually decoded.
        return new CompanionEntity(mask, id, name, persona, apiBaseUrl, apiModel, avatar, avatarEmoji, knownSince, createdAt, lastLetterTry, deepThinking, followUpEnabled, followUpDelaySeconds, freeTopicEnabled, freeTopicLevel, freeTopicQuietOn, freeTopicQuietStart, freeTopicQuietEnd, proactive, spokenModelOn, spokenApiBaseUrl, spokenApiModel, speechVoiceOverride);
    }
}
