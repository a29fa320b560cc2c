package unnamed;

import android.content.Context;

/** The application context AppServices keeps (AppServices.contextHelper). */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
