package unnamed

import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * R8's short names of the library classes that UiHelpersKt's action rows and responsive sheet use
 * (README "Names"): `hs4.k(colors)` Brush.linearGradient over boxed colours, `d82` a Brush,
 * `bo(width, brush, shape)` Modifier.border, `fn0.a` Canvas, `uf0.h` LocalDensity, `y5.a`
 * LocalConfiguration, `a9.a` Popup with `v73` its PopupProperties, and the built-once icon caches.
 */
class d82(brush: Brush) : PaintBrush(brush)

object hs4 {
    /** Brush.linearGradient(colors): the boxed colours evenly spread, top start to bottom end. */
    @JvmStatic
    fun k(colors: List<*>): d82 =
        d82(Brush.linearGradient(colors.map { Color(((it as? qa0)?.value ?: BlackColor.valueOf(it)).toULong()) }))
}

/** Modifier.border(width, brush, shape). */
class bo(width: Float, brush: PaintBrush, shape: Shape) : ModifierRef(Modifier.border(width.dp, brush.brush, shape))

/** Compose's Canvas: the draw lambda gets the real DrawScope. */
object fn0 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeUtilities.canvas(modifier, onDraw, composer, changed)
}

/** compose-ui's LocalDensity. */
object uf0 {
    @JvmField val h: ProvidableLocal = CompositionLocalsHolder.density
}

/** compose-ui's LocalConfiguration. */
object y5 {
    @JvmField val a: ProvidableLocal = CompositionLocalsHolder.providerLocal3
}

/**
 * PopupProperties by the defaults mask R8 kept: the sheet's popup takes focus, so the back key and
 * a tap outside dismiss it.
 */
class v73(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val real = PopupProperties(focusable = true)
}

object a9 {
    /** Popup(positionProvider, onDismissRequest, properties, content). */
    @JvmStatic
    fun a(provider: PopupPositionProvider, onDismiss: Function0<Any?>, properties: v73, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        val body = @Composable {
            Popup(provider, { onDismiss() }, properties.real, content as @Composable () -> Unit)
        }
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed)
    }
}

/** Built-once icon caches of the extended Rounded icons: `c` VolumeUp. */
object tr1 {
    @JvmField var c: ImageVector? = null
}

/**
 * `w()` Icons.Rounded.Edit, `B` the built-once Rounded.Checklist, `K(a, b)` Kotlin's minOf of two
 * comparables, `L` Modifier.onGloballyPositioned.
 */
object fp0 {
    @JvmField var B: ImageVector? = null

    @JvmStatic fun w(): ImageVector = Icons.Rounded.Edit

    @JvmStatic fun <T : Comparable<T>> K(a: T, b: T): T = minOf(a, b)

    /** Modifier.onGloballyPositioned: the bubble's coordinates handed to the callback (ChatMentionContent's ActionWrapper places the menu by them). */
    @JvmStatic fun L(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): ModifierRef = ModifierRef.of(modifier.onGloballyPositioned(onPositioned))
}
