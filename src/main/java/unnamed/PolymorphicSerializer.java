/*
 * Serializer bound to one base class reference. Its SerialDescriptor comes from a
 * DescriptorFactory, created with 17 and this serializer, and held in a lazy value of mode
 * PUBLICATION. The factory therefore runs on the first getDescriptor call rather than in the
 * constructor, and toString reports the base class.
 */
package unnamed;

public final class PolymorphicSerializer extends AbstractSerializer {
    public final KClassRef baseClass;
    public final LazyValue descriptorLazy;

    public PolymorphicSerializer(KClassRef baseClass) {
        this.baseClass = baseClass;
        DescriptorFactory factory = new DescriptorFactory(17, this);
        this.descriptorLazy = AppWidgetMessageAction.lazy(LazyMode.PUBLICATION, factory);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final KClassRef getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String str = "kotlinx.serialization.PolymorphicSerializer(baseClass: ";
        stringBuilder.append(str);
        stringBuilder.append(this.baseClass);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
