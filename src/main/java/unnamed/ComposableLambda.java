package unnamed;

/**
 * The code's name for a composable lambda of three arguments (a parameter, the composer and the
 * flags): a Kotlin Function3, which the code's lambda classes implement and composable-lambda
 * holders are. Its rememberLambda is Compose's rememberComposableLambda.
 */
public interface ComposableLambda extends kotlin.jvm.functions.Function3 {
    // render is the code's other name for invoke (ToggleRowRenderer): each lambda defines one of the two.
    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }
}
