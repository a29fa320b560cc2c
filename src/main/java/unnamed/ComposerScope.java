package unnamed;

/** Another name of {@link b33}. */
public interface ComposerScope extends b33 {
    /** CompositionLocalMap.Empty. */
    ComposerScope DEFAULT = new LocalMapRef(androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty());
}
