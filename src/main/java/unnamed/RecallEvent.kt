/*
 * Holds a recalled message's id, kind and time, and turns it to and from kotlinx.serialization's
 * structured form. The companion hands out RecallEventSerializer, whose descriptor numbers the
 * elements 0 id, 1 type and 2 time. serialize writes the elements by those indexes. deserialize
 * reads them back in whatever order the decoder yields and builds the event only when all three
 * have arrived.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A recall event's content (a "recall_event" row): the recalled message's id, its kind (RecallEvents.typeLabels) and when. */
data class RecallEvent(
    @JvmField val id: Long,
    @JvmField val type: String,
    @JvmField val time: Long,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer = RecallEventSerializer
    }
}

/** RecallEvent's serializer, written out the way the serialization plugin generates one (all fields required). */
object RecallEventSerializer : KSerializer {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("RecallEvent") {
        element("id", Long.serializer().descriptor)
        element("type", String.serializer().descriptor)
        element("time", Long.serializer().descriptor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
        val event = value as RecallEvent
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, event.id)
            encodeStringElement(descriptor, 1, event.type)
            encodeLongElement(descriptor, 2, event.time)
        }
    }

    /**
     * Each field starts as null so that an absent element can be told apart from a zero or empty
     * value. An element that comes twice overwrites the earlier value, and an index outside 0 to 2
     * aborts with SerializationException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any = decoder.decodeStructure(descriptor) {
        var id: Long? = null
        var type: String? = null
        var time: Long? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeLongElement(descriptor, 0)
                1 -> type = decodeStringElement(descriptor, 1)
                2 -> time = decodeLongElement(descriptor, 2)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // A payload such as {"id":5,"time":9} leaves type null and fails here with a generic
        // message that names no field.
        if (id == null || type == null || time == null) {
            throw kotlinx.serialization.SerializationException("RecallEvent: missing field")
        }
        RecallEvent(id, type, time)
    }

    /**
     * Overload for the code's own Decoder type: it casts to the kotlinx Decoder and calls the
     * version above, so any other decoder fails with ClassCastException.
     */
    override fun deserialize(decoder: Decoder): Any = deserialize(decoder as kotlinx.serialization.encoding.Decoder)
}
