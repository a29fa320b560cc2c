/*
 * Holds parallel fixed-capacity arrays of values and ThreadLocalElement entries, together with the
 * owning context operations and a size counter starting at zero.
 */
package unnamed;

public final class SlotHolder {
   public final CoroutineContextOps owner;
   public final Object[] values;
   public final ThreadLocalElement[] entries;
   public int size;

   public SlotHolder(int capacity, CoroutineContextOps owner) {
      this.owner = owner;
      this.values = new Object[capacity];
      this.entries = new ThreadLocalElement[capacity];
   }
}
