package unnamed;

import kotlin.Unit;

/**
 * The pages' one-argument navigation callbacks (BackNavigationAction hands them on): each kind
 * opens one route with the argument, only while the current entry is resumed, as ActionRunner2
 * does for the routes without one. 0 a 设置 option's page, 1 a setter page, 2 a TA's persona page,
 * 3 a memory's page, 4 and 6 an image, 5 a letter.
 */
public final class ActionRunnerWithArg implements SuspendFunction1 {
    public final int kind;
    public final androidx.navigation.NavController navController;

    public ActionRunnerWithArg(androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        Object route;
        switch (this.kind) {
            case 0:
                route = new ToggleRoute(arg instanceof Enum ? ((Enum) arg).name() : String.valueOf(arg));
                break;
            case 1:
                route = new SetterRoute((String) arg);
                break;
            case 2:
                route = new PersonaRoute(((Number) arg).longValue());
                break;
            case 3:
                route = new MemoryRoute(((Number) arg).longValue());
                break;
            case 5:
                route = new LetterRoute(((Number) arg).longValue());
                break;
            default:
                route = new FileImageRoute(String.valueOf(arg));
                break;
        }
        androidx.navigation.NavBackStackEntry entry = this.navController.getCurrentBackStackEntry();
        if (entry != null && entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
            this.navController.navigate(route);
        }
        return Unit.INSTANCE;
    }
}
