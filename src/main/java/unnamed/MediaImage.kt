package unnamed

/** One image of the device's media library, as MediaImageQuery lists it (names cut to 140/100); GalleryPicture's photo. */
data class MediaImage(
    @JvmField val id: Long,
    @JvmField val dateTakenMillis: Long,
    @JvmField val sizeBytes: Long,
    @JvmField val fileName: String,
    @JvmField val album: String,
)
