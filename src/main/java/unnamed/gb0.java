package unnamed;

/** The Column receiver under a short name; see {@link ScopeRef}. */
public interface gb0 {
}
