package unnamed

/** A failed check(): IllegalStateException with the message. */
object ContractChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
