/*
 * Stores a reply's quoted message as a three-field structure through a hand-written KSerializer.
 * The companion's serializer() returns QuoteInfoSerializer. Its descriptor names id, role and text
 * at indices 0 to 2, and serialize and deserialize both use those same indices.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The message a new message replies to: its id, role and preview text, stored as JSON in `quote`. */
data class QuoteInfo(@JvmField val id: Long, @JvmField val role: String, @JvmField val text: String) {
    companion object {
        fun serializer(): KSerializer<QuoteInfo> = QuoteInfoSerializer
    }
}

object QuoteInfoSerializer : KSerializer<QuoteInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("QuoteInfo") {
        element<Long>("id")
        element<String>("role")
        element<String>("text")
    }

    /**
     * Writes all three fields every time, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: QuoteInfo) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.role)
        encodeStringElement(descriptor, 2, value.text)
    }

    override fun deserialize(decoder: Decoder): QuoteInfo = decoder.decodeStructure(descriptor) {
        // Nothing here checks that each field was read, so a field absent from the input keeps
        // these starting values. For example, input with only id 5 gives QuoteInfo(5, "", "").
        var id = 0L
        var role = ""
        var text = ""
        while (true) {
            // Reads fields in whatever order the format gives them until DECODE_DONE; any index
            // past 2 throws SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeLongElement(descriptor, 0)
                1 -> role = decodeStringElement(descriptor, 1)
                2 -> text = decodeStringElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        QuoteInfo(id, role, text)
    }
}
