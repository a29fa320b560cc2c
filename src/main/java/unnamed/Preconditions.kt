package unnamed

/** A failed require(): IllegalArgumentException with the message. */
object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
