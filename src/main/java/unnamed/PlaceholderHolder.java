/*
 * Exposes NONE as 0 and constructs a PlaceholderState(0) at class load without keeping it.
 */
package unnamed;

public abstract class PlaceholderHolder {
   public static final int NONE;

   static {
      NONE = 0;
      new PlaceholderState(0);
   }
}
