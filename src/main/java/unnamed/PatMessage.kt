/*
 * Models a pat message and converts it to and from kotlinx.serialization formats with a
 * hand-written serializer. The descriptor fixes six element slots, indices 0 to 5, and both
 * serialize and deserialize address fields by those indices, so all three must keep the same
 * order. Encoding always writes role, count, verb and suffix, and writes each id only when it is
 * set. Decoding accepts elements in any order, leaves absent ids null and throws
 * MissingFieldException when a required element is absent.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A pat in the chat ("拍了拍"): who pats (role), how many times in a row, the verb and suffix, and the message it is on. */
data class PatMessage(
    @JvmField val role: String,
    @JvmField val count: Int,
    @JvmField val verb: String,
    @JvmField val suffix: String,
    @JvmField val messageId: Long? = null,
    @JvmField val targetId: Long? = null
) {
    /** The fields under the names MessageItemContent reads (R8's, in the constructor's order): who pats, the ids. */
    @JvmField val a: String = role
    /**
     * Copies of messageId taken at construction. Since every property is a val, these copies
     * always equal the ids.
     */
    @JvmField val e: Long? = messageId
    @JvmField val f: Long? = targetId

    companion object {
        /**
         * Returns the hand-written object, so PatMessage.serializer() resolves to it for callers
         * that ask the companion.
         */
        fun serializer(): KSerializer<PatMessage> = PatMessageSerializer
    }

    /** The settings' previews (`new PatMessage("ai", verb, suffix, null, 48)`): one pat, the count and targetId left at their defaults. */
    constructor(role: String, verb: String, suffix: String, messageId: Long?, mask: Int) : this(role, 1, verb, suffix, messageId, null)
}

/** PatMessage's serializer, written out the way the serialization plugin generates one (null ids are left out). */
object PatMessageSerializer : KSerializer<PatMessage> {
    /**
     * One nullable Long serializer shared by both id slots, used for their descriptors and for
     * their encode and decode calls.
     */
    private val optionalId = Long.serializer().nullable

    /**
     * Serial name PatMessage with six elements. The position of each element here is the index the
     * encode and decode calls below use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PatMessage") {
        element("role", String.serializer().descriptor)
        element("count", Int.serializer().descriptor)
        element("verb", String.serializer().descriptor)
        element("suffix", String.serializer().descriptor)
        element("messageId", optionalId.descriptor, isOptional = true)
        element("targetId", optionalId.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PatMessage) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.role)
        encodeIntElement(descriptor, 1, value.count)
        encodeStringElement(descriptor, 2, value.verb)
        encodeStringElement(descriptor, 3, value.suffix)
        // Skipping the call when an id is null leaves that key out of the output. The optional
        // flag in the descriptor lets decoding accept its absence.
        if (value.messageId != null) encodeNullableSerializableElement(descriptor, 4, optionalId, value.messageId)
        if (value.targetId != null) encodeNullableSerializableElement(descriptor, 5, optionalId, value.targetId)
    }

    override fun deserialize(decoder: Decoder): PatMessage = decoder.decodeStructure(descriptor) {
        var role: String? = null
        var count: Int? = null
        var verb: String? = null
        var suffix: String? = null
        var messageId: Long? = null
        var targetId: Long? = null
        while (true) {
            // Element order in the input does not matter: each index fills its own variable, and a
            // repeated key overwrites the earlier value. An index outside 0 to 5 throws
            // SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> role = decodeStringElement(descriptor, 0)
                1 -> count = decodeIntElement(descriptor, 1)
                2 -> verb = decodeStringElement(descriptor, 2)
                3 -> suffix = decodeStringElement(descriptor, 3)
                4 -> messageId = decodeNullableSerializableElement(descriptor, 4, optionalId)
                5 -> targetId = decodeNullableSerializableElement(descriptor, 5, optionalId)
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        // The exception lists only the absent fields. For example, input with role and verb but no
        // count or suffix reports count and suffix.
        if (role == null || count == null || verb == null || suffix == null) {
            throw kotlinx.serialization.MissingFieldException(
                listOfNotNull("role".takeIf { role == null }, "count".takeIf { count == null },
                    "verb".takeIf { verb == null }, "suffix".takeIf { suffix == null }), descriptor.serialName)
        }
        // Ids never seen while decoding stay at their initial null, so the message is built with
        // no messageId or targetId.
        PatMessage(role, count, verb, suffix, messageId, targetId)
    }
}
