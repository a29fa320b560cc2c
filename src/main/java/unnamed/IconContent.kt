/*
 * Draws an Android Drawable as a 24 dp image in Compose. It converts the drawable to a bitmap
 * once, through remember. The constructor is private, so DRAWABLE is the only instance.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** Draws an Android Drawable (an installed app's icon) in a composable slot (DrawableOperation). */
class IconContent private constructor() {
    @Composable
    fun render(drawable: Drawable) {
        // Keyed on the drawable, so a new drawable rebuilds the bitmap while recompositions reuse
        // it.
        val bitmap = remember(drawable) { drawable.toBitmap().asImageBitmap() }
        Image(bitmap, null, Modifier.size(24.dp))
    }

    companion object {
        @JvmField val DRAWABLE = IconContent()
    }
}
