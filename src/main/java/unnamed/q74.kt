package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's TextAlign under its R8 name, as the Java code makes it (`new q74(3)`): the value is
 * TextAlign's (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); the Text bridge reads [real].
 */
class q74(@JvmField val value: Int) {
    fun real(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
