package unnamed;

/** Another name of {@link RecomposeScope}. */
public class ScopeUpdater extends ScopeUpdateScope {
    ScopeUpdater(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
