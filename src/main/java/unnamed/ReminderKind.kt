package unnamed

/**
 * The app's switchable abilities (settings `tools`); the first commit also calls it Feature. The
 * order is the settings page's.
 */
enum class ReminderKind {
    Messages, Speak, Stickers, Pat, Todos, Memory, AiDiary, Diary, Secrets, Letters, Gallery, Weather,
    Location, Alarm, Calendar, Music, MusicRequest, Apps, Avatar, Later;

    companion object {
        @JvmField val ENTRIES: List<ReminderKind> = entries
        @JvmField val ALL: List<ReminderKind> = entries
    }
}
