@file:JvmName("MaterialMenuContent")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

/**
 * material3's (internal) DropdownMenuContent, the popup content of DropdownMenu, as the code's
 * `ColorOps.render` calls it (ComposableWrapper): R8 kept one elevation, the tonal one; the shadow
 * elevation is MenuDefaults' and there is no border. The transform origin is read from its state.
 */
@Composable
fun materialDropdownMenuContent(
    modifier: Modifier,
    expandedState: MutableTransitionState<Boolean>,
    transformOriginState: State<*>,
    scrollState: ScrollState,
    shape: Shape,
    containerColor: Long,
    tonalElevation: Float,
    content: Any,
) {
    DropdownMenuContent(
        modifier, expandedState, { transformOriginState.value as TransformOrigin }, scrollState, shape,
        Color(containerColor.toULong()), tonalElevation.dp, MenuDefaults.ShadowElevation, null, columnContent(content),
    )
}
