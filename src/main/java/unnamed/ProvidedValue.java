package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The code's name for Compose's ProvidedValue (also LocalValue, LocalBinding: one chain,
 * LocalBinding at its bottom, which {@link ProvidableLocal#provides} makes): the real value, and
 * CompositionLocalProvider, which provides the code's values around its content.
 */
public class ProvidedValue {
    public final androidx.compose.runtime.ProvidedValue<?> real;

    ProvidedValue(androidx.compose.runtime.ProvidedValue<?> real) {
        this.real = real;
    }

    static androidx.compose.runtime.ProvidedValue<?> real(Object value) {
        return value instanceof ProvidedValue ? ((ProvidedValue) value).real : (androidx.compose.runtime.ProvidedValue<?>) value;
    }

    /** CompositionLocalProvider: content composed with the given values provided. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(Object[] values, Object content, androidx.compose.runtime.Composer composer, int changed) {
        List<androidx.compose.runtime.ProvidedValue<?>> all = new ArrayList<>();
        for (Object value : values) {
            all.add(real(value));
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                all.toArray(new androidx.compose.runtime.ProvidedValue[0]), (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
