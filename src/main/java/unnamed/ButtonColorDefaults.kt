package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * material3's ButtonDefaults under the code's name (ComposableLambda3's dialog button): `colors` are
 * a text button's colours in the given content colour (a clear container; disabled at 38 %).
 */
object ButtonColorDefaults {
    @JvmField val PROVIDER = ButtonDefaultsProvider()

    @JvmStatic
    fun colors(color: Long, composer: Composer): ButtonColors {
        val content = Color(color.toULong())
        return ButtonColors(Color.Transparent, content, Color.Transparent, content.copy(alpha = 0.38f))
    }

    /** Range.withContentColor: the content with LocalContentColor set to the colour. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun withContentColor(color: Long, content: @androidx.compose.runtime.Composable () -> Unit) {
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides Color(color.toULong()), content)
    }
}

/** material3's ButtonDefaults object under the code's name: ComposableLambda3 reads it into a local that nothing uses. */
class ButtonDefaultsProvider
