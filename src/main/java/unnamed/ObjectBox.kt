package unnamed

/** The call a chat stream is running, kept so closing the stream can cancel it. */
class ObjectBox {
    @Volatile
    @JvmField
    var call: PersistedSender? = null
}
