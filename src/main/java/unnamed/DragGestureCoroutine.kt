package unnamed

/** Pointer step: waits for a drag within a timeout, or for the first change at least 40 ms after a down change. */
internal class DragGestureCoroutine private constructor(
	private val ts: Int,
	private val timeoutMillis: Long,
	private val target: Any?
) {
	constructor(timeoutMillis: Long, offset: BoxedLong) : this(0, timeoutMillis, offset)

	constructor(down: PointerChange) : this(1, 0L, down)

	suspend operator fun invoke(scope: HostHolder): Any? {
		when (ts) {
			0 -> {
				val offset = target as BoxedLong
				// A null result or an offset whose masked bits match the unspecified marker falls
				// back to the current event's first change.
				val result = scope.awaitTimeout(timeoutMillis, DragStepLambda(2, offset)) as PointerChange?
				// 0x7fc000007fc00000 marks an unspecified offset
				return if (result != null && (offset.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
					GestureState2.Drag
				} else {
					val change = CollectionUtilsKt.first(scope.node.currentEvent.changes) as PointerChange
					// A release is consumed and reported as Up. Any other state of that change
					// counts as Cancel.
					if (PointerChangeUtils.changedToUp(change)) {
						change.consume()
						GestureState2.Up
					} else {
						GestureState2.Cancel
					}
				}
			}
			else -> {
				val downTime = (target as PointerChange).uptimeMillis
				scope.viewConfiguration()
				// For example, a down at 1000 ms returns the first change stamped at 1040 ms or
				// later.
				val minTime = 40L + downTime
				var change: PointerChange
				do {
					change = PointerAwait.awaitChange(scope, 3)
				} while (change.uptimeMillis < minTime)
				return change
			}
		}
	}
}
