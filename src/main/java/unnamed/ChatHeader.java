package unnamed;

/** A layout receiver under one more name (ComposeLambda 5's); see {@link ScopeRef}. */
public interface ChatHeader {
}
