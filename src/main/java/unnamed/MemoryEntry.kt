package unnamed

/** A row of the memories table: something a companion remembers, by kind and name. */
data class MemoryEntry(
    @JvmField val id: Long = 0L,
    @JvmField val companionId: Long,
    @JvmField val kind: String,
    @JvmField val name: String,
    @JvmField val summary: String,
    @JvmField val details: String,
    @JvmField val pinned: Boolean = false,
    @JvmField val source: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long
)
