package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

/**
 * The serializer of a backup's table row under the code's names. The first commit names the row
 * serializers of the backup's messages, diary, todos, memories and stickers (ObjectProvider 17-23,
 * the lists of BackupFile's generated serializer) and those that EntitySerializerHolder and
 * SerializerHolder return, and holds none of their row classes; BackupFile keeps each row as a
 * JSON object (column name to value), so each hands on to JsonObject's serializer.
 */
open class BackupRowSerializer : TypeSerializer {
    override val descriptor: SerialDescriptor get() = JsonObject.serializer().descriptor

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any) =
        JsonObject.serializer().serialize(encoder, value as JsonObject)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any =
        JsonObject.serializer().deserialize(decoder)

    override fun deserialize(decoder: Decoder): Any = deserialize(decoder as kotlinx.serialization.encoding.Decoder)
}

/** A message row (BackupFile.messages). */
object ItemSerializer : BackupRowSerializer()

/** A diary entry row (BackupFile.diary). */
object RecordSerializer : BackupRowSerializer()

/** A todo row (BackupFile.todos). */
object EntrySerializer : BackupRowSerializer()

/** A memory row (BackupFile.memories). */
object ElementSerializer : BackupRowSerializer()

/** A sticker row (BackupFile.stickers). */
object ModelSerializer : BackupRowSerializer()

/** EntitySerializerHolder's row. */
object EntitySerializer : BackupRowSerializer()

/** SerializerHolder's row. */
object SegmentSerializer : BackupRowSerializer()
