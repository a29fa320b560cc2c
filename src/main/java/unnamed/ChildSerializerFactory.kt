/*
 * Builds a kotlinx.serialization serializer on demand from an integer kind. Because the class is
 * itself a no-argument function, a holder can keep it and call it only when a serializer is first
 * needed.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A lazily made serializer by kind: 4 is the serializable object SerializerHolder4's (no fields),
 * 5 MomentAiSettings.seenPostIds, a list of strings.
 */
class ChildSerializerFactory(@JvmField val kind: Int) : () -> KSerializer<*> {
    /**
     * Only kind 4 gets the object serializer. Every other kind, 5 included, falls through to the
     * list-of-strings serializer.
     */
    override fun invoke(): KSerializer<*> = when (kind) {
        4 -> object : KSerializer<SerializerHolder4> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SerializerHolder4")
            // Opens and closes an empty structure, so the object is encoded with no elements.
            override fun serialize(encoder: Encoder, value: SerializerHolder4) = encoder.beginStructure(descriptor).endStructure(descriptor)
            override fun deserialize(decoder: Decoder): SerializerHolder4 {
                decoder.beginStructure(descriptor).endStructure(descriptor)
                // Reads nothing between begin and end and returns the shared instance, so every
                // decode yields the same object.
                return SerializerHolder4.INSTANCE
            }
        }
        else -> ListSerializer(String.serializer())
    }
}
