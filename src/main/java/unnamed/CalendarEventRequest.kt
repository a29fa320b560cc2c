package unnamed

/**
 * An event to add to, or the changes to make in, the phone calendar: null fields are not written
 * (a null title is added as ""). reminderMinutes -1 removes an event's reminders.
 */
data class CalendarEventRequest(
    @JvmField val title: String? = null,
    @JvmField val start: Long? = null,
    @JvmField val end: Long? = null,
    @JvmField val allDay: Boolean? = null,
    @JvmField val location: String? = null,
    @JvmField val description: String? = null,
    @JvmField val reminderMinutes: Int? = null,
)
