/*
 * Binds a value to a java.lang.ThreadLocal as one element of an execution context.
 * updateThreadContext installs the value and returns what the thread held before, and
 * restoreThreadContext puts that back. Each update must therefore be followed by a restore with
 * its returned value on the same thread, to leave the ThreadLocal as it was. The element's key is
 * built from the ThreadLocal.
 */
package unnamed;

public final class ThreadLocalElement implements ContextElement {
   public final ThreadLocalContextKey key;
   public final Object value;
   public final java.lang.ThreadLocal threadLocal;

   public ThreadLocalElement(Object value, java.lang.ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      this.key = new ThreadLocalContextKey(this.threadLocal);
   }

   @Override
   public ExecutionContext plus(ExecutionContext context) {
      return UiComposables.plusContext(this, context);
   }

   @Override
   public ExecutionContext minusKey(ContextKey key) {
      // Removing this element's own key leaves an empty context; removing any other key leaves the
      // element unchanged.
      return this.getKey().equals(key) ? (ExecutionContext)EmptyExecutionContext.INSTANCE : (ExecutionContext)this;
   }

   @Override
   public Object fold(Object initial, TwoArgFunction operation) {
      // A single element folds by applying operation once to initial and this.
      return operation.invoke(initial, this);
   }

   public void restoreThreadContext(Object oldState) {
      this.threadLocal.set(oldState);
   }

   // Installs this element's value and returns the previous one for later restoring.
   public Object updateThreadContext() {
      Object oldState = this.threadLocal.get();
      this.threadLocal.set(this.value);
      return oldState;
   }

   @Override
   public java.lang.String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
   }

   @Override
   public ContextElement get(ContextKey key) {
      // Returns this only for its own key, and null for any other key.
      if (this.getKey().equals(key)) {
         return (ContextElement)this;
      } else {
         return (ContextElement)null;
      }
   }

   @Override
   public ContextKey getKey() {
      return (ContextKey)this.key;
   }
}
