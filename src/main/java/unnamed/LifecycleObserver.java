package unnamed;

import android.content.Context;

/** Another name of {@link NavController}, at the bottom of the chain: the one that is made. */
public final class LifecycleObserver extends NavController {

    public LifecycleObserver(Context context) {
        super(context);
    }

    public static void navigateTo(Object controller, Object route) {
        navigate(controller, route);
    }
}
