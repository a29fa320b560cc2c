package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * The code's name for navigation's NavHostController (also ScreenNavigator, and LifecycleObserver, the bottom of the
 * chain: the one that is made). It is the real controller with the Compose navigators, as
 * rememberNavController makes it; the code makes and saves it itself.
 */
public class NavController extends NavHostController {

    public NavController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    /** navigate(route) with no options. */
    public static void navigate(Object controller, Object route) {
        ((androidx.navigation.NavController) controller).navigate(route);
    }

    /**
     * Navigation only happens when the current entry is RESUMED, so calls made with no entry or
     * during a transition are dropped.
     */
    public static final void navigateIfResumed(NavController controller, Object route) {
        androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        androidx.lifecycle.Lifecycle lifecycle;
        androidx.lifecycle.Lifecycle.State state;
        if (entry != null && (lifecycle = entry.getLifecycle()) != null) {
            state = lifecycle.getCurrentState();
        } else {
            state = null;
        }
        if (state == androidx.lifecycle.Lifecycle.State.RESUMED) {
            NavController.navigate(controller, route);
        }
    }

    /**
     * As in navigateIfResumed, a pop is dropped unless the current entry is RESUMED.
     */
    public static final void popIfResumed(NavController controller) {
        androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        androidx.lifecycle.Lifecycle lifecycle;
        androidx.lifecycle.Lifecycle.State state;
        if (entry != null && (lifecycle = entry.getLifecycle()) != null) {
            state = lifecycle.getCurrentState();
        } else {
            state = null;
        }
        if (state == androidx.lifecycle.Lifecycle.State.RESUMED) {
            controller.popBackStack();
        }
    }
}
