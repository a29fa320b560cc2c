/*
 * Forwards reads and writes of a value to a wrapped delegate and reports a fixed owner context; it
 * holds no state beyond these two references.
 */
package unnamed;

public final class DelegatingValue implements MutableValue, ContextScope {
   public final MutableValue delegate;
   public final CoroutineContextOps owner;

   public DelegatingValue(MutableValue delegate, CoroutineContextOps owner) {
      this.delegate = delegate;
      this.owner = owner;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final CoroutineContextOps getOwner() {
      return this.owner;
   }

   @Override
   public final void setValue(Object value) {
      this.delegate.setValue(value);
   }
}
