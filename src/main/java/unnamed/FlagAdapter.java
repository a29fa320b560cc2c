/*
 * Setting source that reports as enabled the node flag of its delegate, read after casting the
 * delegate to BaseService.
 */
package unnamed;

public final class FlagAdapter implements SettingSource {

   public static final CapacityKey DEFAULT_CAPACITY = new CapacityKey(10);
   public final ServiceDelegate delegate;

   public FlagAdapter(ServiceDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isSettingEnabled() {
      return ((BaseService)this.delegate).node.enabled;
   }
}
