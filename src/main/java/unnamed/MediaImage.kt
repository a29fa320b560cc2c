package unnamed

/** One image of the device's media library, as MediaImageQuery lists it (names cut to 140/100); GalleryPicture's photo. */
data class MediaImage(
    @JvmField val id: Long,
    @JvmField val dateTakenMillis: Long,
    @JvmField val sizeBytes: Long,
    @JvmField val fileName: String,
    @JvmField val album: String,
) {
    /** The line under the name in the trash dialog's rows (ListItemContentLambda 1): album, day added and size. */
    @JvmField val detail: String = listOf(album, java.time.Instant.ofEpochMilli(dateTakenMillis).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(),
        String.format(java.util.Locale.ROOT, "%.1f MB", sizeBytes / 1048576.0)).filter { it.isNotEmpty() }.joinToString(" · ")
}
