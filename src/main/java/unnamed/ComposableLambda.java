package unnamed;

/** Another name of {@link ComposableLambdaHolder}, with Compose's rememberComposableLambda. */
public final class ComposableLambda extends ComposableLambda5 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    /** The lambda remembered at this place of the composition, its block replaced by this one. */
    public static ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ComposableLambda lambda = new ComposableLambda(block, true, key);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambda lambda = (ComposableLambda) remembered;
        lambda.update(block);
        return lambda;
    }
}
