/*
 * Single-argument callback on a compose view host whose behavior is chosen by mode. Mode 0 stores
 * the argument as the host's callback. Mode 1 detaches the host from an Android views host, if the
 * argument is one, and removes its child views. Any other mode routes a motion event to touch or
 * generic-motion dispatch and returns whether it was handled.
 */
package unnamed;

import kotlin.Unit;
import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewHolderAction implements UnaryCallback {
   public final int mode;
   public final ComposeViewHost host;

   public ViewHolderAction(ComposeViewHost host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final Object invoke(Object o) {
      int m = this.mode;
      ComposeViewHost vh;
      Unit unit = UnitValue.INSTANCE;
      vh = this.host;
      switch (m) {
         case 0:
            vh.callback = (UnaryCallback)o;
            return unit;
         case 1:
            LayoutNodeRef ref = (LayoutNodeRef)o;
            // An argument that is not an AndroidViewsHost skips the map cleanup but still has its
            // child views removed.
            AndroidViewsHost androidViewsHost = ref instanceof AndroidViewsHost ? (AndroidViewsHost)ref : null;
            if (androidViewsHost != null) {
               androidViewsHost.getAndroidViewsHandler$ui().removeViewInLayout(vh);
               HashMap layoutNodeToHolder = androidViewsHost.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
               // Removing the holder first yields its layout node, which is then the key removed
               // from the other map, so both maps drop the same pairing.
               Object removed = androidViewsHost.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(vh);
               UiComposables.asMutableMap(layoutNodeToHolder).remove(removed);
               // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
               vh.setImportantForAccessibility(0);
            }

            vh.removeAllViewsInLayout();
            return unit;
         default:
            MotionEvent event = (MotionEvent)o;
            boolean dispatched;
            switch (event.getActionMasked()) {
               // Action codes 0 to 6 are down, up, move, cancel, outside, pointer down and pointer
               // up, all touch actions; other actions such as hover or scroll go to generic-motion
               // dispatch.
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  dispatched = vh.dispatchTouchEvent(event);
                  break;
               default:
                  dispatched = vh.dispatchGenericMotionEvent(event);
            }

            return dispatched;
      }
   }
}
