/*
 * Holds one static mutable counter shared by every caller in the process.
 */
package unnamed;

public final class GlobalCounter {
   public static int counter;
   public static final GlobalCounter INSTANCE = new GlobalCounter();
}
