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

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
                // The argument must be a Number, or the cast throws.
                val day = (arg as Number).toLong()
                val entries = repo.database.entryDao()
                val rows = zt1.K(entries.db, true, false, IdQuery(17, day)) as Iterable<DayEntry>
                return rows
                    .mapNotNull {
                        EntryTypes.fromCode(
                            it.typeCode
                        )
                    }
            }
            2 -> {
                val day = (arg as Number).toLong()
                val notes = repo.database.noteDao()
                return zt1.K(notes.db, true, false, IdQuery(5, day))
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
