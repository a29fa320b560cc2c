package unnamed

/** One image of the device's media library, as MediaImageQuery lists it (names cut to 140/100). */
data class MediaImage(
    val id: Long,
    val dateTakenMillis: Long,
    val sizeBytes: Long,
    val fileName: String,
    val album: String,
)
