package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * The chat text's style for the picked font (外观's 字体预览 line, ComposeRenderer's sample): the app's
 * text style as read from its local (`ov0.a`), which AppRoot gives the picked font file's family;
 * font is the picked font (ChatSettings.displayFont, null for the default family).
 */
class ChatTheme(@JvmField val font: Any?, base: Any?) {
    @JvmField val textStyle: TextStyle = base as? TextStyle ?: TextStyle.Default

    companion object {
        /** The chat bar's list of themes (ChatScreenContent reads it and passes nothing of it on): none here. */
        @JvmField val ITEMS: List<Any?> = emptyList()
    }
}
