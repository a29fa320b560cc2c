package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** One tuned glass parameter (ChatSettings.glassTuning's values), stored as a JSON number. */
data class SettingValue(@JvmField val value: Float) {
    companion object {
        fun serializer(): KSerializer<SettingValue> = SettingValueSerializer
    }
}

/** An untuned glass parameter (ResolveFirstNonDefaultCoroutine's firstNonDefault): factor 1, the glass as its mode draws it. */
internal val DefaultSettingValue = SettingValue(1f)

private object SettingValueSerializer : KSerializer<SettingValue> {
    override val descriptor = PrimitiveSerialDescriptor("com.ixlavio.cleos.data.SettingValue", PrimitiveKind.FLOAT)
    override fun serialize(encoder: Encoder, value: SettingValue) = encoder.encodeFloat(value.value)
    override fun deserialize(decoder: Decoder): SettingValue = SettingValue(Float.serializer().deserialize(decoder))
}
