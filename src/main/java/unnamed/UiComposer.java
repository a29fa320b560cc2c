package unnamed;

/** Another name of {@link Composer}. */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
