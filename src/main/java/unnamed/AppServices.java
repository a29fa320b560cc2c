/*
 * Builds every app-wide service once and wires the services together. The constructor opens the
 * migrated database and sets up the preference stores, one HTTP client with fixed timeouts and the
 * API client. It passes these shared instances into the chat engine, then into the call, chat,
 * follow-up, group, topic and letter managers. Each constructor receives fields assigned above it,
 * so the order of assignments matters. Some instances are also published to static holders so code
 * without this object reaches the same ones. After wiring, it schedules a unique periodic
 * WorkManager job and starts the long-running coroutines that consume the managers' streams.
 */
package unnamed;

import android.content.Context;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.ixlavio.cleos.CleosApp;
import com.ixlavio.cleos.ai.ChatRepository;
import com.ixlavio.cleos.ai.MomentsAutonomyWorker;
import com.ixlavio.cleos.data.db.AppDatabase;

import java.util.LinkedHashSet;
import java.util.Objects;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Creates the app-wide services and wires them together.
 */
public final class AppServices implements AppComponent {

    /**
     * Also stored in Sentinels.database, so both references point to the one instance built in the
     * constructor.
     */
    public final AppDatabase database;

    public final BackupPreferencesRestorer preferences;

    /** App-lifetime coroutine scope. */
    public final CoroutineScope scope = AnimationSpecs.createScope(ContextJoiner.combine(MessageAttachments.getDispatcher(), DispatcherHolder.INSTANCE));

    public final ContextHelper contextHelper;

    public final EncryptedBackupRestorer appPrefs;

    public final AppRepository repository;

    public final MemoryRepository userRepository;

    /**
     * One client shared by the API, transcription, upload, lyrics and MCP clients, so they all
     * share its timeouts.
     */
    public final NetClient httpClient;

    public final DelayScheduler momentsRepository;

    /**
     * Both queues are KeyRepository instances over appPrefs, told apart by slot 0 and slot 1, and
     * both are handed to requestRouter.
     */
    public final KeyRepository primaryQueue;

    public final KeyRepository secondaryQueue;

    public final ApiClient requestRouter;

    public final MultiHolder eventHandler;

    public final AccessibilityStatus locationProvider;

    public final LrclibClient apiClient;

    public final PersonalitySummarizer syncManager;

    public final ServiceCoordinator notificationChannel;

    /**
     * The central chat engine; most managers built after it take it as a dependency, and
     * chatRepository refers to this same instance.
     */
    public final ChatRepository momentsManager;

    public final MomentsBackupManager backupManager;

    public final CallManager callManager;

    public final ChatManager chatManager;

    public final FollowUpManager followUpManager;

    public final GroupChatRegistry groupChats;

    /** 自由找话题: the TAs' free topics (started below with FreeTopicLoop). */
    public final TopicRepository freeTopics;

    public final LetterRepository letterRepository;

    public final ChatHistory cacheRepository2;

    public final SettingsStore sessionManager;

    public final TransferService wallet;

    /**
     * Created with a null initial value and passed along with chatManager's deliveries to
     * letterRepository.deliverFrom.
     */
    public final MutableStateFlow workJob;

    /** The signed-in account the NavHost reads (a stand-in: AccountSession). */
    public final AccountSession session = new AccountSession();

    /**
     * Volatile so that a write from one thread is seen by coroutines reading it on others through
     * getPaused.
     */
    public volatile boolean paused;

    public volatile Long lastSyncTime;

    /** The chat input's edit waiting for its send; a successful send clears it (SuspendTask 3). */
    public final java.util.concurrent.atomic.AtomicReference<Object> pendingEdit = new java.util.concurrent.atomic.AtomicReference<>();

    public final TranscriptionClient scheduler;
    public final ResumeTarget uploader;
    public final HeadphoneDetector mediaStore;
    public final StickerRepository stickerRepository;
    public final NotificationHelper notificationHelper;
    /** The chat screen's app-wide services of a newer app (ChatScreenParts.kt; no file fills them). */
    public final ChatNotes notes = new ChatNotes();
    public final FeatureFlags features = new FeatureFlags();
    public final SongTransfer songTransfer = new SongTransfer();
    public final QuickReplies quickReplies = new QuickReplies();
    public final ChatTimeline timeline = new ChatTimeline();
    public final ChatSync sync = new ChatSync();
    /** ChatMentionContent.finishRecording's names: the chat engine (momentsManager) and the clips a recording left unsent. */
    public ChatRepository chatRepository;
    /**
     * Field initializers run before the constructor body, so PendingUploads receives this while
     * the fields assigned in the constructor are still unset.
     */
    public final yd1 pendingUploads = new PendingUploads(this);

    public AppServices(final CleosApp app) {
        // Created first, before anything that later reads it.
        this.workJob = ComposeLayout.create(null);
        final DatabaseBuilder databaseBuilder = LazyItemSource.createDatabaseBuilder(app, AppDatabase.class, "cleos.db");
        // Each migration step from schema 16 through 22 is registered before build(), so an
        // installed database at any of those versions can be upgraded.
        databaseBuilder.addMigrations(AppDatabase.MIGRATION_16_17, AppDatabase.MIGRATION_17_18, AppDatabase.MIGRATION_18_19, AppDatabase.MIGRATION_19_20, AppDatabase.MIGRATION_20_21, AppDatabase.MIGRATION_21_22);
        this.database = (AppDatabase) databaseBuilder.build();
        this.preferences = new BackupPreferencesRestorer(app);
        final Context applicationContext = app.getApplicationContext();
        // requireNonNull throws at once if the application context is null, stopping construction
        // before any service holds it.
        this.contextHelper = new ContextHelper(Objects.requireNonNull(applicationContext));
        this.appPrefs = new EncryptedBackupRestorer(app);
        this.repository = new AppRepository(app);
        final TransferService transferService = new TransferService(app);
        // Published statically together with the database so code that has no reference to this
        // object reaches the same instances.
        Sentinels.transferService = transferService;
        Sentinels.database = this.database;
        this.wallet = transferService;
        // Needs repository, so it must come after it; it is also published through
        // SettingsHolder.settingsStore.
        final SettingsStore settingsStore = new SettingsStore(app, this.repository);
        final SettingsHolder settingsHolder = SettingsHolder.INSTANCE;
        SettingsHolder.settingsStore = settingsStore;
        this.sessionManager = settingsStore;
        final ClientBuilder clientBuilder = new ClientBuilder();
        // Connect, read and write timeouts are 20, 180 and 30; the read timeout is the longest.
        clientBuilder.connectTimeout = TimeUnits.checkDuration(20L);
        clientBuilder.setReadTimeout(180L);
        clientBuilder.writeTimeout = TimeUnits.checkDuration(30L);
        this.httpClient = new NetClient(clientBuilder);
        Object packageName;
        // Any Throwable from the package lookup is kept as a Failure value instead of propagating.
        // The cast below turns it into null, so construction never stops here. A null versionName
        // from a successful lookup takes the same fallback path.
        try {
            packageName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        }
        catch (Throwable exception) {
            packageName = new Failure(exception);
        }
        final String s = (String)((packageName instanceof Failure) ? null : packageName);
        String versionName = s;
        // Falls back to "0" when the version name can't be read.
        if (s == null) {
            versionName = "0";
        }
        // Combines the database, both preference stores and repository; media, record, memory,
        // chat and call components below all receive it.
        this.momentsRepository = new DelayScheduler(this.database, this.preferences, this.appPrefs, this.repository);
        this.primaryQueue = new KeyRepository(this.appPrefs, 0);
        this.secondaryQueue = new KeyRepository(this.appPrefs, 1);
        final Object apiClientCompanion = ApiClient.Companion;
        // Needs httpClient and both key queues, so it follows them; the summarizer, chat engine
        // and letter repository receive it.
        this.requestRouter = new ApiClient(this.httpClient, this.primaryQueue, this.secondaryQueue);
        this.eventHandler = new MultiHolder(4, this);
        final ObjectPool pool = new ObjectPool(1, app);
        this.locationProvider = new AccessibilityStatus(app);
        final String host = (String) CollectionUtilsKt.first(LanzouHosts.hosts);
        // User agent: "Cleos/<version> (https://<host>/...)"
        final String userAgent = InsetsSyncController.concat("Cleos/", versionName, " (", "https://" + host + "/b01gicbubg", ")");
        this.apiClient = new LrclibClient(this.httpClient, userAgent, this.scope);
        final FreeTopicDao recordDao = this.database.getFreeTopicDao();
        final TokenHolder entityDao = this.database.getStickerDao();
        final ToolAdapter toolAdapter = new ToolAdapter(this.httpClient);
        final MediaRepository appRepository = new MediaRepository(this.database, this.repository, this.momentsRepository);
        final Object recordStoreCompanion = RecordStore.Companion;
        final RecordStore recordStore = new RecordStore(this.database, this.momentsRepository);
        final MediaRepository cacheRepository = new MediaRepository(this.database, this.repository, this.momentsRepository);
        final AppRepository appRepository2 = new AppRepository(this.httpClient, this.repository, cacheRepository);
        final FlowSource partitionDao = this.database.getLaterDao();
        final RecordStore recordStore2 = new RecordStore(app, this.httpClient);
        // ComponentProvider is built with this and a distinct index from 0 to 3 across the
        // constructor.
        final ComponentProvider componentProvider = new ComponentProvider(this, 0);
        final ToolAdapter toolAdapter2 = new ToolAdapter(8, app, componentProvider);
        final MediaImageQuery mediaImageQuery = new MediaImageQuery(app);
        final ComponentProvider componentProvider2 = new ComponentProvider(this, 1);
        final MusicHost musicHost = new MusicHost();
        // Every field of the music host is set before the two commands are built; both commands
        // keep a reference to the host.
        musicHost.context = app;
        musicHost.locationProvider = this.locationProvider;
        musicHost.provider = componentProvider2;
        musicHost.playCommand = new MusicPlayCommand(musicHost, 1);
        musicHost.pauseCommand = new MusicPlayCommand(musicHost, 0);
        // These coroutine objects are bound to this and passed to DateOwner as values; none is
        // started here.
        final FetchDaysJob coroutine = new FetchDaysJob(this, null, 1);
        final AvatarUploadCoroutine avatarUploadCoroutine = new AvatarUploadCoroutine(this, null);
        final FetchDaysJob coroutine2 = new FetchDaysJob(this, null, 2);
        final ComponentProvider componentProvider3 = new ComponentProvider(this, 2);
        final GalleryScanCoroutine galleryScanCoroutine = new GalleryScanCoroutine(this, null);
        // Bundles eighteen collaborators: the DAOs, HTTP-backed adapters, coroutine objects bound
        // to this, the location provider and the music host. Within this constructor it is passed
        // only to the chat engine.
        final DateOwner dateOwner = new DateOwner(recordDao, entityDao, toolAdapter, coroutine, appRepository, avatarUploadCoroutine, appRepository2, recordStore, coroutine2, partitionDao, recordStore2, componentProvider3, toolAdapter2, pool, this.locationProvider, mediaImageQuery, musicHost, galleryScanCoroutine);
        this.cacheRepository2 = new ChatHistory(this.database);
        // Receives requestRouter and cacheRepository2, so it must follow both.
        this.syncManager = new PersonalitySummarizer(this.database, this.momentsRepository, this.appPrefs, this.requestRouter, this.cacheRepository2);
        final SuspendOwner suspendOwner = new SuspendOwner(this.database, this.preferences, this.appPrefs, this.requestRouter, this.scope);
        final ServiceCoordinator serviceCoordinator = new ServiceCoordinator(this.appPrefs);
        final Object companion = McpClient.Companion;
        // Wraps the plain coordinator over appPrefs together with an McpClient that shares
        // httpClient and the resolved version name.
        this.notificationChannel = new ServiceCoordinator(serviceCoordinator, new McpClient(this.httpClient, versionName));
        this.scheduler = new TranscriptionClient(this.httpClient, this.appPrefs);
        this.uploader = new ResumeTarget(this.repository, this.httpClient, this.appPrefs);
        this.mediaStore = new HeadphoneDetector(app, this.repository);
        final Object companion2 = ChatRepository.Companion;
        final ChatStoreSubscriber chatStoreSubscriber = new ChatStoreSubscriber(this, 0);
        final SuspendDispatcher backgroundCoroutine = new SuspendDispatcher(this, null, 0);
        final RecordSaveCoroutine recordSaveCoroutine = new RecordSaveCoroutine(this, null);
        // Takes sixteen dependencies, including scheduler, uploader, notificationChannel and
        // syncManager. All of them must already be assigned, so this line cannot move above them.
        this.momentsManager = new ChatRepository(this.database, this.preferences, this.appPrefs, this.requestRouter, dateOwner, this.repository, this.momentsRepository, suspendOwner, this.notificationChannel, this.scheduler, this.uploader, this.scope, this.syncManager, recordSaveCoroutine, chatStoreSubscriber, backgroundCoroutine);
        // Non-final alias of the same chat engine instance.
        this.chatRepository = this.momentsManager;
        final Object stickerCompanion = StickerRepository.Companion;
        this.stickerRepository = new StickerRepository(app, this.database, this.repository);
        this.backupManager = new MomentsBackupManager(app, this.database, this.preferences, this.repository, this.appPrefs);
        this.userRepository = new MemoryRepository(app, this.database, this.momentsRepository);
        this.notificationHelper = new NotificationHelper(app, this.repository);
        // Shares the chat engine, scheduler and uploader with the chat engine itself, so calls and
        // chats use one set of clients.
        this.callManager = new CallManager(app, this.database, this.momentsManager, this.momentsRepository, this.preferences, this.scheduler, this.uploader, this.scope);
        final SessionCoroutine backgroundCoroutine3 = new SessionCoroutine(this, null);
        final BackupPreferencesRestorer preferences = this.preferences;
        final ComponentProvider componentProvider4 = new ComponentProvider(this, 3);
        // RetryPolicy gets a DeviceStateCheck with index 0, and chatManager gets a separate one
        // with index 1.
        final RetryPolicy retryPolicy = new RetryPolicy(this.database, pool, preferences, new DeviceStateCheck(app, 0));
        final DeviceStateCheck deviceStateCheck = new DeviceStateCheck(app, 1);
        // chatManager carries its own scope and deliveries stream; both are used at the end of the
        // constructor.
        this.chatManager = new ChatManager(app, this.database, this.momentsManager, this.notificationHelper, this.scope, backgroundCoroutine3, this.momentsRepository, preferences, retryPolicy, deviceStateCheck);
        // Subscribers 1, 2 and 3 go to followUpManager, groupChats and letterRepository. Index 0
        // went to momentsManager.
        this.followUpManager = new FollowUpManager(app, this.database, this.momentsManager, this.notificationHelper, this.scope, new ChatStoreSubscriber(this, 1));
        this.groupChats = new GroupChatRegistry(app, this.database, this.momentsManager, this.notificationHelper, this.scope, new ChatStoreSubscriber(this, 2), componentProvider4);
        // Built on the same chat engine and notification helper as the group chats; its loop is
        // started by the last launch below.
        this.freeTopics = new TopicRepository(this.database, this.momentsManager, this.notificationHelper, new ChatStoreSubscriber(this, 2));
        this.letterRepository = new LetterRepository(this.database, this.preferences, this.appPrefs, this.requestRouter, this.scope, new ChatStoreSubscriber(this, 3));
        // Periodic background work every 15 minutes, only on a connected network.
        final PeriodicWorkBuilder periodicWorkBuilder = new PeriodicWorkBuilder(MomentsAutonomyWorker.class, 15L);
        final Object defaultConfig = NetworkRequestCompat.Companion;
        final LinkedHashSet set = new LinkedHashSet();
        // Requires a connected network and turns off the charging, idle, battery-not-low and
        // storage-not-low requirements. Both content-trigger delays are -1, and the content-URI
        // trigger set is empty.
        periodicWorkBuilder.workSpec.constraints = new Constraints(new NetworkRequestCompat(null), NetworkState.CONNECTED, false, false, false, false, -1L, -1L, CollectionUtilsKt.copyToSet(set));
        final PeriodicWorkRequest workRequest = periodicWorkBuilder.build();
        // With a unique name and the UPDATE policy, enqueuing again on each start updates the
        // existing schedule instead of adding a second job.
        WorkManager.getInstance(app).enqueueUniquePeriodicWork("cleos-moments", ExistingPolicy.UPDATE, workRequest);
        // The coroutines are launched only after every service is assigned, because they take this
        // or fully built managers. All run in the app scope except the chatManager loop, which
        // runs in chatManager's own scope.
        BuildersKt.launchDefault(this.scope, null, null, new MediaSearchJob(this, app, null, 3), 3);
        BuildersKt.launchDefault(this.chatManager.scope, null, null, new SuspendLambdaDispatcher(this.chatManager, null), 3);
        // chatManager's deliveries stream feeds both the letter repository and the
        // proactive-delivery collector on the next line.
        this.letterRepository.deliverFrom(this.chatManager.deliveries, this.workJob);
        new ProactiveDeliveries(this.chatManager, new ChatStoreSubscriber(this, 1)).collect(this.chatManager.deliveries);
        BuildersKt.launchDefault(this.scope, null, null, new ConversationSyncCoroutine(this.followUpManager, null), 3);
        BuildersKt.launchDefault(this.scope, null, null, new SyncCoroutine(this.groupChats, null), 3);
        BuildersKt.launchDefault(this.scope, null, null, new FreeTopicLoop(this.freeTopics, null), 3);
    }

    /**
     * These interface accessors return the fields directly; each instance is the one built once in
     * the constructor.
     */
    @Override
    public AppDatabase getDatabase() { return database; }

    @Override
    public AppRepository getRepository() { return repository; }

    @Override
    public DelayScheduler getMomentsRepository() { return momentsRepository; }

    @Override
    public ApiClient getRequestRouter() { return requestRouter; }

    @Override
    public EncryptedBackupRestorer getAppPrefs() { return appPrefs; }

    @Override
    public KeyRepository getPrimaryQueue() { return primaryQueue; }

    @Override
    public SettingsStore getSessionManager() { return sessionManager; }

    @Override
    public BackupPreferencesRestorer getPreferences() { return preferences; }

    @Override
    public CoroutineScope getScope() { return scope; }

    @Override
    public ResumeTarget getUploader() { return uploader; }

    /**
     * Reads the volatile flag, so it returns the latest value written by any thread.
     */
    @Override
    public boolean getPaused() { return paused; }

    @Override
    public ServiceCoordinator getNotificationChannel() { return notificationChannel; }

    @Override
    public MemoryRepository getUserRepository() { return userRepository; }

    @Override
    public TranscriptionClient getScheduler() { return scheduler; }

    @Override
    public PersonalitySummarizer getSyncManager() { return syncManager; }
}
