package unnamed;

/**
 * The code's name for a composable lambda of four arguments (two parameters, the composer and
 * the flags): a Kotlin Function4, which the code's lambda classes implement and composable-lambda
 * holders are. Its rememberLambda is Compose's rememberComposableLambda.
 */
public interface ComposableLambda extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }
}
