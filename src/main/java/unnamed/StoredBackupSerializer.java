/*
 * Serializes StoredBackup records as an eight-field structure. A static descriptor fixes the field
 * names and their indexes, and childSerializers gives one serializer per index in the same order.
 * deserialize reads fields in whatever order the decoder reports them and records in a bitmask
 * which ones arrived. serialize always writes the first three fields and writes the rest only when
 * they differ from fixed values or the encoder asks for defaults.
 */
package unnamed;

public final class StoredBackupSerializer implements StructSerializer {
   public static final StoredBackupSerializer INSTANCE;
   private static final StructDescriptor descriptor;

   static {
      StoredBackupSerializer serializer = new StoredBackupSerializer();
      INSTANCE = serializer;
      GeneratedStructDescriptor generated = new GeneratedStructDescriptor("com.ixlavio.cleos.ai.StoredBackup", serializer, 8);
      // The flag is false for id, name and secret and true for the other five, which are the same
      // five that serialize may omit. The order of these calls defines the indexes 0 to 7 used
      // below.
      generated.addElement("id", false);
      generated.addElement("name", false);
      generated.addElement("secret", false);
      generated.addElement("enabled", true);
      generated.addElement("priority", true);
      generated.addElement("modelScope", true);
      generated.addElement("health", true);
      generated.addElement("cooldownUntil", true);
      descriptor = generated;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      StringValueSerializer string = StringValueSerializer.INSTANCE;
      // The order must match the element indexes: strings at 0, 1, 2, 5 and 6, boolean at 3, int
      // at 4 and long at 7.
      return new ValueSerializer[]{string, string, string, BooleanValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, string, string, LongValueSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      StructDescriptor descriptor = StoredBackupSerializer.descriptor;
      StructDecoder input = decoder.beginStructure(descriptor);
      // Each decoded index sets bit 1 << index in mask. For example, reading id, name, secret and
      // priority gives 1 | 2 | 4 | 16 = 23, and the mask is passed to the StoredBackup constructor
      // along with the values.
      int mask = 0;
      long cooldownUntil = 0L;
      // Fields that are never read keep these initial zero, false or null values when they are
      // passed to the constructor.
      int reading = 1;
      String id = null;
      String name = null;
      String secret = null;
      boolean enabled = false;
      String modelScope = null;
      int priority = 0;
      String health = null;

      while (reading != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 means the decoder has no more elements and ends the loop.
            case -1:
               reading = 0;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               name = input.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               secret = input.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               enabled = input.decodeBooleanElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               priority = input.decodeIntElement(descriptor, 4);
               mask |= 16;
               break;
            case 5:
               modelScope = input.decodeStringElement(descriptor, 5);
               mask |= 32;
               break;
            case 6:
               health = input.decodeStringElement(descriptor, 6);
               mask |= 64;
               break;
            case 7:
               cooldownUntil = input.decodeLongElement(descriptor, 7);
               mask |= 128;
               break;
            // Any index outside 0 to 7 is reported to SerializationErrors.unknownField, and
            // endStructure is not reached.
            default:
               SerializationErrors.unknownField(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      return new StoredBackup(mask, id, name, secret, enabled, priority, modelScope, health, cooldownUntil);
   }

   @Override
   public final StructDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StructEncoder encoder, Object value) {
      StoredBackup backup = (StoredBackup) value;
      StructDescriptor descriptor = StoredBackupSerializer.descriptor;
      StructEncoder output = encoder.beginStructure(descriptor);
      String id = backup.id;
      long cooldownUntil = backup.cooldownUntil;
      String health = backup.health;
      String modelScope = backup.modelScope;
      int priority = backup.priority;
      boolean enabled = backup.enabled;
      // The first three fields are written unconditionally, matching their false flags in the
      // descriptor.
      output.encodeStringElement(descriptor, 0, id);
      output.encodeStringElement(descriptor, 1, backup.name);
      output.encodeStringElement(descriptor, 2, backup.secret);
      // Example: enabled true, priority 10, health "UNKNOWN" and cooldownUntil 0 are left out
      // unless shouldEncodeElementDefault returns true, whereas a priority of 5 is always written.
      if (output.shouldEncodeElementDefault(descriptor) || !enabled) {
         output.encodeBooleanElement(descriptor, 3, enabled);
      }

      if (output.shouldEncodeElementDefault(descriptor) || priority != 10) {
         output.encodeIntElement(4, priority, descriptor);
      }

      if (output.shouldEncodeElementDefault(descriptor) || !ComposeUtils.areEqual(modelScope, "")) {
         output.encodeStringElement(descriptor, 5, modelScope);
      }

      if (output.shouldEncodeElementDefault(descriptor) || !ComposeUtils.areEqual(health, "UNKNOWN")) {
         output.encodeStringElement(descriptor, 6, health);
      }

      if (output.shouldEncodeElementDefault(descriptor) || cooldownUntil != 0L) {
         output.encodeLongElement(descriptor, 7, cooldownUntil);
      }

      output.endStructure(descriptor);
   }
}
