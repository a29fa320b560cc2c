package unnamed;

import android.content.Context;

/** The display density of a context. */
public interface Measured {
    float getDensity(Context context);
}
