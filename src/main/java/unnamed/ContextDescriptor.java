/*
 * Presents an existing descriptor under a serial name that also carries a class reference. Element
 * names, descriptors, annotations, optionality, kind and count are all read straight from the
 * original. Only the name, equality, hash code and string form involve the class.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements SerialDescriptor {
    public final ClassData original;
    public final KClassRef kClass;
    public final String serialName;

    public ContextDescriptor(ClassData original, KClassRef kClass) {
        this.original = original;
        this.kClass = kClass;
        // The name is built once at construction. For example, an original named "Msg" with a
        // class whose getName returns "Foo" gives "Msg<Foo>".
        this.serialName = new StringBuilder(original.serialName).append('<').append(kClass.getName()).append('>').toString();
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws a NullPointerException here, before the lookup is delegated.
        name.getClass();
        return this.original.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final ComposeFactory getKind() {
        return this.original.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        // The index lookups read the original's arrays directly, so an index outside
        // 0..elementsCount-1 throws ArrayIndexOutOfBoundsException.
        return this.original.elementNames[index];
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the built name's hash to 31 times the class's hash.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.elementOptionality[index];
    }

    @Override
    public final boolean equals(Object other) {
        ContextDescriptor cd;
        if (other instanceof ContextDescriptor) {
            cd = (ContextDescriptor) other;
        } else {
            cd = null;
        }
        // Equality needs another ContextDescriptor with an equal original and an equal class. The
        // built name itself is never compared.
        return cd != null && this.original.equals(cd.original) && cd.kClass.equals(this.kClass);
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
