package unnamed;

/** Another name of {@link Composer}. */
public class SlotComposer extends ComposerHandle {
    SlotComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
