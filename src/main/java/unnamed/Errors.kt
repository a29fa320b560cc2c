/*
 * Nothing-typed throwing helpers, so a call can end any expression or branch; each throws a new
 * exception of one standard type carrying the given message, and none of them returns.
 */
package unnamed

/** Kotlin's error(), require() and when-exhaustion failures, under another name. */
object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /**
     * illegalArgument, throwIllegalArgument and throwRequirement behave identically, so callers
     * may use any of them.
     */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwRequirement(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    /**
     * The message is prefix followed by the value's string form: prefix "bad: " with 3 gives "bad:
     * 3", and a null value appears as "null".
     */
    @JvmStatic
    fun throwIllegalArgumentFor(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    /** A generated serializer's unknown element index (ConfigurationBackupSerializer). */
    @JvmStatic
    fun b(index: Int): Nothing = throw kotlinx.serialization.SerializationException("An unknown field for index $index")
}
