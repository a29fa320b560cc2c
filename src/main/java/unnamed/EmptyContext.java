/*
 * Represents the empty context: a singleton that holds no elements. Lookups return null, and
 * combining it with another context yields the other context unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContextOps, Serializable {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final Object fold(BinaryFunction operation, Object initial) {
      // With no elements to visit, the operation is never called and the initial value is returned
      // as given.
      return initial;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final CoroutineContextOps minusKey(ContextKey key) {
      return this;
   }

   @Override
   public final CoroutineContextOps plus(CoroutineContextOps context) {
      return context;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
