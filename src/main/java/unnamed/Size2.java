/*
 * Value pair of width and height Dimension objects, compared and hashed by both fields. ZERO uses
 * ZeroDimension for each.
 */
package unnamed;

public final class Size2 {
   public static final Size2 ZERO = new Size2(ZeroDimension.INSTANCE, ZeroDimension.INSTANCE);
   public final Dimension width;
   public final Dimension height;

   public Size2(Dimension width, Dimension height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Size2)) {
         return false;
      } else {
         Size2 size = (Size2)other;
         return this.width.equals(size.width) && this.height.equals(size.height);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the width hash times 31 plus the height hash, so swapping width and height
      // usually changes it.
      int hash = this.width.hashCode() * 31;
      return this.height.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }
}
