/*
 * Static helpers for Android graphics: a new empty AndroidPath, a message thrower, and a mapping
 * of path directions.
 */
package unnamed;

import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;

/** Compose's Android path helpers: createPath is the real AndroidPath, toDirection takes Path.Direction. */
public abstract class PathUtils {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final void fail(String str) {
        // Never returns normally; each call throws IllegalStateException with the given message.
        throw new IllegalStateException(str);
    }

    public static final Path.Direction toDirection(androidx.compose.ui.graphics.Path.Direction windingOrder) {
        int ordinal = windingOrder.ordinal();
        // Ordinal 0 maps to counter-clockwise and 1 to clockwise; any other ordinal goes to
        // throwUnsupportedOperation.
        if (ordinal == 0) {
            return Path.Direction.CCW;
        }
        if (ordinal == 1) {
            return Path.Direction.CW;
        }
        ColorTransferFunction.throwUnsupportedOperation();
        return null;
    }
}
