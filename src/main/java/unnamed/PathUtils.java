package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final ComposePath createPath() {
        return new ComposePath(new Path());
    }

    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Ordinal 0 maps to CCW and 1 to CW; any other ordinal goes to throwUnsupportedOperation.
     */
    public static final Path.Direction toDirection(WindingOrder windingOrder) {
        int ordinal = windingOrder.ordinal();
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
