@file:JvmName("MaterialText")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3's Text as the code calls it from Java (see [ActionButton], [ya4]): R8 dropped Text's autoSize,
 * fontStyle and onTextLayout parameters (the slots named fontStyle and fontWeight below hold the weight and the
 * family), and [mask] is the caller's default mask, whose bits
 * follow Text's own eighteen parameters (text 0 ... style 17). Colours and text units come as
 * their packed longs, TextOverflow as its int.
 */
@Composable
fun materialText(
    text: Any,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: Any?,
    fontWeight: Any?,
    letterSpacing: Long,
    textDecoration: Any?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: Any?,
    mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    val m = if (given(1) && modifier != null) modifier else Modifier
    val c = if (given(2)) Color(color.toULong()) else Color.Unspecified
    val size = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified
    // Every caller leaves bit 5 (fontStyle) as a default and hands the weight (bit 6) in the fifth slot.
    val fs = if (given(5)) fontStyle as? FontStyle else null
    val fw = if (given(6)) fontStyle as? FontWeight ?: (fontStyle as? TextStyles)?.weight ?: fontWeight as? FontWeight else null
    val family = if (given(7)) fontWeight as? FontFamily else null
    val spacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified
    val decoration = if (given(9)) textDecoration as TextDecoration? else null
    val align = if (given(10)) (textAlign as? q74)?.real() ?: textAlign as TextAlign? else null
    val height = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified
    val ov = if (given(12)) textOverflow(overflow) else TextOverflow.Clip
    val wrap = if (given(13)) softWrap else true
    val max = if (given(14)) maxLines else Int.MAX_VALUE
    val min = if (given(15)) minLines else 1
    val st = if (given(17) && style != null) style as TextStyle else LocalTextStyle.current
    if (text is AnnotatedString) {
        Text(text, m, c, fontSize = size, fontStyle = fs, fontWeight = fw, fontFamily = family, letterSpacing = spacing,
            textDecoration = decoration, textAlign = align, lineHeight = height, overflow = ov, softWrap = wrap,
            maxLines = max, minLines = min, style = st)
    } else {
        Text(text.toString(), m, c, fontSize = size, fontStyle = fs, fontWeight = fw, fontFamily = family, letterSpacing = spacing,
            textDecoration = decoration, textAlign = align, lineHeight = height, overflow = ov, softWrap = wrap,
            maxLines = max, minLines = min, style = st)
    }
}

/**
 * material3's Text of an AnnotatedString as [ya4] `c` calls it: R8 kept text, modifier, color,
 * fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
 * onTextLayout and style; [mask] follows Text's nineteen parameters (text 0 ... style 18).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun materialAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Any?,
    onTextLayout: Any?,
    style: Any?,
    mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    Text(
        text,
        if (given(1) && modifier != null) modifier else Modifier,
        if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
        letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
        lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(13)) softWrap else true,
        maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (given(15)) minLines else 1,
        inlineContent = (if (given(16)) inlineContent as Map<String, InlineTextContent>? else null) ?: emptyMap(),
        onTextLayout = (if (given(17)) onTextLayout as ((TextLayoutResult) -> Unit)? else null) ?: {},
        style = if (given(18) && style != null) style as TextStyle else LocalTextStyle.current,
    )
}

/** A TextUnit from its packed long (unit type in bits 32..39, the float's bits below). */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> value.sp
        2L shl 32 -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
