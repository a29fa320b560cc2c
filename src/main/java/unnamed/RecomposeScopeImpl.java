package unnamed;

/** Another name of {@link RecomposeScope}. */
public class RecomposeScopeImpl extends RecomposeScope {
    RecomposeScopeImpl(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
