package unnamed;

/**
 * R8's merged content lambdas behind SharedUtils' ComposableCache statics (kinds 5): like StateFactory's,
 * their bodies are not in the first commit and no caller tells what they show, so each composes nothing.
 */
public final class ShapeFactory extends StateFactory {
    public ShapeFactory(int kind) {
        super(kind);
    }
}
