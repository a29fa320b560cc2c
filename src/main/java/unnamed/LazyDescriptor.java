/*
 * SerialDescriptor that obtains its real descriptor from a LazyHolder built over the supplier, and
 * forwards every query to that descriptor.
 */
package unnamed;

import java.util.List;

public final class LazyDescriptor implements SerialDescriptor {
    public final LazyHolder delegate;

    public LazyDescriptor(ValueSupplier valueSupplier) {
        this.delegate = new LazyHolder(valueSupplier);
    }

    public final int indexOf(String str) {
        return getDelegate().indexOf(str);
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final ComposeFactory getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return getDelegate().getElementName(i);
    }

    public final SerialDescriptor getDelegate() {
        // Every method above goes through here. The holder's value is cast to SerialDescriptor, so
        // a value of another type raises ClassCastException on the first query.
        return (SerialDescriptor) this.delegate.getValue();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getDelegate().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDelegate().getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDelegate().isElementOptional(i);
    }
}
