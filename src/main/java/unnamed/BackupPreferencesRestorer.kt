package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's settings store (AppServices.preferences); its members come with their callers. */
class BackupPreferencesRestorer(context: Context) {
    /** The current settings (the settings issue's store fills and writes it). */
    val settings: StateFlow<ChatSettings> = MutableStateFlow(ChatSettings())
}
