package unnamed

/** Passes the source, wrapped for variant 0, to the sink. */
class CollectorRunner(private val ts: Int, private val sink: AnimationSpec4, private val source: StateSource) {
	suspend operator fun invoke() {
		when (ts) {
			// Only variant 0 wraps the source. Other variants pass it unchanged.
			0 -> sink.accept(StateSourceWrapper(source))
			else -> sink.accept(source)
		}
	}
}
