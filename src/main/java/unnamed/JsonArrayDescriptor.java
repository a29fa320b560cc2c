/*
 * Describes the JSON array type to the serialization framework as a list kind with one element
 * slot, named by the fixed serial name. A single shared instance is built in the static block.
 * Element lookups go to a DescriptorDelegate built around the descriptor from JsonFormats.
 * Annotations and optional flags are always empty or false.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {

    public final DescriptorDelegate delegate;

    public final static JsonArrayDescriptor instance;

    public static final String serialName;

    static {
        JsonArrayDescriptor descriptor = new JsonArrayDescriptor();
        instance = descriptor;
        serialName = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        JsonFormats formats = JsonFormats.instance;
        // requireNonNull makes construction, and with it class initialisation, fail with
        // NullPointerException if JsonFormats returns no descriptor.
        this.delegate = new DescriptorDelegate(Objects.requireNonNull(formats.getDescriptor()), 1);
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Element names are the index as text, so index 0 gives "0", without asking the delegate.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // getClass() throws NullPointerException on a null name before the delegate sees it.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public List getAnnotations() {
        return EmptyListHolder.instance;
    }

    @Override
    public DescriptorKind getKind() {
        return SerialKinds.LIST;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List getElementAnnotations(int index) {
        // The delegate's return value is discarded; every index gets the shared empty list unless
        // that call throws.
        this.delegate.getElementAnnotations(index);
        return EmptyListHolder.instance;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        // As with annotations, the delegate result is dropped and the answer is always false
        // unless the call throws.
        this.delegate.isElementOptional(index);
        return false;
    }
}
