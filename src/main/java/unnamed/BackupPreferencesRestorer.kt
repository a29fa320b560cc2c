package unnamed

import android.content.Context

/** The app's settings store (AppServices.preferences); its members come with their callers. */
class BackupPreferencesRestorer(context: Context)
