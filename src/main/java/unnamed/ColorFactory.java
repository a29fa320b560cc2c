package unnamed;

/**
 * R8's merged content lambdas behind SharedUtils' ComposableCache statics (kinds 28): like StateFactory's,
 * their bodies are not in the first commit and no caller tells what they show, so each composes nothing.
 */
public final class ColorFactory extends StateFactory {
    public ColorFactory(int kind) {
        super(kind);
    }
}
