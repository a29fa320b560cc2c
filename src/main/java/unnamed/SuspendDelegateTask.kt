package unnamed

/** kind 为 0 时执行 initPending，否则执行 sendPending。 */
internal suspend fun SuspendDelegateTask(runner: MainEventHandler, kind: Int) {
    // Any nonzero kind, including negatives, falls through to sendPending.
    if (kind == 0) runner.initPending() else runner.sendPending()
}
