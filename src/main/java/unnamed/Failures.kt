package unnamed

/** Kotlin's error() and the when-exhaustion failure, under another name. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
