package unnamed

import androidx.compose.material3.ColorScheme

/**
 * material3's ColorScheme as the code reads it through `xa0.a`: packed colours under the letters of
 * the scheme's constructor order (a primary, q onSurface, s onSurfaceVariant, w error).
 */
class va0(scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
}
