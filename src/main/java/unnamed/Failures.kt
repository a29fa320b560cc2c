/*
 * Nothing-typed helpers that always throw, so a call can stand where a value or branch result is
 * expected.
 */
package unnamed

/** Kotlin's error() and the when-exhaustion failure, under another name. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpected(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun throwIllegalArgumentWith(value: Any?, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value)

    /**
     * The size is appended to the prefix: prefix "size " with 4 yields "size 4".
     */
    @JvmStatic
    fun throwIndexOutOfBounds(size: Int, prefix: String): Nothing = throw IndexOutOfBoundsException(prefix + size)
}
