package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function1;

/**
 * The code's name for a composition local: the real local, and how the value read from it is
 * handed to the code (as it is, or wrapped in the code's class for it). {@link Composer#consume}
 * reads it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ProvidableLocal {
    public final ProvidableCompositionLocal<Object> real;
    private final Function1<Object, Object> wrap;

    public ProvidableLocal(ProvidableCompositionLocal<?> real, Function1<Object, Object> wrap) {
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.wrap = wrap;
    }

    public ProvidableLocal(ProvidableCompositionLocal<?> real) {
        this(real, null);
    }

    public Object read(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(real);
        return wrap == null || value == null ? value : wrap.invoke(value);
    }

    public ProvidedValue<Object> provides(Object value) {
        return real.provides(value);
    }
}
