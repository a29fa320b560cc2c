package unnamed;

/** Another name of {@link RecomposeScope}. */
public final class te3 extends ProgressView {
    te3(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
