package unnamed

/** A failed require(): IllegalArgumentException with the message. */
object Require {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
