package unnamed;

/** A layout receiver under another of the code's names; see {@link ScopeRef}. */
public interface Scope {
}
