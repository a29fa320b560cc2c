package unnamed

/** A newer version as the section shows it. */
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val notes: ArrayList<String>,
    @JvmField val skipped: Boolean,
)
