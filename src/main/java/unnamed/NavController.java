package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * The code's name for navigation's NavHostController (also LifecycleObserver, the bottom of the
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
}
