package unnamed;

/** The lazy-list item receiver under a short name; see {@link ScopeRef}. */
public interface r22 {
}
