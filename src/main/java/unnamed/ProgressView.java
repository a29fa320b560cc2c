package unnamed;

/** Another name of {@link RecomposeScope}. */
public class ProgressView extends TemporaryScope {
    ProgressView(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
