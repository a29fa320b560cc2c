/*
 * Wraps an Android GestureDetector whose listener is a TapGestureListener bound to this tracker,
 * plus mutable isHandling and gestureState fields starting at false and 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class TapGestureTracker {
    public boolean isHandling;
    public final TapListener listener;
    public int gestureState;
    public final GestureDetector detector;

    public TapGestureTracker(Context context, TapListener listener) {
        this.listener = listener;
        gestureState = 0;
        detector = new GestureDetector(context, new TapGestureListener(0, this));
    }
}
