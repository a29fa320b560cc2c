/*
 * Holds a reaction event's payload and converts it with kotlinx.serialization. The companion
 * returns ReplyPayloadSerializer, whose descriptor fixes four elements by index: 0 messageId, 1
 * emoji, 2 targetType and 3 targetText. serialize writes them by index. deserialize collects them
 * in any order the decoder gives and builds a ReplyPayload only once all four are present.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A reaction event's content (a "reaction_event" message row): the message reacted to, the emoji, the
 * kind of that message (text, voice or sticker) and a preview of its text.
 */
data class ReplyPayload(
    @JvmField val messageId: Long,
    @JvmField val emoji: String,
    @JvmField val targetType: String,
    @JvmField val targetText: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): PayloadDeserializer = ReplyPayloadSerializer
    }
}

/** ReplyPayload's serializer, written out the way the serialization plugin generates one (all fields required). */
object ReplyPayloadSerializer : PayloadDeserializer {
    /**
     * The element order here must match the indexes used in serialize and deserialize; reordering
     * the elements would map values to the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ReplyPayload") {
        element("messageId", Long.serializer().descriptor)
        element("emoji", String.serializer().descriptor)
        element("targetType", String.serializer().descriptor)
        element("targetText", String.serializer().descriptor)
    }

    /**
     * The cast fails with ClassCastException for anything but a ReplyPayload.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
        val payload = value as ReplyPayload
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, payload.messageId)
            encodeStringElement(descriptor, 1, payload.emoji)
            encodeStringElement(descriptor, 2, payload.targetType)
            encodeStringElement(descriptor, 3, payload.targetText)
        }
    }

    /**
     * Each element that appears sets its variable, with a later duplicate overwriting the earlier
     * one. An unexpected index aborts with SerializationException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any = decoder.decodeStructure(descriptor) {
        var messageId: Long? = null
        var emoji: String? = null
        var targetType: String? = null
        var targetText: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> messageId = decodeLongElement(descriptor, 0)
                1 -> emoji = decodeStringElement(descriptor, 1)
                2 -> targetType = decodeStringElement(descriptor, 2)
                3 -> targetText = decodeStringElement(descriptor, 3)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        if (messageId == null || emoji == null || targetType == null || targetText == null) {
            // The exception lists only the absent names. For example, a payload with messageId and
            // emoji but no targetType or targetText reports [targetType, targetText] under the
            // serial name ReplyPayload.
            throw kotlinx.serialization.MissingFieldException(
                listOfNotNull("messageId".takeIf { messageId == null }, "emoji".takeIf { emoji == null },
                    "targetType".takeIf { targetType == null }, "targetText".takeIf { targetText == null }),
                descriptor.serialName,
            )
        }
        ReplyPayload(messageId, emoji, targetType, targetText)
    }

    /**
     * Bridge for the code's own Decoder type: it casts to the kotlinx Decoder and reuses the
     * decoder above, so any other decoder fails with ClassCastException.
     */
    override fun deserialize(decoder: Decoder): Any = deserialize(decoder as kotlinx.serialization.encoding.Decoder)
}
