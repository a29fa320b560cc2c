package unnamed;

/** Another name of {@link Composer}. */
public class ComposerHandle extends UiComposer {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
