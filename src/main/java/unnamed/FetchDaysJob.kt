package unnamed

class FetchDaysJob(
    private val repo: AppComponent,
    private val day: Long,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves day at 0, so kinds 1 and 2 must take their day from the argument instead.
     */
    constructor(repo: AppComponent, kind: Int) : this(repo, 0L, kind)

    /** As Java builds the job: the suspend lambda's (captured, continuation, kind). */
    constructor(repo: AppComponent, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(repo, 0L, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
                // The argument must be a Number, or the cast throws.
                val day = (arg as Number).toLong()
                val entries = repo.database.getMessageDao()
                val rows = CursorUtils.performSuspending(entries.db, true, false) { MemoryQueryTask(17, day).invoke(it) } as Iterable<ChatMessage>
                return rows
                    .mapNotNull {
                        SecretRequestCodec.decode(
                            it.content
                        )
                    }
            }
            2 -> {
                val day = (arg as Number).toLong()
                val notes = repo.database.getLetterDao()
                return CursorUtils.performSuspending(notes.db, true, false) { MemoryQueryTask(5, day).invoke(it) }
            }
            // Kinds 0 and 3 (removing a day's reminder, deleting a task) named services that this
            // build's AppServices does not hold (alarms, reminderDao, events, tasks); nothing
            // constructs them.
            else -> return Unit
        }
    }
}
