/*
 * Writes and reads WalletMovement as a structure of eight indexed elements. serialize writes them
 * by index in a fixed order. deserialize accepts them in whatever order the decoder gives, tracks
 * which indices arrived in a bitmask, and hands that mask with the decoded values to
 * WalletMovement's constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of WalletMovement: kind, from, to and amount are required; id (a new UUID), packetId
 * (null), conversationId (0) and at (now) take the constructor's defaults when absent. id and at
 * are always written, packetId and conversationId when set.
 */
object WalletMovementSerializer : KSerializer<WalletMovement> {
    /**
     * Element indices follow declaration order, 0 for id through 7 for at. serialize, deserialize
     * and the bit positions in seen all rely on this order, so a reordering here must be matched
     * in both methods.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixlavio.cleos.data.WalletMovement") {
        element("id", String.serializer().descriptor, isOptional = true)
        element("kind", String.serializer().descriptor)
        element("from", Long.serializer().descriptor)
        element("to", Long.serializer().descriptor)
        element("amount", Long.serializer().descriptor)
        element("packetId", String.serializer().descriptor, isOptional = true)
        element("conversationId", Long.serializer().descriptor, isOptional = true)
        element("at", Long.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: WalletMovement) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.kind)
            encodeLongElement(descriptor, 2, value.from)
            encodeLongElement(descriptor, 3, value.to)
            encodeLongElement(descriptor, 4, value.amount)
            // A null packetId is left out unless the format asks for defaults to be encoded. It
            // goes through the nullable serializer so that a null can still be written when
            // defaults are on.
            if (shouldEncodeElementDefault(descriptor, 5) || value.packetId != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.packetId)
            }
            // The same rule applies to conversationId. For example, 12 is written, but 0 is left
            // out unless defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 6) || value.conversationId != 0L) encodeLongElement(descriptor, 6, value.conversationId)
            encodeLongElement(descriptor, 7, value.at)
        }
    }

    override fun deserialize(decoder: Decoder): WalletMovement = decoder.decodeStructure(descriptor) {
        // Bit n of seen is set when element n was read; the constructor fills in the rest.
        var seen = 0
        var id: String? = null
        var kind: String? = null
        var from = 0L
        var to = 0L
        var amount = 0L
        var packetId: String? = null
        var conversationId = 0L
        var at = 0L
        while (true) {
            // Each returned index selects its own branch, and elements may come in any order until
            // DECODE_DONE ends the loop.
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> kind = decodeStringElement(descriptor, 1)
                2 -> from = decodeLongElement(descriptor, 2)
                3 -> to = decodeLongElement(descriptor, 3)
                4 -> amount = decodeLongElement(descriptor, 4)
                5 -> packetId = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                6 -> conversationId = decodeLongElement(descriptor, 6)
                7 -> at = decodeLongElement(descriptor, 7)
                else -> SerializationErrors.throwUnknownField(index)
            }
            // With only kind, from, to and amount present, bits 1 to 4 are set, giving seen =
            // 2+4+8+16 = 30. id, packetId, conversationId and at keep their initial local values,
            // and their clear bits mark them as absent.
            seen = seen or (1 shl index)
        }
        WalletMovement(seen, id, kind, from, to, amount, packetId, conversationId, at)
    }
}
