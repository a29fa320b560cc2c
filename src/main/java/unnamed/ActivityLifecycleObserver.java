/*
 * Reacts to lifecycle events for a host activity, with the behavior picked by the mode fixed at
 * construction. Mode 0 cancels pending input events on the window's decor view when the activity
 * stops. Any other mode, on destroy, clears the activity's context holder, clears its store unless
 * a configuration change is under way, and detaches the decor callback from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements RequestHandler {
   public final int mode;
   public final HostActivity activity;

   public ActivityLifecycleObserver(HostActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void handleRequest(LifecycleSource source, LifecycleEvent event) {
      int m = this.mode;
      HostActivity a = this.activity;
      switch (m) {
         case 0:
            if (event == LifecycleEvent.ON_STOP) {
               Window window = a.getWindow();
               if (window != null) {
                  View view = window.peekDecorView();
                  if (view != null) {
                     view.cancelPendingInputEvents();
                  }
               }
            }
            break;
         default:
            if (event == LifecycleEvent.ON_DESTROY) {
               a.contextHolder.context = null;
               // The store is cleared only when the activity is not changing configuration, so its
               // contents survive a configuration change.
               if (!a.isChangingConfigurations()) {
                  a.getStore().clear();
               }

               DecorCallback decorCallback = a.decorCallback;
               Activity host = decorCallback.activity;
               // The same callback is removed both from the view's posted callbacks and from its
               // draw listeners. Unlike the ON_STOP path, getDecorView is used here, which can
               // create the decor view if none exists yet.
               host.getWindow().getDecorView().removeCallbacks(decorCallback);
               host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorCallback);
            }
      }

   }
}
