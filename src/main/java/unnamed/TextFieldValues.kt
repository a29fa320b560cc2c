@file:JvmName("TextFieldValues")

package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

/**
 * The code's TextFieldValue (ranges as packed longs: start in the high 32 bits, end in the low, as
 * the real TextRange packs them) and Compose's real one, which the text fields take.
 */
private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

private fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

/** TextRange.coerceIn(0, length): both ends within the text. */
fun constrain(length: Int, packed: Long): Long = pack(unpack(packed).coerceIn(0, length))

fun format(packed: Long): String = unpack(packed).toString()

fun toReal(value: TextFieldValue): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(value.text.real(), unpack(value.selection), value.composition?.let { unpack(it) })

fun fromReal(value: androidx.compose.ui.text.input.TextFieldValue): TextFieldValue =
    TextFieldValue(AnnotatedText(value.annotatedString), pack(value.selection), value.composition?.let { pack(it) })
