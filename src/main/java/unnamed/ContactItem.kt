package unnamed

/** A TA of the open chat as the screen shows it: id, name, avatar picture and emoji, its read-aloud voice (blank: the global one). */
data class ContactItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatar: String?,
    @JvmField val avatarEmoji: String?,
    @JvmField val voice: String?,
) {
    /** The fields under the names MessageItemContent reads (R8's, in the constructor's order). */
    @JvmField val a: Long = id
    @JvmField val b: String = name
    @JvmField val c: String? = avatar
    @JvmField val d: String? = avatarEmoji
}
