/*
 * Base class for coroutine dispatchers that also act as coroutine-context elements under
 * DisplayHelper.KEY. Both get and minusKey accept either that key itself or a polymorphic
 * AbstractContextKey whose own key or base key is this element's key, and they then ask its
 * safeCast whether this element qualifies. Subclasses supply dispatch. The other members give
 * defaults for checking whether dispatch is needed, for limiting parallelism and for the string
 * form.
 */
package unnamed;

public abstract class DispatchBase extends BaseDispatcher implements ContextElement {
   /**
    * A polymorphic key built over DisplayHelper.KEY. Its safeCast comes from StoreQuery(10), and
    * get and minusKey consult it.
    */
   public static final AbstractContextKey Key = new AbstractContextKey(DisplayHelper.KEY, new StoreQuery(10));

   public DispatchBase() {
      super(DisplayHelper.KEY);
   }

   @Override
   public final CoroutineContextOps minusKey(ContextKey requested) {
      requested.getClass();
      if (requested instanceof AbstractContextKey) {
         AbstractContextKey contextKey = (AbstractContextKey)requested;
         ContextKey ownKey = this.key;
         // Matches when the requested key is this element's own key, or when it is a subkey whose
         // baseKey is that key.
         if (ownKey == contextKey || contextKey.baseKey == ownKey) {
            Object element = contextKey.safeCast.invoke(this);
            // When safeCast accepts this element, minusKey removes it by returning
            // VersionComparator.INSTANCE. When safeCast rejects it, the context stays unchanged.
            return (CoroutineContextOps)(element == null ? this : VersionComparator.INSTANCE);
         }
      } else if (DisplayHelper.KEY == requested) {
         return VersionComparator.INSTANCE;
      }

      return this;
   }

   public void dispatchSafely(CoroutineContextOps context, Runnable block) {
      NoOpLambda.handleDispatchFailure(this, context, block);
   }

   public abstract void dispatch(CoroutineContextOps context, Runnable block);

   public boolean isDispatchNeeded(CoroutineContextOps context) {
      boolean result;
      // Only UnconfinedDispatcher instances report that no dispatch is needed. Every other
      // subclass reports true unless it overrides this method.
      if (this instanceof UnconfinedDispatcher) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public DispatchBase limitedParallelism(int parallelism) {
      // The parallelism value is checked before the wrapper is built, so an invalid value never
      // produces a LimitedParallelismDispatcher.
      AppUiUtils.checkParallelism(parallelism);
      return new LimitedParallelismDispatcher(this, parallelism);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('@');
      builder.append(TextUtils2.hexAddress(this));
      return builder.toString();
   }

   @Override
   public final ContextElement get(ContextKey requested) {
      requested.getClass();
      if (requested instanceof AbstractContextKey) {
         AbstractContextKey contextKey = (AbstractContextKey)requested;
         ContextKey ownKey = this.key;
         if (ownKey == contextKey || contextKey.baseKey == ownKey) {
            Object element = contextKey.safeCast.invoke(this);
            return (ContextElement)element;
         }
      } else if (DisplayHelper.KEY == requested) {
         return (ContextElement)this;
      }

      return null;
   }
}
