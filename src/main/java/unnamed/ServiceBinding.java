/*
 * Immutable pair of an Android ComponentName and an IBinder, both set once in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
   public final ComponentName componentName;
   public final IBinder binder;

   public ServiceBinding(ComponentName componentName, IBinder binder) {
      this.componentName = componentName;
      this.binder = binder;
   }
}
