@file:JvmName("ImageBridges")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Coil's AsyncImage as `st1.a` calls it from Java: R8 kept model, contentDescription, modifier and
 * contentScale (the kept default mask marks the others as defaults).
 */
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?) {
    AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
}
