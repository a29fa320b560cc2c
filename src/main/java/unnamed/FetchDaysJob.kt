package unnamed

class FetchDaysJob(
    private val repo: AppServices,
    private val day: Long,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves day at 0, so kinds 1 and 2 must take their day from the argument instead.
     */
    constructor(repo: AppServices, kind: Int) : this(repo, 0L, kind)

    /** As Java builds the job: the suspend lambda's (captured, continuation, kind). */
    constructor(repo: AppServices, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(repo, 0L, kind)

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
            0 -> {
                val alarms = repo.alarms
                val reminders = repo.database.reminderDao()
                // With no reminder for this day, nothing is cancelled and no removal event is
                // sent.
                val entry = reminders.get(day) ?: return Unit
                alarms.cancel(entry.alarmId)
                alarms.dismiss(day)
                repo.events.k(null, RemovedEvent(day))
                return Unit
            }
            else -> {
                repo.tasks.delete(day)
                return Unit
            }
        }
    }
}
