/*
 * Each adapter calls its callee with arguments taken from the parameters, then hands the result to
 * this action's invoke.
 */
package unnamed

internal suspend fun SuspendAction.invokeBinary(callee: BinaryFunction, arg: Any?) {
    invoke(callee.apply(arg))
}

internal suspend fun SuspendAction.invokeTernary(callee: SuspendFunction3, args: Array<Any?>) {
    invoke(callee.invoke(args[0], args[1], args[2]))
}

internal suspend fun SuspendAction.invokeRoomSnapshot(snapshot: RoomSnapshotSuspend, args: Array<Any?>) {
    // Only roomId is kept from snapshot; args must hold members, sessionData, roomStatus, muted
    // and settings in that order, or a cast fails.
    val newState = RoomSnapshotSuspend(
        roomId = snapshot.roomId,
    ).apply {
        this.members = args[0] as List<VesperEventHandle>
        this.sessionData = args[1] as Pair
        this.roomStatus = args[2] as RoomStatus
        this.muted = args[3] as Boolean
        this.settings = args[4] as ChatSettings
    }
    invoke(newState.invokeSuspend(Unit))
}

internal suspend fun SuspendAction.invokeComposable(callee: ComposableLambda3, args: Array<Any?>) {
    // Only args[0] and args[1] are passed on.
    invoke(callee.invoke(args[0], args[1]))
}
