package unnamed;

/** Another name of {@link RecomposeScope}. */
public class ScopeUpdateCallback extends ScopeUpdate {
    ScopeUpdateCallback(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
