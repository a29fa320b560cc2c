package unnamed;

/** Another name of {@link ComposableLambdaHolder}. */
public class ComposableCache extends ComposableLambdaHolder {
    public ComposableCache(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
