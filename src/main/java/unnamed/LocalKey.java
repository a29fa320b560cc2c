package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local under the trash dialog's name: a ProvidableLocal (PaletteLocals.CURRENT). */
public class LocalKey extends ProvidableLocal {
    public LocalKey(ProvidableCompositionLocal<?> real) {
        super(real);
    }
}
