/*
 * Pairs a short array, stored by reference without copying, with a boolean signed flag.
 */
package unnamed;

public final class ShortArrayWithFlag implements ListenEvent {
   public final short[] values;
   public final boolean signed;

   public ShortArrayWithFlag(short[] values, boolean signed) {
      this.values = values;
      this.signed = signed;
   }
}
