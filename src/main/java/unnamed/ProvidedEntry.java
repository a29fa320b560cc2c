/*
 * Describes one provided value with its provider, scope, transform and flags. resolve returns null
 * for delegated entries and the stored value otherwise.
 */
package unnamed;

public final class ProvidedEntry {
   public final StateAdapter provider;
   public final boolean isDelegated;
   public final Sentinels scope;
   public final UnaryCallback transform;
   public final boolean isOptional;
   public final Object value;
   public boolean isReady;

   public ProvidedEntry(StateAdapter provider, Object value, boolean delegated, Sentinels scope, UnaryCallback transform, boolean optional) {
      this.provider = provider;
      this.isDelegated = delegated;
      this.scope = scope;
      this.transform = transform;
      this.isOptional = optional;
      this.value = value;
      this.isReady = true;
   }

   public final Object resolve() {
      Object result;
      if (this.isDelegated) {
         result = null;
      } else {
         result = this.value;
         if (result == null) {
            // A non-delegated entry with a null value is an error: it logs one and calls
            // throwUnsupported. Null is returned only if that call returns normally.
            Logger2.error("Unexpected form of a provided value");
            ColorTransferFunction.throwUnsupported();
            return null;
         }
      }

      return result;
   }
}
