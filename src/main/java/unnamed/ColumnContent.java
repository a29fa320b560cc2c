package unnamed;

/** The Column receiver under BubbleStyleContent 0's name; see {@link ScopeRef}. */
public interface ColumnContent {
}
