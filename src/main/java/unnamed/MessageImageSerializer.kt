package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * MessageImage's serializer, written out the way the serialization plugin generates one: the
 * fields file, width and height, each required (MessageImage's mask constructor checks them).
 */
object MessageImageSerializer : DeserializationStrategy {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("MessageImage") {
        element("file", String.serializer().descriptor)
        element("width", Int.serializer().descriptor)
        element("height", Int.serializer().descriptor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
        val image = value as MessageImage
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, image.file)
            encodeIntElement(descriptor, 1, image.width)
            encodeIntElement(descriptor, 2, image.height)
        }
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any = decoder.decodeStructure(descriptor) {
        var seen = 0
        var file: String? = null
        var width = 0
        var height = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { file = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { width = decodeIntElement(descriptor, 1); seen = seen or 2 }
                2 -> { height = decodeIntElement(descriptor, 2); seen = seen or 4 }
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        MessageImage(seen, width, height, file)
    }

    override fun deserialize(decoder: Decoder): Any = deserialize(decoder as kotlinx.serialization.encoding.Decoder)
}
