package unnamed;

/** Another name of {@link RecomposeScope}. */
public class ScopeUpdateScope extends ScopeUpdateCallback {
    ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
