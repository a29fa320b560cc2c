/*
 * Records an item with a start offset and an end that may still be unknown, using
 * Integer.MIN_VALUE as the unset marker, then turns it into an immutable Range once an end is
 * available. The mask constructor lets callers leave the end out, and resolve supplies a default
 * in that case. Equality and hashing cover all four fields.
 */
package unnamed;

public final class MutableRange {
   public final Object item;
   public final int start;
   public int end;
   public final String tag;

   public MutableRange(Object item, int start, int end, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   /**
    * When the mask has value 4 set, the end argument is ignored and stored as MIN_VALUE; the tag
    * is always empty through this constructor.
    */
   public MutableRange(RangeItem item, int start, int end, int mask) {
      // bit 4 of the mask marks an omitted end
      this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
   }

   /**
    * A stored end wins over defaultEnd: end 12 with default 20 gives 12, while an unset end with
    * default 20 gives 20. If both are MIN_VALUE, Assertions.fail is reached before any Range is
    * built.
    */
   public final Range resolve(int defaultEnd) {
      if(this.end != -2147483648) {
         defaultEnd = this.end;
      }

      if(defaultEnd == -2147483648) {
         Assertions.fail("Item.end should be set first");
      }

      return new Range(this.item, this.start, defaultEnd, this.tag);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange range = (MutableRange)other;
         if(!Equality.areEqual(this.item, range.item)) {
            return false;
         } else if(this.start != range.start) {
            return false;
         } else if(this.end != range.end) {
            return false;
         } else if(!Equality.areEqual(this.tag, range.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      Object item = this.item;
      int itemHash;
      if(item == null) {
         itemHash = 0;
      } else {
         itemHash = item.hashCode();
      }

      // Folds item, start, end and tag in that order with multiplier 31; a null item counts as 0,
      // but tag is dereferenced and so must not be null.
      return this.tag.hashCode() + DataClassSupport.hashInt(this.end, DataClassSupport.hashInt(this.start, itemHash * 31, 31), 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MutableRange(item=");
      builder.append(this.item);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", tag=");
      builder.append(this.tag);
      builder.append(')');
      return builder.toString();
   }
}
