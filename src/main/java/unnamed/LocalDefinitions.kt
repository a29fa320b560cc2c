package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * compositionLocalOf as the code builds it (`new ConfigHolder(kind, default)`: kind 0 never-equal,
 * else structural) and staticCompositionLocalOf (`StaticConfigHolder`), as `ProvidableLocal`s.
 */
object LocalDefinitions {
    @JvmStatic
    fun of(kind: Int, default: Function0<Any?>): ProvidableLocal =
        ProvidableLocal(compositionLocalOf(if (kind == 0) neverEqualPolicy() else structuralEqualityPolicy()) { default.invoke() })

    @JvmStatic
    fun static(default: Function0<Any?>): ProvidableLocal = ProvidableLocal(staticCompositionLocalOf { default.invoke() })
}
