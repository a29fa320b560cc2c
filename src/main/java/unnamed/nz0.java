package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A composition local under this name: `new nz0(kind, default)` is compositionLocalOf, as LocalDefinitions.of. */
public class nz0 extends ProvidableLocal implements MentionStyle {
    public nz0(int kind, Function0 defaultValue) {
        super(LocalDefinitions.of(kind, defaultValue).real);
    }

    public nz0(ProvidableCompositionLocal<?> real, Function1<Object, Object> wrap) {
        super(real, wrap);
    }
}
