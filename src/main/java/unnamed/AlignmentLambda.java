package unnamed;

/**
 * An R8 merged lambda class; the code makes it with a kind as the alignment part of a spaced
 * arrangement (`new SpacedArrangement(space, true, new AlignmentLambda(3))`), which {@link SpacedArrangement}
 * leaves aside.
 */
public final class AlignmentLambda {
    public final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }

    /** R8's merged throw helper of a `when` with no matching branch. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
