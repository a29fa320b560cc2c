/*
 * A stateless singleton key whose getKey always returns "recap". Equality is by type, so the
 * constant hashCode keeps equals and hashCode consistent.
 */
package unnamed;

public final class RecapMark implements KeyedValue2 {
   public static final RecapMark INSTANCE = new RecapMark();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof RecapMark;
      }
   }

   @Override
   public final Object getKey() {
      return "recap";
   }

   @Override
   public final int hashCode() {
      return -1759167320;
   }

   @Override
   public final String toString() {
      return "RecapMark";
   }
}
