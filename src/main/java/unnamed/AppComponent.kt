package unnamed

import com.ixlavio.cleos.data.db.AppDatabase

/**
 * The app's services as Kotlin code names them (AppServices implements it; each property is the
 * AppServices field of the same name).
 */
interface AppComponent {
    val database: AppDatabase
    val repository: AppRepository
    val momentsRepository: DelayScheduler
    val sessionManager: SettingsStore
    val preferences: BackupPreferencesRestorer
    val scope: kotlinx.coroutines.CoroutineScope
    val uploader: ResumeTarget

    /** Whether Cleos is on the screen: AppServices.paused, which MainActivity sets while it is resumed. */
    val paused: Boolean get() = false
}
