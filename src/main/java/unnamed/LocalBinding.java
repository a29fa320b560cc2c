package unnamed;

/** Another name of {@link ProvidedValue}, at the bottom of the chain: the one that is made. */
public final class LocalBinding extends LocalValue {
    LocalBinding(androidx.compose.runtime.ProvidedValue<?> real) {
        super(real);
    }
}
