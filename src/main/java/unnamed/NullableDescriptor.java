/*
 * Every index- or name-based element query, plus the kind, the inline flag and the annotations,
 * comes straight from the wrapped descriptor. The name, the element-name set, nullability and the
 * string form are fixed here. Two wrappers are equal when their wrapped descriptors are equal, and
 * the hash is the wrapped hash times 31.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Nullable view of a descriptor: delegates everything to the original, reports itself as
 * nullable and appends "?" to the name.
 */
public final class NullableDescriptor implements SerialDescriptor, CacheKey {
    public final SerialDescriptor delegate;
    public final String name;
    public final Set elementNames;

    public NullableDescriptor(SerialDescriptor original) {
        // getClass makes a null original throw at construction.
        original.getClass();
        this.delegate = original;
        // The name is computed once; for example, an original named Foo gives Foo?.
        this.name = original.getName() + '?';
        // Element names are captured once, here, through CollectionUtils.cachedNames rather than
        // read on each call.
        this.elementNames = CollectionUtils.cachedNames(original);
    }

    @Override
    public final int indexOfElement(String name) {
        // A null name throws before delegation.
        name.getClass();
        return delegate.indexOfElement(name);
    }


    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final DescriptorKind getKind() {
        return delegate.getKind();
    }

    @Override
    public final int getElementsCount() {
        return delegate.getElementsCount();
    }


    @Override
    public final String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (this != obj) {
            if (obj instanceof NullableDescriptor) {
                SerialDescriptor delegate = ((NullableDescriptor) obj).delegate;
                // Only the wrapped descriptors are compared, so wrappers of equal originals are
                // equal.
                if (ComposeUtils.areEqual(this.delegate, delegate)) {
                    isEqual = true;
                }
            }
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public final Set getElementNames() {
        return elementNames;
    }

    @Override
    public final List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode() * 31;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public final String toString() {
        // Built from the wrapped descriptor's toString, which need not match getName.
        return delegate + "?";
    }
}
