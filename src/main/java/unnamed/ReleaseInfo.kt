package unnamed

/**
 * The version feed's record (latest.json): `versionCode`, `versionName`, `notes` (a list of
 * lines), `url` (the APK, HTTPS), `size` (bytes) and `sha256` (lower-case hex).
 */
data class ReleaseInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val notes: List<String>,
    @JvmField val downloadUrl: String,
    @JvmField val size: Long?,
    @JvmField val sha256: String,
)
