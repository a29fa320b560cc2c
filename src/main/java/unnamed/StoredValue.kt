package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * One preference of a configuration backup: its value as JSON and its DataStore type ("string",
 * "boolean", "int", "long", "float", "double", "string_set"); a null element is a removed value.
 */
@Serializable(with = DefaultSerializer::class)
class StoredValue(@JvmField val element: JsonElement?, @JvmField val type: String) {
    override fun equals(other: Any?): Boolean = other is StoredValue && other.element == element && other.type == type
    override fun hashCode(): Int = (element?.hashCode() ?: 0) * 31 + type.hashCode()
    override fun toString(): String = "StoredValue(element=$element, type=$type)"
}

@Serializable
private class StoredValueFields(val value: JsonElement? = null, val type: String)

/** StoredValue's serializer as {"value": ..., "type": ...} (ConfigurationBackup's preferences map values). */
object DefaultSerializer : KSerializer<StoredValue> {
    override val descriptor: SerialDescriptor = StoredValueFields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: StoredValue) =
        encoder.encodeSerializableValue(StoredValueFields.serializer(), StoredValueFields(value.element, value.type))

    override fun deserialize(decoder: Decoder): StoredValue =
        decoder.decodeSerializableValue(StoredValueFields.serializer()).let { StoredValue(it.value, it.type) }
}
