/*
 * Converts a Compose Shadow to and from a three-field structure, with color and offset as packed
 * Longs and blurRadius as a Float. Decoding accepts the fields in any order but requires all three
 * before building the Shadow.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * ShadowSerializerHolder's serializer (the first commit has only its name): the code's one shadow
 * value, compose's [Shadow] (the code's `Shadow` copy is left out), as its three fields, each
 * required: color and offset as their packed longs, blurRadius.
 */
object ShadowDataSerializer : InputSource {
    /**
     * Element order fixes the indices 0, 1 and 2 that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Shadow") {
        element("color", Long.serializer().descriptor)
        element("offset", Long.serializer().descriptor)
        element("blurRadius", Float.serializer().descriptor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
        val shadow = value as Shadow
        encoder.encodeStructure(descriptor) {
            // Color.value is a ULong, and toLong keeps its bits, so deserialize undoes it with
            // toULong.
            encodeLongElement(descriptor, 0, shadow.color.value.toLong())
            encodeLongElement(descriptor, 1, shadow.offset.packedValue)
            encodeFloatElement(descriptor, 2, shadow.blurRadius)
        }
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any = decoder.decodeStructure(descriptor) {
        // Bits 1, 2 and 4 mark color, offset and blurRadius as read, so all three together give 7.
        var seen = 0
        var color = 0L
        var offset = 0L
        var blurRadius = 0f
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { color = decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { offset = decodeLongElement(descriptor, 1); seen = seen or 2 }
                2 -> { blurRadius = decodeFloatElement(descriptor, 2); seen = seen or 4 }
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // Input with only color and blurRadius leaves seen at 5, not 7, and goes to the
        // missing-field report.
        if (seen != 7) ComposeSlots.throwMissingFieldException(seen, 7, descriptor)
        Shadow(Color(color.toULong()), Offset(offset), blurRadius)
    }

    /**
     * Overload for the other Decoder type, which casts it to the kotlinx.serialization Decoder and
     * reuses the decode above.
     */
    override fun deserialize(decoder: Decoder): Any = deserialize(decoder as kotlinx.serialization.encoding.Decoder)
}
