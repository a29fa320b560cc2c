package unnamed

/** A failed check(): IllegalStateException with the message. */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
