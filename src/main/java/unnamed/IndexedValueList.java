/*
 * Serial descriptor of kind CLASS whose element descriptors are built by an ElementsFactory from
 * an element count and a name. Equality and hashing depend only on the serial name and the element
 * names, so any CLASS descriptor with the same ones compares equal to it.
 */
package unnamed;

public final class IndexedValueList extends GeneratedDescriptor {

   public final Kind kind = Kind.CLASS;
   public final LazyHolder elements;

   public IndexedValueList(int count, String name) {
      super(name, null, count);
      ElementsFactory factory = new ElementsFactory(count, name, this);
      this.elements = new LazyHolder(factory);
   }

   @Override
   public final ComposeFactory getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null && other instanceof Descriptor) {
            Descriptor descriptor = (Descriptor)other;
            if(descriptor.getKind() == Kind.CLASS && this.serialName.equals(descriptor.getSerialName()) && ComposeUtils.isSameValue(ColorUtils.elementNames(this), ColorUtils.elementNames(descriptor))) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int nameHash = this.serialName.hashCode();
      ElementIterator iterator = new ElementIterator(this);
      int elementsHash = 1;

      while(iterator.hasNext()) {
         String element = (String)iterator.next();
         int elementHash;
         if(element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }

         // Names are combined the way List.hashCode does it. For names "a" and "b": 1*31+97 = 128,
         // then 128*31+98 = 4066. A null name adds 0.
         elementsHash = elementsHash * 31 + elementHash;
      }

      return nameHash * 31 + elementsHash;
   }

   @Override
   public final Descriptor getElementDescriptor(int index) {
      // An index past the end of the element array throws ArrayIndexOutOfBoundsException from this
      // array access.
      return ((Descriptor[])this.elements.getValue())[index];
   }

   @Override
   public final String toString() {
      return CollectionUtilsKt.joinToString(new ElementFormatter(2, this), ", ", this.serialName.concat("("), ")", null, 56);
   }
}
