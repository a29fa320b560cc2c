package unnamed;

/** The real ColumnScope under the code's own name (with R8's static scope object); see {@link ScopeRef}. */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    ScopeRef a = ScopeRef.COLUMN;
}
