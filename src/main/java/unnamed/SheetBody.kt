/*
 * Composes the body of a responsive sheet's popup: a column of fixed width, capped at maxHeight,
 * holding a pointer, a rounded and bordered panel, and the pointer's other place. Which place the
 * pointer takes depends on showAbove, so it always sits between the panel and the message. Inside
 * the panel, the caller's content comes first, then the action items in rows of two that split the
 * width evenly. invoke runs the composable Body through its Function2 form, using the caller's
 * composer and change flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The body of UiHelpersKt.ResponsiveSheet's popup: width wide, at most maxHeight high; the caller's
 * content (the reaction bar, when there is one) over the actions, two a row, and the pointer at the side of the
 * message (below the panel when the sheet stands above it).
 */
class SheetBody(
    private val width: Float,
    private val showAbove: Boolean,
    private val alignEnd: Boolean,
    private val maxHeight: Float,
    private val content: Any?,
    private val items: List<*>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The composable lambda is called as a plain Function2, so Body composes into the composer
        // and flags handed to invoke.
        val body = @Composable { Body() }
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed)
    }

    @Composable
    private fun Body() {
        // The width is fixed, but only the height is capped, so taller content scrolls inside the
        // inner panel instead of growing the popup.
        Column(Modifier.width(width.dp).heightIn(max = maxHeight.dp)) {
            // When the sheet sits below the message, the pointer goes first, above the panel,
            // nearest the message.
            if (!showAbove) UiHelpersKt.StatusIndicator(false, alignEnd, Composer.wrap(currentComposer), 0)
            // One shape serves both background and border, so the fill and the 1 dp outline share
            // the same 18 dp corners.
            val shape = RoundedCornerShape(18.dp)
            Column(
                Modifier.background(Color(UiHelpersKt.TextColor.toULong()), shape)
                    .border(1.dp, Color(UiHelpersKt.BorderColor.toULong()), shape)
                    .padding(10.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                (content as Function2<androidx.compose.runtime.Composer, Int, Any?>?)?.invoke(currentComposer, 0)
                // Items are grouped in pairs, so five items give rows of 2, 2 and 1.
                items.chunked(2).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        row.forEach { item ->
                            UiHelpersKt.ActionItem(item as ActionItem, ModifierRef.of(Modifier.weight(1f)), Composer.wrap(currentComposer), 0)
                        }
                        // A lone item is given a weighted spacer beside it, so with weights 1 and
                        // 1 it keeps half the row, as wide as paired items.
                        if (row.size == 1) Spacer(Modifier.weight(1f))
                    }
                }
            }
            // When the sheet stands above the message, the pointer comes last, under the panel.
            if (showAbove) UiHelpersKt.StatusIndicator(true, alignEnd, Composer.wrap(currentComposer), 0)
        }
    }
}
