/*
 * Wraps a collection as a one-argument function that returns a Boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements UnaryFunction {
   public final int mode;
   public final Collection elements;

   public CollectionPredicate(int mode, Collection elements) {
      this.mode = mode;
      this.elements = elements;
   }

   @Override
   public final Object invoke(Object value) {
      boolean result;
      // Modes 0 and 1 both test membership. Any other mode casts the argument to List, removes
      // from it every element not in the collection, and returns whether the list changed.
      switch (this.mode) {
         case 0:
            result = this.elements.contains(value);
            break;
         case 1:
            result = this.elements.contains(value);
            break;
         default:
            result = ((List) value).retainAll(this.elements);
            break;
      }
      return result;
   }
}
