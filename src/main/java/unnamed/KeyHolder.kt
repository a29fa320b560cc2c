@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** A tint: the real ColorFilter.tint(color, blendMode) (blend mode 5 = SrcIn, tint's default). */
class KeyHolder(blendMode: Int, color: Long) : ColorFilterRef(ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode)))
