/*
 * Exposes BlackColor.value as a long, read once when the class initializes.
 */
package unnamed;

public abstract class LongConstants {
   public static final long defaultDuration;

   static {
      int stable = BlackColor.stable;
      defaultDuration = BlackColor.value;
   }
}
