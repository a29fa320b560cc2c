package unnamed

/** A TA of the open chat as the screen shows it: id, name, avatar picture and emoji, its read-aloud voice (blank: the global one). */
data class ContactItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatar: String?,
    @JvmField val avatarEmoji: String?,
    @JvmField val voice: String?,
)
