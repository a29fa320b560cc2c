package unnamed;

/** Another name of {@link ProvidedValue}. */
public class LocalValue extends ProvidedValue {
    LocalValue(androidx.compose.runtime.ProvidedValue<?> real) {
        super(real);
    }
}
