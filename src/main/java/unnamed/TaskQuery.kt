package unnamed

/**
 * R8's merged frame callbacks; kind 9 is ClockTickerJob's, which captures nothing and whose result
 * is not read, so a call only marks that a frame came.
 */
class TaskQuery(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
