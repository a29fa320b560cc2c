/*
 * For one target string, wraps each handler identifier with the target in a DispatchAction and
 * dispatches it onto the given scope.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SetDispatcher {
   public final SourceBase scope;
   public final EventHandler handler = new EventHandler(18);

   public SetDispatcher(SourceBase scope) {
      this.scope = scope;
   }

   public final void dispatch(String target, LinkedHashSet handlers) {
      // Throws NullPointerException for a null target before any action is dispatched.
      target.getClass();
      // Dispatch follows the set's insertion order, and each element must be a String or the cast
      // fails.
      Iterator referrer = handlers.iterator();
      while (referrer.hasNext()) {
         String identifier = (String)referrer.next();
         DispatchTarget dispatchTarget = new DispatchTarget(identifier, target);
         DispatchAction continuation = new DispatchAction(12, this, dispatchTarget);
         ListUtils2.dispatchOn(this.scope, false, true, continuation);
      }
   }
}
