/*
 * Cancels a handler the first time the watched view is detached from its window, and removes
 * itself from that view first. Attaching does nothing.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final DetachHandler callback;

    public DetachCleanupListener(View view, DetachHandler callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering before cancelling means a later attach and detach of the same view will
        // not cancel again.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.cancel();
    }
}
