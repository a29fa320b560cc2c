package unnamed;

/** The composer's CompositionLocalMap under RetryItemRow's name ({@code composer.currentScope()}); made as a {@link LocalMapRef}. */
public interface LocalValues extends b33 {
}
