/*
 * Pairs a RequestScope, passed up to RequestBase, with a ComposableLambda5 handler kept in a
 * field.
 */
package unnamed;

public final class ScopedRequest extends RequestBase {
   public final ComposableLambda5 handler;

   public ScopedRequest(RequestScope scope, ComposableLambda5 handler) {
      super(scope);
      this.handler = handler;
   }
}
