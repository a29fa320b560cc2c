package unnamed;

/**
 * R8's merged content lambdas behind SharedUtils' ComposableCache statics (kinds 3-9): like StateFactory's,
 * their bodies are not in the first commit and no caller tells what they show, so each composes nothing.
 */
public final class ComposeKey extends StateFactory {
    public ComposeKey(int kind) {
        super(kind);
    }
}
