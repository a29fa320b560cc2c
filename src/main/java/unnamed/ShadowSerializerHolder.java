/*
 * Returns the shared ShadowDataSerializer instance as an InputSource serializer.
 */
package unnamed;

public final class ShadowSerializerHolder {
   public final InputSource serializer() {
      return ShadowDataSerializer.INSTANCE;
   }
}
