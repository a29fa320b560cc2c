package unnamed

/** A failed check(): IllegalStateException with the message. */
object Check {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}
