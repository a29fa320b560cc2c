/*
 * Writes and reads MomentAiSettings as a ten-element structure whose indexes 0 to 9 come from the
 * descriptor and are shared by both directions. serialize emits elements in index order and drops
 * an optional one holding its skip value (true for the four switches, 0 for the three times, null
 * for lastSeenPostId, an empty list for seenPostIds) unless the format asks for defaults.
 * deserialize accepts elements in any order, records which indexes arrived in a bitmask, and lets
 * the MomentAiSettings constructor taking that mask supply the rest.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of MomentAiSettings: companionId is required; the other nine elements take the
 * deserializing constructor's defaults when absent and are written only when they differ from them.
 */
object MomentAiSettingsSerializer : KSerializer<MomentAiSettings> {
    /**
     * One list serializer serves the descriptor's element 9 and both directions, so the declared
     * schema and the written data match.
     */
    private val idsSerializer = ListSerializer(String.serializer())

    /**
     * Declaration order sets the indexes used below and the bits of the deserialize mask;
     * inserting or reordering elements shifts them all.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixlavio.cleos.data.MomentAiSettings") {
        element("companionId", Long.serializer().descriptor)
        element("browsing", Boolean.serializer().descriptor, isOptional = true)
        element("posting", Boolean.serializer().descriptor, isOptional = true)
        element("allowLikes", Boolean.serializer().descriptor, isOptional = true)
        element("allowComments", Boolean.serializer().descriptor, isOptional = true)
        element("lastBrowseAt", Long.serializer().descriptor, isOptional = true)
        element("lastPostAt", Long.serializer().descriptor, isOptional = true)
        element("lastSeenPostId", String.serializer().descriptor, isOptional = true)
        element("lastPostAttemptAt", Long.serializer().descriptor, isOptional = true)
        element("seenPostIds", idsSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: MomentAiSettings) {
        encoder.encodeStructure(descriptor) {
            // companionId has no condition, so it is present in every output.
            encodeLongElement(descriptor, 0, value.companionId)
            // A switch is written only when false or when defaults are forced: browsing = true
            // with default encoding off leaves element 1 out.
            if (shouldEncodeElementDefault(descriptor, 1) || !value.browsing) encodeBooleanElement(descriptor, 1, value.browsing)
            if (shouldEncodeElementDefault(descriptor, 2) || !value.posting) encodeBooleanElement(descriptor, 2, value.posting)
            if (shouldEncodeElementDefault(descriptor, 3) || !value.allowLikes) encodeBooleanElement(descriptor, 3, value.allowLikes)
            if (shouldEncodeElementDefault(descriptor, 4) || !value.allowComments) encodeBooleanElement(descriptor, 4, value.allowComments)
            // Times are written only when non-zero.
            if (shouldEncodeElementDefault(descriptor, 5) || value.lastBrowseAt != 0L) encodeLongElement(descriptor, 5, value.lastBrowseAt)
            if (shouldEncodeElementDefault(descriptor, 6) || value.lastPostAt != 0L) encodeLongElement(descriptor, 6, value.lastPostAt)
            // Goes through the nullable string serializer, so a forced default can carry an
            // explicit null.
            if (shouldEncodeElementDefault(descriptor, 7) || value.lastSeenPostId != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.lastSeenPostId)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.lastPostAttemptAt != 0L) encodeLongElement(descriptor, 8, value.lastPostAttemptAt)
            @Suppress("UNCHECKED_CAST")
            val ids = value.seenPostIds as List<String>
            // An empty id list is left out unless defaults are forced.
            if (shouldEncodeElementDefault(descriptor, 9) || ids.isNotEmpty()) encodeSerializableElement(descriptor, 9, idsSerializer, ids)
        }
    }

    override fun deserialize(decoder: Decoder): MomentAiSettings = decoder.decodeStructure(descriptor) {
        // Bit n of seen is set when element n was read; the constructor fills in the rest.
        var seen = 0
        // Starting values are placeholders; for each index whose bit stays clear the constructor
        // decides the value.
        var companionId = 0L
        var browsing = false
        var posting = false
        var allowLikes = false
        var allowComments = false
        var lastBrowseAt = 0L
        var lastPostAt = 0L
        var lastSeenPostId: String? = null
        var lastPostAttemptAt = 0L
        var seenPostIds: List<String>? = null
        // decodeElementIndex may return indexes in any order and ends with DECODE_DONE; an index
        // outside 0 to 9 goes to throwUnknownField.
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> companionId = decodeLongElement(descriptor, 0)
                1 -> browsing = decodeBooleanElement(descriptor, 1)
                2 -> posting = decodeBooleanElement(descriptor, 2)
                3 -> allowLikes = decodeBooleanElement(descriptor, 3)
                4 -> allowComments = decodeBooleanElement(descriptor, 4)
                5 -> lastBrowseAt = decodeLongElement(descriptor, 5)
                6 -> lastPostAt = decodeLongElement(descriptor, 6)
                7 -> lastSeenPostId = decodeNullableSerializableElement(descriptor, 7, String.serializer())
                8 -> lastPostAttemptAt = decodeLongElement(descriptor, 8)
                9 -> seenPostIds = decodeSerializableElement(descriptor, 9, idsSerializer)
                else -> SerializationErrors.throwUnknownField(index)
            }
            // Marks the element as read: reading companionId (0) and posting (2) gives seen = 1 or
            // 4 = 5.
            seen = seen or (1 shl index)
        }
        // The mask goes first so the constructor can tell read values from placeholders.
        MomentAiSettings(seen, companionId, browsing, posting, allowLikes, allowComments, lastBrowseAt, lastPostAt,
            lastSeenPostId, lastPostAttemptAt, seenPostIds)
    }
}
