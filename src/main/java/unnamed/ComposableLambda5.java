package unnamed;

/** Another name of {@link ComposableLambdaHolder}. */
public class ComposableLambda5 extends ComposableLambdaHolder {
    public ComposableLambda5(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
