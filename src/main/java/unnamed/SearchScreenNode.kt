package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A surface of one colour and shape with its content in a padded row (PlaybackPanel: the empty chat's hint). */
object SearchScreenNode {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun surface(modifier: Modifier?, border: Any? = null, color: Long, shape: Shape, padding: androidx.compose.foundation.layout.PaddingValues,
                content: Function3<Any?, Any?, Any?, Any?>) {
        Surface(modifier ?: Modifier, shape = shape, color = Color(color.toULong())) {
            Row(Modifier.padding(padding)) { content.invoke(this, Composer.wrap(currentComposer), 0) }
        }
    }
}
