package unnamed;

/** Another name of {@link RecomposeScope}. */
public class ScopeUpdate extends RestartScope {
    ScopeUpdate(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
