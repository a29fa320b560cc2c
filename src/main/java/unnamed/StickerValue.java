/*
 * Wraps a Sticker as a StickerItem, with value equality on the wrapped sticker.
 */
package unnamed;

public final class StickerValue implements StickerItem {
   public final Sticker sticker;

   public StickerValue(Sticker sticker) {
      this.sticker = sticker;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StickerValue)) {
         return false;
      } else {
         StickerValue value = (StickerValue) other;
         return ComposeUtils.areEqual(this.sticker, value.sticker);
      }
   }

   @Override
   public final int hashCode() {
      // Calls sticker.hashCode() directly, so it needs a non-null sticker, whereas equals
      // tolerates null through areEqual.
      return this.sticker.hashCode();
   }

   @Override
   public final String toString() {
      return "Sticker(sticker=" + this.sticker + ")";
   }
}
