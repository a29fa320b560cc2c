package unnamed;

/** Another name of {@link RecomposeScope}. */
public class RestartScope extends RecomposeScopeImpl {
    RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
