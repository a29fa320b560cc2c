/*
 * Pairs a primitive long key with a ValueHolder and exposes the key through KeyedValue.
 */
package unnamed;

public final class LongKeyPair implements KeyedValue {
   public final long key;
   public final ValueHolder value;

   public LongKeyPair(long key, ValueHolder value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final long getKey() {
      return this.key;
   }
}
