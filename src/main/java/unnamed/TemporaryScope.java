package unnamed;

/** Another name of {@link RecomposeScope}. */
public class TemporaryScope extends ScopeUpdater {
    TemporaryScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
