package unnamed;

/** The real BoxScope under the code's own name (with R8's static scope object); see {@link ScopeRef}. */
public interface BoxScope extends androidx.compose.foundation.layout.BoxScope {
    ScopeRef INSTANCE = ScopeRef.BOX;
}
