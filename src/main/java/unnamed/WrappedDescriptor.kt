package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor as RealDescriptor

/** A real kotlinx.serialization descriptor under the code's descriptor names; every call hands on to it. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
open class WrappedDescriptor(val real: RealDescriptor) : TypeDescriptor, RealDescriptor by real {
    override fun equals(other: Any?): Boolean =
        this === other || other is WrappedDescriptor && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun wrap(descriptor: RealDescriptor): TypeDescriptor =
            descriptor as? TypeDescriptor ?: WrappedDescriptor(descriptor)
    }
}
