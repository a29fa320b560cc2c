package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** The real composition-local map under every name the code gives it; equal when the maps are. */
public final class LocalMapRef implements LocalMap, LocalValueMap, LocalsMap, PersistentCompositionLocalMap,
        ComposerLocalMap, ComposeNode, ComposerScope, CompositionLocals, LocalValues, Node {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public LocalMapRef(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMapRef && ((LocalMapRef) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
