/*
 * Serializable value pairing a font file with a name, with equality, hashing and text form built
 * from both strings; one constructor serves generated deserialization and checks that both fields
 * were read.
 */
package unnamed;

@SerializableClass
public final class DisplayFont {
   public static final NullableSerializerProvider Companion = new NullableSerializerProvider();
   public final String file;
   public final String name;

   public DisplayFont(int seenFields, String file, String name) {
      // Both low bits of seenFields must be set: e.g. seenFields 1 gives 1 & 3 = 1, so the
      // missing-field exception is raised.
      if (3 != (seenFields & 3)) {
         ComposerSetter.throwMissingFieldException(seenFields, 3, DisplayFontSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.file = file;
         this.name = name;
      }
   }

   public DisplayFont(String file, String name) {
      this.file = file;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayFont)) {
         return false;
      } else {
         DisplayFont that = (DisplayFont)other;
         if (!ObjectsUtil.areEqual(this.file, that.file)) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.name, that.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields that equals compares, as name + 31 * file; both must be non-null here,
      // though equals tolerates null.
      return this.name.hashCode() + this.file.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return TextUtils2.concatFiveStrings("DisplayFont(file=", this.file, ", name=", this.name, ")");
   }
}
