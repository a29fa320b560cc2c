package unnamed;

/** Navigation-compose and Compose runtime helpers under this name (other members of the name belong to other parts). */
public class EventCompose {

    /**
     * NavHost with a typed start route. Modifier, alignment, graph route, type map and size
     * transform are left at their defaults (the code passes null for each).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void navHost(Object controller, Object startRoute, Object modifier, Object alignment, Object route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            Object sizeTransform, Object typeMap, Object builder, androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost((androidx.navigation.NavHostController) controller, startRoute, null, null, null, null,
                (kotlin.jvm.functions.Function1) enterTransition, (kotlin.jvm.functions.Function1) exitTransition,
                (kotlin.jvm.functions.Function1) popEnterTransition, (kotlin.jvm.functions.Function1) popExitTransition, null,
                (kotlin.jvm.functions.Function1) builder, composer, 0, 0, 4 | 8 | 16 | 32 | 1024);
    }

    /** collectAsState of a Flow with its default context. */
    public static StateRef rememberCollectedState(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return StateRef.collect(flow, initial, composer);
    }
}
