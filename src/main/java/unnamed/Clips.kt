package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) and clipToBounds (the code's one-argument clip: a preview clipped to its height). */
object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): ModifierRef = ModifierRef.of(modifier.clip(shape))

    @JvmStatic fun clipToBounds(modifier: Modifier): ModifierRef = ModifierRef.of(modifier.clipToBounds())
}
