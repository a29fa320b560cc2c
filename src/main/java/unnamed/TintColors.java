package unnamed;

/** The tint PromptActionHandler's icons pass: Color.Unspecified (the icon keeps its own colour). */
public final class TintColors {
    public static final long DEFAULT = BlackColor.VALUE;

    private TintColors() {
    }
}
