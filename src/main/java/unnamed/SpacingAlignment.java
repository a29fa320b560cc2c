package unnamed;

/**
 * An R8 merged lambda class; the code makes it with a kind as the alignment part of a spaced
 * arrangement (`new SpacedArrangement(space, true, new SpacingAlignment(3))`), which {@link SpacedArrangement}
 * leaves aside.
 */
public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
