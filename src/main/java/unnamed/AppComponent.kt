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

    /** The settings store, the app's scope and the speech client (AppServices gives them; the settings pages read them). */
    val preferences: BackupPreferencesRestorer get() = error("not provided")
    val scope: kotlinx.coroutines.CoroutineScope get() = error("not provided")
    val uploader: ResumeTarget get() = error("not provided")

    /** The model page's services (MailViewModel): AppServices' ApiClient, secrets store and key store. */
    val requestRouter: ApiClient get() = error("requestRouter")
    val appPrefs: EncryptedBackupRestorer get() = error("appPrefs")
    val primaryQueue: KeyRepository get() = error("primaryQueue")

    /** The MCP hub (ServiceCoordinator kind 4) and its services store (kind 5), for the MCP edit page. */
    val notificationChannel: ServiceCoordinator get() = error("notificationChannel")
    val mcpServers: ServiceCoordinator get() = notificationChannel.secondary as ServiceCoordinator

    /** The memories (MemoryRepository), for 导入记忆 and 从备份补记忆 (ImportSummaryTask). */
    val userRepository: MemoryRepository get() = error("userRepository")

    /** The ticks EmitTickCoroutine asks for (TickScheduler). */
    val delayScheduler: TickScheduler get() = TickScheduler

    /** The transcription client and the personality summarizer (设置's 试一下 and 立即总结一次: SuspendBlock2, PersonalitySummaryJob). */
    val scheduler: TranscriptionClient get() = error("scheduler")
    val syncManager: PersonalitySummarizer get() = error("syncManager")

    /** Whether Cleos is on the screen: AppServices.paused, which MainActivity sets while it is resumed. */
    val paused: Boolean get() = false
}
