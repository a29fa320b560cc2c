package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor as RealDescriptor
import kotlinx.serialization.encoding.CompositeDecoder as RealCompositeDecoder
import kotlinx.serialization.encoding.Decoder as RealDecoder

/** Wraps a real kotlinx.serialization decoder under the code's decoder names; every call hands on to it. */
class DecoderAdapter(private val real: RealDecoder) : Decoder, RealDecoder by real {

    override fun beginStructure(descriptor: RealDescriptor): StructureReader =
        CompositeDecoderAdapter(real.beginStructure(descriptor))

    companion object {
        @JvmStatic
        fun wrap(decoder: RealDecoder): Decoder = decoder as? Decoder ?: DecoderAdapter(decoder)
    }
}

/** Wraps a real CompositeDecoder under the code's names. */
class CompositeDecoderAdapter(real: RealCompositeDecoder) : StructureReader, RealCompositeDecoder by real
