package unnamed

import java.io.IOException

/** Kotlin's error() and the standard exceptions' throws, under another name. */
object Errors2 {
    /** R8's name of the when's missing branch (MessageItemContent: an entry of no known kind). */
    @JvmStatic
    fun m(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalStateMessage(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalArgumentMessage(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIoException(message: String): Nothing = throw IOException(message)

    @JvmStatic
    fun throwUnsupportedOperation(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun throwClassCast(): Nothing = throw ClassCastException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwIllegalStatePrefixed(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}

/** error(): the coroutine bodies' "call to 'resume' before 'invoke'" throw, called unqualified. */
fun throwIllegalStateMessage(message: String): Nothing = throw IllegalStateException(message)
