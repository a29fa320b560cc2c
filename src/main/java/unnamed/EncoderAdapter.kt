package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor as RealDescriptor
import kotlinx.serialization.encoding.CompositeEncoder as RealCompositeEncoder
import kotlinx.serialization.encoding.Encoder as RealEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Wraps a real kotlinx.serialization encoder under the code's encoder names; every call hands on
 * to it. The stock encoders (AbstractEncoder, the Json encoders) are Encoder and CompositeEncoder
 * at once, which the code's names require.
 */
class EncoderAdapter(private val real: Any) : AnimationSpecs,
    RealEncoder by (real as RealEncoder), RealCompositeEncoder by (real as RealCompositeEncoder) {

    override val serializersModule: SerializersModule
        get() = (real as RealEncoder).serializersModule

    override fun beginStructure(descriptor: RealDescriptor): AnimationSpecs =
        wrap((real as RealEncoder).beginStructure(descriptor))

    companion object {
        @JvmStatic
        fun wrap(encoder: Any): AnimationSpecs = encoder as? AnimationSpecs ?: EncoderAdapter(encoder)
    }
}
