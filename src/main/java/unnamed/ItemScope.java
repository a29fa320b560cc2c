package unnamed;

/** The lazy-list item receiver under the code's name; see {@link ScopeRef}. */
public interface ItemScope {
}
