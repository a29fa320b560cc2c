/*
 * Returns the shared ThinkingStateCodec instance as an InputSource serializer.
 */
package unnamed;

public final class ThinkingStateSerializer {
   public final InputSource serializer() {
      return ThinkingStateCodec.INSTANCE;
   }
}
