package unnamed;

/** Another of the code's names for kotlinx.serialization's PluginGeneratedSerialDescriptor (l is addElement). */
public final class DescriptorBuilder extends PluginGeneratedSerialDescriptor {

    public DescriptorBuilder(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
