package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The long-text card's body (ChatMentionContent.renderTruncatedText, kind 0): the shown text in the palette's text colour, selectable. */
class TruncatedTextContent(private val palette: CallContext, private val text: String, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(text, color = Color(palette.text.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        return Unit
    }
}
