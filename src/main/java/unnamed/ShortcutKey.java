package unnamed;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

/**
 * Shortcut key with a label, an icon and an optional id.
 */
public final class ShortcutKey {
   public String label;
   public IconCompat icon;
   public String id;

   // Items with an id compare by id only; otherwise by label
   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof ShortcutKey) {
         ShortcutKey key = (ShortcutKey)other;
         String id = this.id;
         String otherId = key.id;
         // If either side has an id, only the ids decide, so an item with an id never equals one
         // without an id; labels are compared only when both ids are null.
         if (id != null || otherId != null) {
            return Objects.equals(id, otherId);
         }

         // Objects.toString turns a null label into "null", so a null label equals a literal
         // "null" label.
         String label = Objects.toString(this.label);
         String otherLabel = Objects.toString(key.label);
         Boolean defaultFlag = false;
         if (Objects.equals(label, otherLabel) && defaultFlag.equals(defaultFlag) && defaultFlag.equals(defaultFlag)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      String id = this.id;
      // Matches equals: an id hashes alone, and otherwise the label text is hashed together with
      // fixed extra values.
      return id != null ? id.hashCode() : Objects.hash(new Object[]{Objects.toString(this.label), null, false, false});
   }
}
