package unnamed

import android.net.Uri

/**
 * prepare() finishes before the restore is handed to taskRunner.
 */
internal fun SettingsViewModel.restoreBlock(uri: Uri): suspend () -> Unit = {
    prepare()
    taskRunner.run { restoreFrom(uri) }
}

/** Refreshes every known conversation before writing the data to the file. */
internal fun SettingsViewModel.exportBlock(uri: Uri): suspend () -> Any? = {
    val repository = container.conversations
    repository.refresh(repository.entries.keys.toList())
    container.fileTransfer.writeTo(uri)
}
