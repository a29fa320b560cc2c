package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * SpanStyle under its R8 name, as the Java code makes it (`new b04(color, fontSize, fontWeight, ..., mask)`,
 * fifteen kept arguments): a set mask bit keeps the default. The colour (bit 0), size (1), weight (2),
 * letter spacing (7) and background (11) are read; [gd] hands [real] to the builder.
 */
class b04(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: Any?, fontStyle: Any?,
    fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?, @JvmField val letterSpacing: Long,
    baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, @JvmField val background: Long,
    textDecoration: Any?, shadow: Any?, @JvmField val mask: Int,
) {
    private fun given(bit: Int) = mask and (1 shl bit) == 0

    fun real(): SpanStyle = SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight as FontWeight? else null,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
    )
}
