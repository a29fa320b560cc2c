package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The letter editor's decoration (ChatSettingsComposable kind 1, variant 9): while the draft is empty,
 * "写给" and the name in the subtitle colour stand under the field.
 */
class ChatSessionContent(
    private val holder: AudioRecordViewModel,
    private val name: String?,
    private val style: TextStyle,
    private val colors: CallContext,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    private val body: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box {
            if (holder.getText().isEmpty()) Text("写给" + (name ?: "TA") + "…", style = style.copy(color = Color(colors.subtitleColor.toULong())))
            innerTextField()
        }
    }

    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as (Any?, androidx.compose.runtime.Composer, Int) -> Unit)(innerTextField, composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }

    companion object {
        /** The letter's name and date lines: [style] in [color] at [fontSize] (a packed sp TextUnit: its low 32 bits are the float). */
        @JvmStatic
        fun lineStyle(style: TextStyle, color: Long, fontSize: Long): TextStyle =
            style.copy(color = Color(color.toULong()), fontSize = Float.fromBits(fontSize.toInt()).sp)

        /** The editor's field: BasicTextField over the draft with the accent cursor and [decoration]. */
        @Composable
        @JvmStatic
        fun field(value: String, onValueChange: (String) -> Unit, modifier: Modifier, readOnly: Boolean, style: TextStyle, cursor: Any?, decoration: Any) {
            @Suppress("UNCHECKED_CAST")
            val box = decoration as @Composable (@Composable () -> Unit) -> Unit
            BasicTextField(value, onValueChange, modifier, readOnly = readOnly, textStyle = style,
                cursorBrush = SolidColor.toBrush(cursor) ?: androidx.compose.ui.graphics.SolidColor(Color.Black), decorationBox = box)
        }
    }
}
