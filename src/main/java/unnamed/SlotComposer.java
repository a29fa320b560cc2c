package unnamed;

/** Another name of {@link Composer}. */
public class SlotComposer extends RenderContext {
    SlotComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
