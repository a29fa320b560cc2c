package unnamed;

/** The form {@link Narrative} gives the chat's features in (one: a {@link NarrativeTitle}). */
public final class NarrativeStyle {
    public NarrativeTitle format(java.util.Set features) {
        return new NarrativeTitle(features == null ? java.util.Collections.emptySet() : features);
    }
}
