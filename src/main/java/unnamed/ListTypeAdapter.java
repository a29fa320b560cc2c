/*
 * Decodes a list by collecting elements into an ArrayList and then turning it into an array typed
 * by elementType. sizeOf and setElement take the ArrayList builder, while iteratorOf and lengthOf
 * take a finished Object array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ListTypeAdapter extends ListSerializer {

   public final KClassRef elementType;

   public final CollectionDescriptor descriptor;

    public ListTypeAdapter(KClassRef elementType, DeserializationStrategy elementSerializer) {
      super(elementSerializer);
        this.elementType = elementType;
        // A null element descriptor fails here with NullPointerException from requireNonNull.
        this.descriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 0);
    }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public Object newAccumulator() {
      return new ArrayList<>();
   }

   @Override
    public int sizeOf(Object value) {
        ArrayList<?> builder = (ArrayList<?>) value;
        return builder.size();
    }

    @Override
    public Iterator iteratorOf(Object type) {
        Object[] array = (Object[]) type;
       return new ArrayIterator(1, array);

    }

    @Override
    public int lengthOf(Object type) {
       Object[] array = (Object[]) type;
       return array.length;
    }

    @Override
    public Object toArray(Object type) {
        ArrayList<?> builder = (ArrayList<?>) type;
        // The array is sized to builder.size(), so toArray fills it and returns it. An element
        // that is not assignable to that class raises ArrayStoreException.
        Object array = Array.newInstance(ColorMath.getRawClass(this.elementType), builder.size());
        return builder.toArray((Object[]) array);
    }

    /**
     * add(index, …) inserts the element and shifts later elements, so index must be between 0 and
     * the current size.
     */
    @Override
    public void setElement(int index, Object obj1, Object obj2){
       ((ArrayList) obj1).add(index, obj2);
   }

    @Override
    public Object buildFrom(Object o) {
        throw null;
    }
}
