/*
 * A NavController under another name; navigateTo passes the controller and route to the inherited
 * navigate unchanged.
 */
package unnamed;

import android.content.Context;

/** Another name of {@link NavController}. */
public class ScreenNavigator extends NavController {

    public ScreenNavigator(Context context) {
        super(context);
    }

    public static void navigateTo(Object controller, Object route) {
        navigate(controller, route);
    }
}
