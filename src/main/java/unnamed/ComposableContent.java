package unnamed;

/** Another name of {@link ComposableLambdaHolder}. */
public class ComposableContent extends ComposableCache {
    public ComposableContent(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
