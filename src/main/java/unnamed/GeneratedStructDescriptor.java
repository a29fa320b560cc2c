package unnamed;

/** Another of the code's names for kotlinx.serialization's PluginGeneratedSerialDescriptor. */
public final class GeneratedStructDescriptor extends PluginGeneratedSerialDescriptor implements StructDescriptor {

    public GeneratedStructDescriptor(String serialName, StructSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
