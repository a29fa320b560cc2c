package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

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

    /** CardComposables.card under this name (ItemRowContent's conversation card). */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier, colors: Any? = null, border: Any? = null, shape: Shape, padding: PaddingValues,
        content: @Composable ColumnScope.() -> Unit,
    ) = CardComposables.card(modifier, colors, border, shape, padding, content)
}
