/*
 * Holds the chat settings screens' state as Compose snapshot state and moves it between stored
 * data and the UI. On creation, loadSettings reads the settings and the current companion.
 * applyProfile and applySettings then copy them into the fields. Edits go back through
 * withProfile, which builds the companion row that saveProfile stores, and through buildSettings
 * for the speech part. editSettings, refreshSetting and selectProfile each write one change
 * through preferences.applyEdit. progressClock holds the edited companion's id: it keys
 * companionList, and saveProfile, refreshAt and updateChat do nothing while it is zero or below.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class ChatSettingsViewModel(@JvmField val appContainer: AppComponent) : ViewModel(), ScreenViewModel {

    /**
     * The preview player: playAudio releases the old one before making a new one, and onCleared
     * releases it and sets it to null.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var active = false
    /**
     * Set from startStreaming's preview flag; while true, startPlayback returns at once and
     * onCleared does not save the editors' drafts.
     */
    @JvmField var isPreviewing = false
    /**
     * Id of the companion in the form, set by applyProfile; it starts at 0, meaning none loaded,
     * and each change re-runs companionList's query.
     */
    @JvmField val progressClock = mutableLongStateOf(0L)
    @JvmField val bufferLimit = mutableIntStateOf(1)
    @JvmField val apiKeyState = mutableStateOf<Any?>(null)
    /** The picked file and image that ActionRunner 1, 2 and 25 clear. */
    @JvmField val attachedFile = mutableStateOf<Any?>(null)
    @JvmField val pendingImage = mutableStateOf<Any?>(null)
    /** Runs settings writes one after another (font changes, saves). */
    @JvmField val combinedFlow = SerialRunner()
    /**
     * While true, startStreaming refuses to start a font import.
     */
    @JvmField val loading = mutableStateOf(false)
    @JvmField val lastError = mutableStateOf<Any?>(null)
    /**
     * Holds the chat model's base URL (title) and model (content) from the companion row;
     * secondaryEditor holds the spoken model's pair.
     */
    @JvmField val primaryEditor = MailViewModel(appContainer, viewModelScope)
    @JvmField val secondaryEditor = MailViewModel(appContainer, viewModelScope)
    @JvmField val autoPlayEnabled = mutableStateOf(false)
    @JvmField val name = mutableStateOf("")
    @JvmField val description = mutableStateOf("")
    @JvmField val dirty = mutableStateOf(false)
    @JvmField val pendingAction = mutableStateOf<Any?>(null)
    @JvmField val subtitle = mutableStateOf("")
    @JvmField val hasAvatar = mutableStateOf(false)
    /**
     * The companion's followUpDelaySeconds after ReplyDelayConfig.normalizeDelay, written back
     * unchanged by withProfile.
     */
    @JvmField val sampleRate = mutableStateOf(60)
    @JvmField val hasVoice = mutableStateOf(false)
    @JvmField val modeIndex = mutableStateOf(-1)
    @JvmField val hasMemory = mutableStateOf(true)
    // quiet hours in minutes of the day
    @JvmField val quietStart = mutableStateOf(1380)
    /**
     * With the minutes-of-day unit, the defaults 1380 and 480 are 23:00 and 08:00, which
     * applyProfile also uses when the row's bound is missing.
     */
    @JvmField val quietEnd = mutableStateOf(480)
    @JvmField val notificationsOn = mutableStateOf(false)
    /** 自由找话题's switch, its 免打扰 and its level as ChatSettingsContent reads them: hasVoice, hasMemory, modeIndex. */
    @JvmField val freeTopicEnabled = StateRef(hasVoice)
    @JvmField val quietHoursEnabled = StateRef(hasMemory)
    @JvmField val freeTopicLevel = StateRef(modeIndex)
    /**
     * Mirrors the companion's deepThinking flag in both directions (applyProfile and withProfile).
     */
    @JvmField val isPublic = mutableStateOf(true)
    @JvmField val pendingRequest = mutableStateOf<Any?>(null)
    @JvmField val historyLimit = mutableIntStateOf(40)
    @JvmField val summary = mutableStateOf("")
    @JvmField val locale = mutableStateOf("")
    @JvmField val timezone = mutableStateOf("")
    @JvmField val region = mutableStateOf("")
    @JvmField val verbose = mutableStateOf(false)
    @JvmField val lastResponse = mutableStateOf<Any?>(null)
    /**
     * The speech engine from the settings; its ordinal picks getBaseUrl's address and where
     * storeApiKey puts a key.
     */
    @JvmField val provider = mutableStateOf<ApiProvider?>(null)
    /**
     * The settings' speechVoices keyed by provider id; storeApiKey adds to it, and buildSettings
     * trims the values and drops blank ones.
     */
    @JvmField val apiKeys = SnapshotStateMap<String, String>()
    @JvmField val global = mutableStateOf(false)
    @JvmField val extra = mutableStateOf("")
    @JvmField val model = mutableStateOf("")
    @JvmField val organization = mutableStateOf("")
    @JvmField val voiceId = mutableStateOf("")
    @JvmField val deployment = mutableStateOf("")
    @JvmField val apiKey = mutableStateOf("")
    @JvmField val selection = mutableStateOf<Any?>(null)
    @JvmField val loggedIn = mutableStateOf(false)
    @JvmField val pendingFile = mutableStateOf<Any?>(null)
    @JvmField val isStreamingState = mutableStateOf(false)
    @JvmField val pendingMessage = mutableStateOf<String?>(null)
    /**
     * Set true only at the end of loadSettings, so onCleared saves drafts only for a screen whose
     * data finished loading.
     */
    @JvmField val autoResume = mutableStateOf(false)
    @JvmField val isPreviewingState = mutableStateOf(false)
    @JvmField val queuedItem = mutableStateOf<Any?>(null)
    /**
     * The stored settings as a StateFlow that holds a default ChatSettings() until the first value
     * arrives; sharedState is this same flow.
     */
    @JvmField val settingsFlow = appContainer.preferences.settings
        .stateIn(viewModelScope, SharingDefaults.started, ChatSettings())
    init {
        // Starts loadSettings once, when the view model is created.
        viewModelScope.launch { loadSettings() }
    }

    /**
     * Holds saveProfile's job on appContainer.scope, not viewModelScope; each new save cancels and
     * joins the job held here.
     */
    @JvmField val saveJobHolder = JobSlot(appContainer.scope)
    /**
     * Message of the last failed save, or the exception's simple class name when it has no
     * message; cleared when a save starts.
     */
    @JvmField val saveError = mutableStateOf<Any?>(null)
    /**
     * True while startPlayback's synthesis and playback setup run; cleared in its finally block.
     */
    @JvmField val busy = mutableStateOf(false)
    @JvmField val lastText = mutableStateOf<String?>(null)
    @JvmField val recording = mutableStateOf(false)
    /**
     * True while startStreaming's font import runs; statusMessage then receives that import's
     * outcome line.
     */
    @JvmField val streaming = mutableStateOf(false)
    @JvmField val statusMessage = mutableStateOf<String?>(null)
    // The form state that SuspendTaskLambda3 15 (the first commit's loadSettings block) clears.
    @JvmField val titleField = FormField()
    @JvmField val bodyField = FormField()
    @JvmField val draftText = mutableStateOf("")
    @JvmField val noticeText = mutableStateOf("")
    @JvmField val selectedProfile = mutableStateOf<Any?>(null)
    /**
     * Starts as whether the fonts folder exists when the view model is created.
     */
    @JvmField val fileExists = mutableStateOf(FileNames.fontsDir(appContainer).exists())
    /** 外观's wallpaper change in progress, and its outcome line (WallpaperAction). */
    @JvmField val wallpaperChanging = mutableStateOf(false)
    /** Whether a restore's undo backup is kept (数据与备份's 撤销上次恢复). */
    @JvmField val canUndoRestore = mutableStateOf((appContainer as? AppServices)?.backupManager?.beforeRestoreBackup?.exists() == true)
    @JvmField val wallpaperStatus = mutableStateOf<String?>(null)
    /** The TA's avatar change's outcome, under its picture on 资料与性格 (SettingsPageContent's default variant). */
    @JvmField val avatarStatus = mutableStateOf<String?>(null)
    @JvmField val activeItem = mutableStateOf<Any?>(null)
    /** 设置's menu (ComposeHelpers.settingsScreen): the current TA's id, the settings its cards read, the services
     * connected, the TAs (read again when the current one changes) and whether the chat model's key is saved. */
    @JvmField val current = TextFormatter(progressClock)
    @JvmField val sharedState = settingsFlow
    /**
     * The services list as a StateFlow, empty at first; the flow{} wrapper reads
     * mcpServers.quaternary only once collection starts.
     */
    @JvmField val sharedExtras = flow { emitAll(appContainer.mcpServers.quaternary as Flow<List<*>>) }
        .stateIn(viewModelScope, SharingDefaults.started, emptyList<Any?>())
    /**
     * Re-reads every companion each time progressClock changes; mapLatest cancels a read still
     * running when the id changes again.
     */
    @JvmField val companionList = snapshotFlow { progressClock.longValue }
        .mapLatest {
            @Suppress("UNCHECKED_CAST")
            val companions = appContainer.database.getCompanionDao().getAll() as List<CompanionEntity>
            // With none chosen yet (or the chosen one deleted), the first becomes the current one.
            val currentId = appContainer.preferences.currentCompanionId()
            if (companions.none { c -> c.id == currentId } && companions.isNotEmpty()) {
                appContainer.preferences.setCurrentCompanionId(companions.first().id)
                // refreshAt loads that companion through applyProfile, which sets progressClock to
                // its id; this block then runs once more and finds a match, so it stops there. An
                // empty list changes nothing.
                refreshAt(companions.first().id) { null }
            }
            companions
        }
        .stateIn(viewModelScope, SharingDefaults.started, emptyList<Any?>())
    /**
     * True only when the primary editor's query text is not blank and appPrefs has a key for it;
     * re-checked on each change of queryText, false at start.
     */
    @JvmField val settings = SettingsFlowHolder(snapshotFlow { primaryEditor.queryText }
        .mapLatest { url -> url.isNotBlank() && appContainer.appPrefs.apiKeyFor(url) != null }
        .stateIn(viewModelScope, SharingDefaults.started, false))
    /** The App card's 聊天 line: what the TA calls you and how many recent messages go with a reply. */
    @JvmField val nameState = mutableStateOf("")
    @JvmField val recentCount = mutableIntStateOf(0)
    /**
     * Keeps nameState and recentCount in step with every settings emission while viewModelScope
     * lives, unlike description and historyLimit, which change only when applySettings runs.
     */
    init {
        viewModelScope.launch {
            settingsFlow.collect {
                nameState.value = it.userName
                recentCount.intValue = it.historySize
            }
        }
    }

    /**
     * Returns the edited companion's name, which is the same value getName returns.
     */
    fun displayName(): String = getName()

    /** The 发语音 address (the settings' voiceBaseUrl, as the page edits it). */
    fun transcriptionEndpoint(): String = getLocale()

    fun getName(): String {
        return name.value
    }

    fun isStreaming(): Boolean {
        return streaming.value
    }

    fun isBusy(): Boolean {
        return busy.value
    }

    fun isGlobal(): Boolean {
        return global.value
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    fun getSubtitle(): String {
        return subtitle.value
    }

    fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled.value
    }

    fun getLocale(): String {
        return locale.value
    }

    fun setStatusMessage(s: String?) {
        statusMessage.value = s
    }

    fun setBusy(howl: Boolean) {
        busy.value = howl
    }

    fun getProvider(): ApiProvider? {
        return provider.value
    }

    fun setRecording(value: Boolean) {
        recording.value = value
    }

    fun setLastText(text: String?) {
        lastText.value = text
    }

    /**
     * Copies a companion row into the form and clears both editors' preview, result and status.
     * withProfile is its reverse, so a field added here must also be added there. Setting
     * progressClock also re-runs companionList.
     */
    fun applyProfile(ac: CompanionEntity) {
        progressClock.longValue = ac.id
        primaryEditor.title.value = ac.apiBaseUrl
        primaryEditor.content.value = ac.apiModel
        primaryEditor.preview.value = ""
        primaryEditor.result.value = null
        primaryEditor.setStatus(null)
        autoPlayEnabled.value = ac.spokenModelOn
        secondaryEditor.title.value = ac.spokenApiBaseUrl
        secondaryEditor.content.value = ac.spokenApiModel
        secondaryEditor.preview.value = ""
        secondaryEditor.result.value = null
        secondaryEditor.setStatus(null)
        name.value = ac.name
        subtitle.value = ac.persona
        hasAvatar.value = ac.followUpEnabled
        sampleRate.value = ReplyDelayConfig.normalizeDelay(ac.followUpDelaySeconds)
        hasVoice.value = ac.freeTopicEnabled
        modeIndex.value = ac.freeTopicLevel
        hasMemory.value = ac.freeTopicQuietOn
        quietStart.value = QuietHours.minutesOrDefault(ac.freeTopicQuietStart, 1380)
        quietEnd.value = QuietHours.minutesOrDefault(ac.freeTopicQuietEnd, 480)
        notificationsOn.value = ac.proactive
        isPublic.value = ac.deepThinking
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Normalizes the preset and stores it as the settings' recallDisplayText; the write is
     * launched and not awaited.
     */
    fun selectProfile(s: String) {
        // s is one of the recall-notice presets (MessagePreview.presets)
        viewModelScope.launch {
            appContainer.preferences.applyEdit { it.copy(recallDisplayText = MessagePreview.normalizePreview(s)) }
        }
    }

    fun setPendingMessage(s: String?) {
        pendingMessage.value = s
    }

    /**
     * Returns the speech service's base address for the chosen provider. With no provider it
     * returns an empty string. Ordinals 0 to 4 get fixed addresses, ordinal 1 choosing one of two
     * by the global flag. Ordinal 5 gets the trimmed extra (speechBaseUrl). Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    fun getBaseUrl(): String {
        val uo = getProvider() ?: return ""
        val k = isGlobal()
        val value = extra.value
        listOf(
            ReminderKind.Messages,
            ReminderKind.Todos,
            ReminderKind.AiDiary,
            ReminderKind.Secrets,
            ReminderKind.Avatar,
            ReminderKind.Weather,
            ReminderKind.Letters,
            ReminderKind.Memory,
            ReminderKind.Alarm,
            ReminderKind.Stickers,
            ReminderKind.Pat,
            ReminderKind.Apps
        )
        when (uo.ordinal) {
            0 -> return "https://api.siliconflow.cn/v1"
            1 -> return if (k) "https://api.minimax.io" else "https://api.minimax.cn"
            2 -> return "https://api.mosi.cn/v1"
            3 -> return "https://api.elevenlabs.io/v1"
            4 -> return "https://api.openai.com/v1"
            // custom endpoint entered by the user
            5 -> return value.trim().toString()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Packs the speech fields into ChatSettingsData. Each apiKeys value is trimmed and blank ones
     * are dropped, in insertion order. For example, {a=" k1 ", b="  "} becomes {a=k1}. Without a
     * provider, the id passed is blank.
     */
    fun buildSettings(): ChatSettingsData {
        val uo = getProvider()
        val s = uo?.id ?: ""
        val c = apiKeys.toMap()
        val map = LinkedHashMap<String, String>(c.size)
        for ((key, value) in c) {
            map[key] = value.trim().toString()
        }
        val map1 = LinkedHashMap<String, String>()
        for ((key, value) in map) {
            if (value.length > 0) {
                map1[key] = value
            }
        }
        val k = isGlobal()
        val s1 = extra.value.trim().toString()
        val s2 = model.value.trim().toString()
        val s3 = organization.value.trim().toString()
        val s4 = voiceId.value.trim().toString()
        val s5 = deployment.value.trim().toString()
        return ChatSettingsData(s, map1, k, s1, s2, s3, s4, s5)
    }

    /**
     * Stores the edited companion: scheduleDelayed gets withProfile to build the new row from the
     * stored one, and yd receives the saved result. Does nothing while no companion is loaded.
     */
    fun saveProfile(yd: Function1<Any?, Any?>) {
        val g1 = progressClock.longValue
        if (g1 <= 0L) {
            return
        }
        saveError.value = null
        val holder = saveJobHolder
        val previous = holder.job
        // the new job replaces the previous one
        holder.job = holder.scope.launch {
            // The new job first cancels the previous save and waits for it to stop, so the newest
            // save starts only after the one before it has ended.
            previous?.cancelAndJoin()
            try {
                val saved = appContainer.momentsRepository.scheduleDelayed(g1, { c: CompanionEntity -> withProfile(c) } as Function1<*, *>)
                yd.invoke(saved)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer save is not reported in saveError.
                throw e
            } catch (e: Exception) {
                saveError.value = e.message ?: e.javaClass.simpleName
            }
        }
    }

    /**
     * Releases the preview player, then saves the editors' drafts only after a finished load and
     * when no preview import is marked.
     */
    public override fun onCleared() {
        mediaPlayer?.release()
        mediaPlayer = null
        if (!isPreviewing && autoResume.value) {
            // the editors' typed drafts are saved after the screen is gone
            primaryEditor.saveDraft()
            secondaryEditor.saveDraft()
        }
    }

    /**
     * Reloads the companion whose id is in the form; unlike refreshAt, it does not check the id,
     * and yd gets null when no row is found.
     */
    fun refreshAll(yd: Function1<Any?, Any?>) {
        val g1 = progressClock.longValue
        viewModelScope.launch { refreshProfile(g1, yd) }
    }

    fun refreshAt(l: Long, yd: Function1<Any?, Any?>) {
        if (l <= 0L) {
            return
        }
        viewModelScope.launch { refreshProfile(l, yd) }
    }

    /**
     * Copies stored settings into the fields; buildSettings does the reverse for the speech part.
     * apiKeys is cleared before putAll, so providers missing from the stored map keep no old
     * values.
     */
    fun applySettings(ig1: ChatSettings) {
        description.value = ig1.userName
        historyLimit.intValue = ig1.historySize
        locale.value = ig1.voiceBaseUrl
        timezone.value = ig1.voiceModel
        provider.value = ApiProvider.fromId(ig1.speechEngine)
        apiKeys.clear()
        apiKeys.putAll(ig1.speechVoices as Map<String, String>)
        global.value = ig1.minimaxGlobal
        extra.value = ig1.speechBaseUrl
        model.value = ig1.speechModel
        organization.value = ig1.speechVoice
        voiceId.value = ig1.elevenVoice
        deployment.value = ig1.elevenModel
    }

    /**
     * Waits until the serial runner reaches this block and the settings emit once; the value read
     * is discarded, so the call only waits behind writes already queued.
     */
    suspend fun awaitSettings() {
        combinedFlow.execute { appContainer.preferences.settings.first() }
    }

    /**
     * Returns the font file only for a name matching FileNames.pattern; any other name gives null
     * without touching the disk.
     */
    fun resolveFile(s: String): File? {
        if (!FileNames.pattern.matches(s)) {
            return null
        }
        return File(FileNames.fontsDir(appContainer), s)
    }

    /**
     * Ordinal 3 stores into voiceId (elevenVoice), ordinal 5 into organization (speechVoice), and
     * any other provider into apiKeys under its id; the pending message is then cleared.
     */
    fun storeApiKey(uo: ApiProvider, s: String) {
        when (uo.ordinal) {
            3 -> voiceId.value = s
            5 -> organization.value = s
            else -> apiKeys.put(uo.id, s)
        }
        setPendingMessage(null)
    }

    /**
     * Plays file1 when given, else file. On completion, or when setup fails, deleteTempFiles runs.
     * A failure releases the new player and is rethrown. mediaPlayer is set only after start
     * succeeds.
     */
    fun playAudio(file: File, file1: File?) {
        mediaPlayer?.release()
        val player1 = MediaPlayer()
        val file2 = file1 ?: file
        try {
            player1.setDataSource(file2.path)
            player1.setOnCompletionListener { deleteTempFiles(file, file1, this) }
            player1.prepare()
            player1.start()
            mediaPlayer = player1
        } catch (e: Throwable) {
            player1.release()
            deleteTempFiles(file, file1, this)
            throw e
        }
    }

    /**
     * Reads the settings once, and the current companion when an id is stored. It then applies
     * both in one Main block, companion first, and resets selection, lastResponse, pendingMessage
     * and active. autoResume is set last.
     */
    suspend fun loadSettings() {
        val settings = appContainer.preferences.settings.first()
        val profile = appContainer.preferences.currentCompanionId()?.let { appContainer.momentsRepository.getCharacter(it) }
        withContext(Dispatchers.Main) {
            if (profile != null) applyProfile(profile)
            applySettings(settings)
            selection.value = null
            lastResponse.value = null
            setPendingMessage(null)
            active = false
            autoResume.value = true
        }
    }

    /**
     * Imports the font at s unless an import is running or loading is set. With preview false, it
     * also adds the font to the settings' list through FontListReducer(font, 2) on the serial
     * runner. yd gets the font on Main. statusMessage receives a success line with the font's
     * name, a FontException's message or a general failure line.
     */
    fun startStreaming(s: String, preview: Boolean, yd: Function1<Any?, Any?>) {
        if (!isStreaming() && !isLoading()) {
            setStreaming(true)
            isPreviewing = preview
            setStatusMessage(null)
            appContainer.scope.launch {
                val message = try {
                    val font = importFont(s)
                    if (!preview) combinedFlow.execute { appContainer.preferences.applyEdit { FontListReducer(font, 2).invoke(it) as ChatSettings } }
                    withContext(Dispatchers.Main) { yd.invoke(font) }
                    "已导入「${font.name}」"
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (e as? FontException)?.message ?: "字体导入失败，请换一个字体文件"
                }
                withContext(Dispatchers.Main) {
                    setStatusMessage(message)
                    setStreaming(false)
                }
            }
        }
    }

    /**
     * Synthesizes s with the screen's speech settings, merged into the stored ones by lookup, and
     * plays the result. It refuses while busy or while isPreviewing is set. A failure's message,
     * or a default line, goes to lastText.
     */
    fun startPlayback(s: String) {
        if (isBusy() || isPreviewing) {
            return
        }
        setBusy(true)
        setRecording(false)
        setLastText(null)
        appContainer.scope.launch(Dispatchers.Main) {
            try {
                val settings = buildSettings().lookup(appContainer.preferences.settings.value)
                val (audio, type) = appContainer.uploader.synthesize(settings, s)
                val file = withContext(Dispatchers.IO) {
                    // The extension is the MIME subtype: audio/wav gives .wav, and a type without
                    // a slash gives .mp3.
                    File.createTempFile("preview", "." + type.substringAfter('/', "mp3"), appContainer.repository.dir.apply { mkdirs() })
                        .apply { writeBytes(audio) }
                }
                // Passing null skips the .ear.wav cleanup, so completion deletes only this temp
                // file.
                playAudio(file, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setLastText(e.message ?: "试听失败")
            } finally {
                setBusy(false)
            }
        }
    }

    /**
     * Adds the kind to the settings' tools when value is true and removes it when false.
     */
    fun refreshSetting(of: ReminderKind, value: Boolean) {
        viewModelScope.launch {
            appContainer.preferences.applyEdit { it.copy(tools = if (value) it.tools + of else it.tools - of) }
        }
    }

    fun setStreaming(value: Boolean) {
        streaming.value = value
    }

    /** Saves one change to the companion row with this id (the pages' per-field saves); a PersonalityChange goes to that TA's PersonalityState. */
    fun updateChat(id: Long, change: Function1<*, *>) {
        if (id <= 0L) return
        if (change is PersonalityChange) { viewModelScope.launch { PersonalityState.edit(appContainer.preferences, id, change) }; return }
        viewModelScope.launch { appContainer.momentsRepository.scheduleDelayed(id, change) }
    }

    /** A quiet-hours bound picked in the time dialog, saved for the companion being edited. */
    fun onEvent(event: TimeChangedEvent) {
        updateChat(progressClock.longValue, event)
    }

    /**
     * Stores the theme mode as the settings' glassMode through editSettings.
     */
    fun setThemeMode(mode: ThemeMode) {
        editSettings { it.copy(glassMode = mode) }
    }

    /** Saves one change to the app's settings (a switch or field of the settings pages). */
    fun editSettings(change: (ChatSettings) -> ChatSettings) {
        viewModelScope.launch { appContainer.preferences.applyEdit(change) }
    }

    /** Copies a picked font file (a content or file URI) into the fonts folder as a new DisplayFont. */
    internal suspend fun importFont(uri: String): DisplayFont = withContext(Dispatchers.IO) {
        val context = appContainer.preferences.context
        val parsed = android.net.Uri.parse(uri)
        // The shown name is the last segment's final part without its extension: a last segment of
        // Fonts/Foo.otf gives Foo. A blank result falls back to the default label.
        val shown = parsed.lastPathSegment?.substringAfterLast('/')?.substringBeforeLast('.')?.ifBlank { null } ?: "字体"
        // The extension is otf only when the whole URI string ends in .otf, in any letter case;
        // anything else is saved as ttf.
        val ext = if (uri.lowercase().endsWith(".otf")) "otf" else "ttf"
        val dir = FileNames.fontsDir(appContainer)
        if (!dir.isDirectory && !dir.mkdirs()) throw FontException("无法保存字体文件")
        // "font-" plus the first 16 hex digits of a random UUID, so each import is saved under a
        // new name.
        val name = "font-" + java.util.UUID.randomUUID().toString().replace("-", "").take(16) + "." + ext
        val target = File(dir, name)
        val input = context.contentResolver.openInputStream(parsed) ?: throw FontException("读不到这个字体文件")
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        try {
            // Loads the copied file as a Typeface to check that it is a font; on a
            // RuntimeException the copy is deleted before FontException is thrown.
            android.graphics.Typeface.createFromFile(target)
        } catch (e: RuntimeException) {
            target.delete()
            throw FontException("这个字体无效，请重新导入")
        }
        DisplayFont(name, shown)
    }

    /**
     * Applies the row only when one exists; yd is called either way, with null when there is no
     * companion with that id.
     */
    private suspend fun refreshProfile(id: Long, yd: Function1<Any?, Any?>) {
        val profile = appContainer.momentsRepository.getCharacter(id)
        if (profile != null) applyProfile(profile)
        yd.invoke(profile)
    }

    /** The companion row with this screen's edits: the reverse of applyProfile. */
    private fun withProfile(c: CompanionEntity): CompanionEntity = CompanionEntity(
        c.id, name.value, subtitle.value, primaryEditor.title.value, primaryEditor.content.value, c.avatar, c.avatarEmoji,
        c.knownSince, c.createdAt, c.lastLetterTry, isPublic.value, hasAvatar.value, sampleRate.value, hasVoice.value,
        modeIndex.value, hasMemory.value, quietStart.value, quietEnd.value, notificationsOn.value, autoPlayEnabled.value,
        secondaryEditor.title.value, secondaryEditor.content.value, c.speechVoiceOverride,
    )

    /** TitleUpdater's: how many companions there are, and the edited companion's name as the page's title. */
    @JvmField val companionCount = TextFormatter(0L)
    @JvmField val titleState = mutableStateOf("")
    /** TA 的声音's 试听 is running (ViewModelActions 17, SpeechPlaybackCoroutine; the button reads 正在合成…). */
    @JvmField val playbackRunning = mutableStateOf(false)
    /** FontSaveTask's: the picked font loaded (kind 0), whether its save failed (kind 1), and the save: an imported font first in the list and picked, null the default font. */
    @JvmField val currentFont = mutableStateOf<Any?>(null)
    @JvmField val fontFailed = mutableStateOf(false)
    fun setFailed(value: Boolean) { fontFailed.value = value }
    /**
     * A null font clears displayFont; any other font goes through FontListReducer(font, 0) and
     * becomes displayFont by its file name.
     */
    suspend fun persistFont(font: DisplayFont?) = appContainer.preferences.applyEdit {
        if (font == null) it.copy(displayFont = null) else (FontListReducer(font, 0).invoke(it) as ChatSettings).copy(displayFont = font.file)
    }
    /** Runs a block on the settings' serial runner, after the writes already queued (ViewModelActions 18). */
    fun scheduleSave(block: suspend () -> Unit) {
        viewModelScope.launch { combinedFlow.execute(block) }
    }

    companion object {
        @JvmStatic
        fun deleteTempFiles(file: File, file1: File?, ku: ChatSettingsViewModel) {
            file.delete()
            if (file1 != null) {
                val name = file.name
                try {
                    File(ku.appContainer.repository.dir, "$name.ear.wav").delete()
                } catch (e: Throwable) {
                    // ignore
                }
            }
        }
    }
}

/** A text field's state: its text. */
class FormField {
    @JvmField val text = mutableStateOf("")
}
