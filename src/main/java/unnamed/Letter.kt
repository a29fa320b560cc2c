package unnamed

/**
 * A row of the letters table; serialized as com.ixlavio.cleos.data.db.LetterEntity. Columns:
 * sender = author, sentAt = deliverAt (when the letter reaches the other side; null while a
 * draft), replyToId = replyTo, arrivesAt = replyDueAt (when the reply to a sent letter arrives).
 */
data class Letter(
    @JvmField val id: Long = 0L,
    @JvmField val companionId: Long,
    @JvmField val sender: String,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    @JvmField val sentAt: Long? = null,
    @JvmField val readAt: Long? = null,
    @JvmField val replyToId: Long? = null,
    @JvmField val arrivesAt: Long? = null,
) {
    /** No edit time is stored apart from createdAt: saving a draft rewrites createdAt (LetterRepository.saveDraft). */
    @JvmField val editedAt: Long? = null

    /** When a TA's letter came (its page's top bar says it before the time it went). */
    @JvmField val fetchedAtMillis: Long? = if (sender == "me") null else sentAt

    /** When the letter went (or was written, for a draft). */
    @JvmField val sentAtMillis: Long = sentAt ?: createdAt

    /** The deserializer's constructor: bit n of mask is set when element n was read, else its default. */
    constructor(
        mask: Int, id: Long, companionId: Long, sender: String, content: String, createdAt: Long, sentAt: Long?,
        readAt: Long?, replyToId: Long?, arrivesAt: Long?,
    ) : this(
        if (mask and 1 != 0) id else 0L, companionId, sender, content, createdAt, if (mask and 32 != 0) sentAt else null,
        if (mask and 64 != 0) readAt else null, if (mask and 128 != 0) replyToId else null,
        if (mask and 256 != 0) arrivesAt else null,
    )

    /** A letter of the user's that was not sent yet. */
    fun isDraft(): Boolean = sender == "me" && sentAt == null

    override fun toString(): String =
        "LetterEntity(id=$id, companionId=$companionId, author=$sender, content=$content, createdAt=$createdAt, " +
            "deliverAt=$sentAt, readAt=$readAt, replyTo=$replyToId, replyDueAt=$arrivesAt)"
}
