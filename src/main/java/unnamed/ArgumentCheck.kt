package unnamed

/** A failed require(): IllegalArgumentException with the message. */
object ArgumentCheck {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
