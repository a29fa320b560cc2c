package unnamed;

/** A layout receiver (Box, Column, Row or lazy-item scope) under another of the code's names; see {@link ScopeRef}. */
public interface ScopeReceiver {
}
