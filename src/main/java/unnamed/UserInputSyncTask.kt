/*
 * Picks one controller call on the fetcher by variant: dispatch a point's bits, run a user-input
 * job, or finish value as true or false.
 */
package unnamed

class UserInputSyncTask(
    val fetcher: DataFetchCoroutine,
    var value: Long,
    val variant: Int
) {
    /**
     * Variant 0, so invoke must get a PackedPoint.
     */
    constructor(fetcher: DataFetchCoroutine) : this(fetcher, 0L, 0)

    suspend fun invoke(argument: Any?): Any? = when (variant) {
        0 -> CollectionUtilsKt.dispatch(fetcher.controller, (argument as PackedPoint).bits)
        1 -> {
            fetcher.controller.runWithPriority(SyncMarker.UserInput, FlowUtils(value, null, 0))
            Unit
        }
        2 -> {
            fetcher.controller.finish(value, true)
            Unit
        }
        else -> {
            fetcher.controller.finish(value, false)
            Unit
        }
    }
}
