package unnamed

/**
 * The software-update section's state (also called UpdateStatus): a check or a download running,
 * the download's percent, the newer version found, the downloaded file that passed every check,
 * and the last error.
 */
data class UpdateState(
    @JvmField val checking: Boolean = false,
    @JvmField val downloading: Boolean = false,
    @JvmField val progress: Int = 0,
    @JvmField val updateInfo: UpdateInfo? = null,
    @JvmField val downloadedUpdate: java.io.File? = null,
    @JvmField val errorMessage: String? = null,
)
