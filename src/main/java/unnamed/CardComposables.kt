package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's card (ActionLambda's empty states, UiComposables' search results): the palette's card
 * colour and text colour in the given shape, its content in a column inside the given padding.
 * colors and border are never passed (their default mask bits are always set).
 */
object CardComposables {
    @JvmStatic
    @Composable
    fun card(
        modifier: Modifier, colors: Any? = null, border: Any? = null, shape: Shape, padding: PaddingValues,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val palette = CallContext.LOCAL.real.current as CallContext
        Card(
            modifier, shape = shape,
            colors = CardDefaults.cardColors(containerColor = Color(palette.cardColor.toULong()), contentColor = Color(palette.textColor.toULong())),
        ) {
            Column(Modifier.padding(padding), content = content)
        }
    }
}

/**
 * Card.show (LayoutContentLambda's empty 待办 card): the app's card in the colour given, its content in a
 * column inside the padding. Its second argument is never passed (its default mask bit is always set).
 */
object Card {
    /** ComposeHelpers.titledCard's card: the palette card (CardComposables.card). */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier, colors: Any? = null, border: Any? = null, shape: Shape, padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) =
        CardComposables.card(modifier, shape = shape, padding = padding, content = content)

    @JvmStatic
    @Composable
    fun show(modifier: Modifier, unused: Any? = null, color: Long, shape: Shape, padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
        val palette = CallContext.LOCAL.real.current as CallContext
        Card(
            modifier, shape = shape,
            colors = CardDefaults.cardColors(containerColor = Color(color.toULong()), contentColor = Color(palette.textColor.toULong())),
        ) {
            Column(Modifier.padding(padding), content = content)
        }
    }

    /** CardComposables.card under this name (ItemRowContent's conversation card; the bubble page's preview card leaves the padding out: 16dp). */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier, colors: Any? = null, border: Any? = null, shape: Shape, padding: PaddingValues? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) = CardComposables.card(modifier, colors, border, shape, padding ?: PaddingValues(16.dp), content)

    /** The call screen's round button (MuteToggleContent's 静音): the icon in [color], [size] dp wide, enabled as given. */
    @JvmStatic
    @Composable
    fun iconButton(
        icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: Function0<*>, backdrop: ChatPermission,
        modifier: Modifier? = null, tint: Any? = null, enabled: Boolean = true, color: Long = 0L, size: Float = 48f,
    ) {
        androidx.compose.material3.IconButton(
            onClick = { onClick.invoke() },
            modifier = (modifier ?: Modifier).size(size.dp),
            enabled = enabled,
        ) { androidx.compose.material3.Icon(icon, label, tint = Color(color.toULong())) }
    }
}
