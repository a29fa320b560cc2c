/*
 * Hands out the shared HolderSerializer instance as this type's serializer.
 */
package unnamed;

public final class BackupSettingsSerializerHolder
{
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
