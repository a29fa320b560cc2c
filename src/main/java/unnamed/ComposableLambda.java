package unnamed;

/**
 * The code's name for a composable lambda of three arguments (a parameter, the composer and the
 * flags): a Kotlin Function3, which the code's lambda classes implement and composable-lambda
 * holders are. Its rememberLambda is Compose's rememberComposableLambda.
 */
public interface ComposableLambda extends kotlin.jvm.functions.Function3 {

    static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }
}
