/*
 * Encodes and decodes a BackupFile as a fourteen-element structure through the serialization
 * library's encoder and decoder interfaces. The static block builds one shared descriptor whose
 * element order (format, version, exportedAt, settings, the list elements, then moments) fixes the
 * indices used by getChildren, deserialize and serialize. The first eight elements are registered
 * as required and the last six as optional. Serializers for indices 4 to 12 come from
 * BackupFile.childSerializers and are resolved through LazyValue on each use. deserialize gathers
 * the fields plus a bitmask of the indices it saw and passes both to the BackupFile constructor.
 */
package unnamed;

import java.util.List;

public final class BackupFileSerializer implements RangeProvider {
    /**
     * Created in the static block before the descriptor, because the descriptor's constructor
     * receives this instance.
     */
    public static final BackupFileSerializer INSTANCE;
    /**
     * Shared by all three operations; its element indices must match the case numbers in
     * deserialize and the element indices used in serialize and getChildren.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final DeserializationStrategy[] getChildren() {
        LazyValue[] lazySerializers = BackupFile.childSerializers;
        return new DeserializationStrategy[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                SettingsSerializer.INSTANCE,
                (DeserializationStrategy) lazySerializers[4].getValue(),
                (DeserializationStrategy) lazySerializers[5].getValue(),
                (DeserializationStrategy) lazySerializers[6].getValue(),
                (DeserializationStrategy) lazySerializers[7].getValue(),
                (DeserializationStrategy) lazySerializers[8].getValue(),
                (DeserializationStrategy) lazySerializers[9].getValue(),
                (DeserializationStrategy) lazySerializers[10].getValue(),
                (DeserializationStrategy) lazySerializers[11].getValue(),
                (DeserializationStrategy) lazySerializers[12].getValue(),
                Nullable.of(OptionalPayloadSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = BackupFile.childSerializers;
        boolean reading = true;
        // Bit i is set once element i has been read; for example, reading only format, version and
        // exportedAt leaves mask at 1 | 2 | 4 = 7, and reading all fourteen gives 16383.
        int mask = 0;
        BackupSettings backupSettings = null;
        String format = null;
        long exportedAt = 0;
        int version = 0;
        List conversations = null;
        List messages = null;
        List diary = null;
        List todos = null;
        MomentsSnapshot momentsSnapshot = null;
        List companions = null;
        List letters = null;
        List memories = null;
        List stickers = null;
        List groupMembers = null;
        while (reading) {
            // The index refers to the shared descriptor's element order, not to the element's
            // position in the input.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    format = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    version = input.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    exportedAt = input.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available; setting an already set bit again
                    // leaves mask unchanged.
                    backupSettings = (BackupSettings) input.decodeSerializableElement(serialDescriptor, 3, SettingsSerializer.INSTANCE, backupSettings);
                    mask |= 8;
                    break;
                case 4:
                    conversations = (List) input.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyValueArr[4].getValue(), conversations);
                    mask |= 16;
                    break;
                case 5:
                    messages = (List) input.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyValueArr[5].getValue(), messages);
                    mask |= 32;
                    break;
                case 6:
                    diary = (List) input.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyValueArr[6].getValue(), diary);
                    mask |= 64;
                    break;
                case 7:
                    todos = (List) input.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyValueArr[7].getValue(), todos);
                    mask |= 128;
                    break;
                case 8:
                    companions = (List) input.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyValueArr[8].getValue(), companions);
                    mask |= 256;
                    break;
                case 9:
                    letters = (List) input.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyValueArr[9].getValue(), letters);
                    mask |= 512;
                    break;
                case 10:
                    memories = (List) input.decodeSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazyValueArr[10].getValue(), memories);
                    mask |= 1024;
                    break;
                case 11:
                    stickers = (List) input.decodeSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyValueArr[11].getValue(), stickers);
                    mask |= 2048;
                    break;
                case 12:
                    groupMembers = (List) input.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazyValueArr[12].getValue(), groupMembers);
                    mask |= 4096;
                    break;
                case 13:
                    // Uses the nullable decoding call, matching the Nullable wrapper in
                    // getChildren, so a null moments entry is accepted.
                    momentsSnapshot = (MomentsSnapshot) input.decodeNullableSerializableElement(serialDescriptor, 13, OptionalPayloadSerializer.INSTANCE, momentsSnapshot);
                    mask |= 8192;
                    break;
                default:
                    // Any index outside -1 to 13 is reported through throwUnknownField instead of
                    // being skipped.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after -1 ends the loop; the unknown-field path returns before getting here.
        input.endStructure(serialDescriptor);
        // After the leading mask, the arguments follow the descriptor's element order, so unread
        // elements arrive as null or zero together with a clear bit that shows they were absent.
        return new BackupFile(mask, format, version, exportedAt, backupSettings, conversations, messages, diary, todos, companions, letters, memories, stickers, groupMembers, momentsSnapshot);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element count of 14 must equal the number of addElement calls below.
        BackupFileSerializer backupFileSerializer = new BackupFileSerializer();
        INSTANCE = backupFileSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixlavio.cleos.data.BackupFile", backupFileSerializer, 14);
        // Each call's position sets the element index; the boolean marks the element as optional,
        // and it is true only for the last six.
        pluginGeneratedSerialDescriptor.addElement("format", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("exportedAt", false);
        pluginGeneratedSerialDescriptor.addElement("settings", false);
        pluginGeneratedSerialDescriptor.addElement("conversations", false);
        pluginGeneratedSerialDescriptor.addElement("messages", false);
        pluginGeneratedSerialDescriptor.addElement("diary", false);
        pluginGeneratedSerialDescriptor.addElement("todos", false);
        pluginGeneratedSerialDescriptor.addElement("companions", true);
        pluginGeneratedSerialDescriptor.addElement("letters", true);
        pluginGeneratedSerialDescriptor.addElement("memories", true);
        pluginGeneratedSerialDescriptor.addElement("stickers", true);
        pluginGeneratedSerialDescriptor.addElement("groupMembers", true);
        pluginGeneratedSerialDescriptor.addElement("moments", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(CompositeEncoder compositeEncoder, Object obj) {
        BackupFile backupFile = (BackupFile) obj;
        // Calling getClass on a null input throws NullPointerException before anything is written.
        backupFile.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = compositeEncoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = BackupFile.childSerializers;
        String format = backupFile.format;
        MomentsSnapshot momentsSnapshot = backupFile.moments;
        List groupMembers = backupFile.groupMembers;
        List stickers = backupFile.stickers;
        List memories = backupFile.memories;
        List letters = backupFile.letters;
        List companions = backupFile.companions;
        // Required elements are written in index order with the same serializers that getChildren
        // reports.
        output.encodeStringElement(serialDescriptor, 0, format);
        output.encodeIntElement(1, backupFile.version, serialDescriptor);
        output.encodeLongElement(serialDescriptor, 2, backupFile.exportedAt);
        output.encodeSerializableElement(serialDescriptor, 3, SettingsSerializer.INSTANCE, backupFile.settings);
        output.encodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyValueArr[4].getValue(), backupFile.conversations);
        output.encodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyValueArr[5].getValue(), backupFile.messages);
        output.encodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyValueArr[6].getValue(), backupFile.diary);
        output.encodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyValueArr[7].getValue(), backupFile.todos);
        // Optional lists are only written when they differ from the empty default
        if (output.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.areEqual(companions, ApiKeyProvider.EMPTY)) {
            output.encodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyValueArr[8].getValue(), companions);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.areEqual(letters, ApiKeyProvider.EMPTY)) {
            output.encodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyValueArr[9].getValue(), letters);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.areEqual(memories, ApiKeyProvider.EMPTY)) {
            output.encodeSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazyValueArr[10].getValue(), memories);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.areEqual(stickers, ApiKeyProvider.EMPTY)) {
            output.encodeSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyValueArr[11].getValue(), stickers);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || !ComposeUtils.areEqual(groupMembers, ApiKeyProvider.EMPTY)) {
            output.encodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazyValueArr[12].getValue(), groupMembers);
        }
        // Moments has no empty-list default. It is skipped only when it is null and defaults are
        // not requested, and it then decodes back to null because deserialize starts it at null.
        if (output.shouldEncodeElementDefault(serialDescriptor) || momentsSnapshot != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, OptionalPayloadSerializer.INSTANCE, momentsSnapshot);
        }
        output.endStructure(serialDescriptor);
    }

    public BackupFileSerializer() {
    }
}
