package unnamed;

/** Another name of {@link ComposableLambdaHolder}, at the bottom of the chain: the one that is made. */
public final class ComposableLambda5 extends ComposableContent implements Composable {
    public ComposableLambda5(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
