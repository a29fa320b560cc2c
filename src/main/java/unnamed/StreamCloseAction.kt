package unnamed

/**
 * R8-merged no-argument actions by kind; kind 10 runs when a chat stream's producer closes and
 * cancels the HTTP call held in its [ObjectBox].
 */
class StreamCloseAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (target as ObjectBox).call?.cancel()
            else -> throw IllegalStateException("StreamCloseAction kind $kind")
        }
    }
}
