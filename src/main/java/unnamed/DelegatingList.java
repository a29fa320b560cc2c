/*
 * Exposes one of two backing stores through the standard List interface: mode 0 treats the backing
 * object as an ObjectArrayList, and any other mode treats it as an ObjectVector. Each method reads
 * the mode, casts the backing store and either forwards the call or works on the store's content
 * array and size directly. No data is copied, so every change made through this list lands in the
 * shared backing store. Iterators and sublists are views over this list that carry a flag of 0 or
 * 1, matching the mode.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingList implements List, IndexedCollection {
   /**
    * Chosen once at construction, so one instance always takes the same branch of every switch.
    */
   public final int mode;
   public final Object backing;

   public DelegatingList(int mode, Object backing) {
      this.mode = mode;
      this.backing = backing;
   }

   @Override
   public final void add(int index, Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            if (index >= 0) {
               int newSize = list.size;
               if (index <= newSize) {
                  newSize++;
                  Object[] content = list.content;
                  if (content.length < newSize) {
                     list.grow(newSize, content);
                  }
                  // Re-read after grow, because grow may replace the content array.
                  Object[] grown = list.content;
                  int size = list.size;
                  // When inserting at the end there is nothing to shift, so the copy is skipped.
                  if (index != size) {
                     ArrayUtils.copyInto(grown, grown, index + 1, index, size);
                  }
                  grown[index] = element;
                  list.size++;
                  return;
               }
            }
            list.throwIndexOutOfBounds(index);
            throw null;
         }
         default:
            ((ObjectVector) backing).add(index, element);
            return;
      }
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            if (index < 0 || index > list.size) {
               list.throwIndexOutOfBounds(index);
               throw null;
            }
            // An empty collection leaves the list unchanged, and position stays 0 so the method
            // returns false.
            boolean empty = elements.isEmpty();
            int position = 0;
            if (!empty) {
               int size = list.size;
               int newSize = elements.size() + size;
               Object[] content = list.content;
               if (content.length < newSize) {
                  list.grow(newSize, content);
               }
               Object[] grown = list.content;
               if (index != list.size) {
                  // Opens a gap as wide as the collection: the elements from index to the old size
                  // move right by elements.size().
                  ArrayUtils.copyInto(grown, grown, elements.size() + index, index, list.size);
               }
               for (Object element : elements) {
                  int next = position + 1;
                  // Position goes negative only if the int counter overflows, which would mean a
                  // collection with more than Integer.MAX_VALUE elements.
                  if (position < 0) {
                     CollectionChecks.throwIndexOverflow();
                     throw null;
                  }
                  grown[position + index] = element;
                  position = next;
               }
               int oldSize = list.size;
               list.size = elements.size() + oldSize;
               // Position is reused as the changed flag, so any non-empty insert returns true.
               position = 1;
            }
            return position != 0;
         }
         default:
            return ((ObjectVector) backing).addAll(index, elements);
      }
   }

   @Override
   public final void clear() {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            ((ObjectArrayList) backing).clear();
            return;
         default:
            ((ObjectVector) backing).clear();
            return;
      }
   }

   @Override
   public final boolean contains(Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            return ((ObjectArrayList) backing).contains(element);
         default:
            return ((ObjectVector) backing).contains(element);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      int mode = this.mode;
      boolean result = true;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            for (Object element : elements) {
               if (!list.contains(element)) {
                  result = false;
                  break;
               }
            }
            return result;
         }
         default: {
            ObjectVector vector = (ObjectVector) backing;
            for (Object element : elements) {
               if (!vector.contains(element)) {
                  result = false;
                  break;
               }
            }
            return result;
         }
      }
   }

   @Override
   public final Object get(int index) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            // On both paths the index is checked against this list before the backing store is
            // read. The vector path then reads the content array directly.
            ObjectListChecks.checkIndex(index, this);
            return ((ObjectArrayList) backing).get(index);
         default:
            VectorChecks.checkIndex(index, this);
            return ((ObjectVector) backing).content[index];
      }
   }

   @Override
   public final int indexOf(Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            return ((ObjectArrayList) backing).indexOf(element);
         default:
            return ((ObjectVector) backing).indexOf(element);
      }
   }

   @Override
   public final boolean isEmpty() {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            return ((ObjectArrayList) backing).isEmpty();
         default:
            return ((ObjectVector) backing).size == 0;
      }
   }

   @Override
   public final Iterator iterator() {
      switch (mode) {
         case 0:
            return new ListViewIterator(this, 0, 0);
         default:
            return new ListViewIterator(this, 0, 1);
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            Object[] content = list.content;
            int index = list.size - 1;
            if (element == null) {
               for (; index > -1; index--) {
                  if (content[index] == null) {
                     return index;
                  }
               }
            } else {
               for (; index > -1; index--) {
                  if (element.equals(content[index])) {
                     return index;
                  }
               }
            }
            return -1;
         }
         default: {
            ObjectVector vector = (ObjectVector) backing;
            Object[] content = vector.content;
            for (int index = vector.size - 1; index >= 0; index--) {
               if (ComposeUtils.areEqual(element, content[index])) {
                  return index;
               }
            }
            return -1;
         }
      }
   }

   @Override
   public final ListIterator listIterator() {
      switch (mode) {
         case 0:
            return new ListViewIterator(this, 0, 0);
         default:
            return new ListViewIterator(this, 0, 1);
      }
   }

   @Override
   public final Object remove(int index) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            ObjectListChecks.checkIndex(index, this);
            return ((ObjectArrayList) backing).removeAt(index);
         default:
            VectorChecks.checkIndex(index, this);
            return ((ObjectVector) backing).removeAt(index);
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            int oldSize = list.size;
            for (Object element : elements) {
               list.remove(element);
            }
            return oldSize != list.size;
         }
         default: {
            ObjectVector vector = (ObjectVector) backing;
            if (!elements.isEmpty()) {
               int oldSize = vector.size;
               for (Object element : elements) {
                  vector.remove(element);
               }
               if (oldSize != vector.size) {
                  return true;
               }
            }
            return false;
         }
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            int oldSize = list.size;
            Object[] content = list.content;
            for (int index = oldSize - 1; -1 < index; index--) {
               if (!elements.contains(content[index])) {
                  list.removeAt(index);
               }
            }
            return oldSize != list.size;
         }
         default: {
            ObjectVector vector = (ObjectVector) backing;
            int oldSize = vector.size;
            for (int index = oldSize - 1; -1 < index; index--) {
               if (!elements.contains(vector.content[index])) {
                  vector.removeAt(index);
               }
            }
            return oldSize != vector.size;
         }
      }
   }

   @Override
   public final Object set(int index, Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            ObjectListChecks.checkIndex(index, this);
            return ((ObjectArrayList) backing).set(index, element);
         default: {
            VectorChecks.checkIndex(index, this);
            Object[] content = ((ObjectVector) backing).content;
            Object previous = content[index];
            content[index] = element;
            return previous;
         }
      }
   }

   @Override
   public final int size() {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            return ((ObjectArrayList) backing).size;
         default:
            return ((ObjectVector) backing).size;
      }
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      switch (mode) {
         case 0:
            ObjectListChecks.checkSubList(this, fromIndex, toIndex);
            return new SubListView(this, fromIndex, toIndex, 0);
         default:
            VectorChecks.checkSubList(this, fromIndex, toIndex);
            return new SubListView(this, fromIndex, toIndex, 1);
      }
   }

   @Override
   public final Object[] toArray(Object[] array) {
      switch (mode) {
         case 0:
            return CollectionArrays.toArray(this, array);
         default:
            return CollectionArrays.toArray(this, array);
      }
   }

   @Override
   public final Object[] toArray() {
      switch (mode) {
         case 0:
            return CollectionArrays.toArray(this);
         default:
            return CollectionArrays.toArray(this);
      }
   }

   @Override
   public final ListIterator listIterator(int index) {
      switch (mode) {
         case 0:
            return new ListViewIterator(this, index, 0);
         default:
            return new ListViewIterator(this, index, 1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            return ((ObjectArrayList) backing).remove(element);
         default:
            return ((ObjectVector) backing).remove(element);
      }
   }

   @Override
   public final boolean add(Object element) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0:
            ((ObjectArrayList) backing).add(element);
            return true;
         default:
            ((ObjectVector) backing).add(element);
            return true;
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      int mode = this.mode;
      Object backing = this.backing;
      switch (mode) {
         case 0: {
            ObjectArrayList list = (ObjectArrayList) backing;
            int oldSize = list.size;
            for (Object element : elements) {
               list.add(element);
            }
            return oldSize != list.size;
         }
         default: {
            ObjectVector vector = (ObjectVector) backing;
            return vector.addAll(vector.size, elements);
         }
      }
   }
}
