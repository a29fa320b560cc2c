package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** androidx.window's bounds helper under the code's name: the window bounds of an activity. */
public interface BoundsProvider {
    String TAG = "BoundsHelper";

    Rect getSafeBounds(Activity activity);
}
