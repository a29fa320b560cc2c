package unnamed;

import android.content.Context;

/** Another name of {@link NavController}, at the bottom of the chain: the one that is made. */
public final class LifecycleObserver extends ScreenNavigator {

    public LifecycleObserver(Context context) {
        super(context);
    }

    public static void navigateTo(Object controller, Object route) {
        navigate(controller, route);
    }

    /** Back to route on the back stack (kept), dropping the pages above it. */
    public static void updateState(Object controller, Object route) {
        ((androidx.navigation.NavController) controller).popBackStack(route, false);
    }
}
