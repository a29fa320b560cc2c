package unnamed;

/** Activity and Compose runtime helpers under this name (other members of the name belong to other parts). */
public class BackHandling {
    @SuppressWarnings("unchecked") public static void backHandler(boolean enabled, Object onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, composer, 0, 0); }
}
