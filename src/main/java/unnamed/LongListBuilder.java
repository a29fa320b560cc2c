/*
 * A growable buffer of long values for serialization. ensureCapacity enlarges the backing array,
 * and build snapshots the first size entries into an UnsignedLongArray.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends SerializerUtils {
   public long[] values;
   public int size;

   @Override
   public final Object build() {
      // Copies only the first size entries. Later writes to values cannot change an array that has
      // already been built, and unused capacity is dropped.
      long[] copy = Arrays.copyOf(this.values, this.size);
      return new UnsignedLongArray(copy);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      long[] current = this.values;
      if (current.length < requiredCapacity) {
         int length = current.length;
         // With a current length of 4, a requirement of 5 grows the array to 8, while a
         // requirement of 10 grows it straight to 10.
         int newCapacity = requiredCapacity;
         // grow to at least twice the current length
         if (requiredCapacity < length * 2) {
            newCapacity = length * 2;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }
   }

   @Override
   public final int size() {
      return this.size;
   }
}
