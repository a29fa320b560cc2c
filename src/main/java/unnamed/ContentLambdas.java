package unnamed;

/**
 * The label of ComposableLambda3 0's button (kind 6). Its text is not in the first commit, so the
 * button shows no label.
 */
public final class ContentLambdas implements ComposableLambda {
    public final int kind;

    public ContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
