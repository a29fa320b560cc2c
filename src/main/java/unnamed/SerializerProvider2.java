/*
 * Supplies the shared SettingsSerializer.INSTANCE as its rx1 serializer.
 */
package unnamed;

public final class SerializerProvider2 {
  public final rx1 serializer() {
    return SettingsSerializer.INSTANCE;
  }
}
