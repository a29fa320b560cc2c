package unnamed;

/**
 * An R8 merged lambda class; the code makes it with a kind as the alignment part of a spaced
 * arrangement (`new tg(space, true, new m31(3))`), which {@link SpacedArrangement} leaves aside.
 */
public final class m31 {
    public final int kind;

    public m31(int kind) {
        this.kind = kind;
    }

    /** The exhaustive when's missing branch. */
    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(message): throws IllegalStateException. */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
