package unnamed;

/** The real RowScope under the code's own name (with R8's static scope object); see {@link ScopeRef}. */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    ScopeRef INSTANCE = ScopeRef.ROW;
}
