package unnamed;

/**
 * The code's name for Compose's CompositionLocalMap (also LocalMap, LocalValueMap, LocalsMap,
 * PersistentCompositionLocalMap, ComposerLocalMap, ComposeNode, ComposerScope,
 * CompositionLocals); each is made as a {@link LocalMapRef} around the real map.
 */
public interface b33 extends androidx.compose.runtime.CompositionLocalMap {
}
