package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyMap;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Hosts the chat screen composable. Everything it keeps lives in positional composer slots, so the
 * order and number of rememberedValue/updateRememberedValue pairs must stay the same on every pass
 * that takes the same branches. Inserting, removing or reordering one pair shifts every later slot
 * and hands later casts the wrong object.
 */
public abstract class ChatMentionContent {
    public static final ForwardLogger primaryLogger;
    public static final ForwardLogger secondaryLogger;
    public static final float layoutSpacing;
    public static final float layoutPadding;
    public static final float layoutSize;

    /**
     * Builds the whole chat screen: view model, recorders, pickers, keyed effects, back handlers,
     * the scaffold and every dialog. paneScaffoldDirective is the smallest bottom offset for the
     * input area. The four callbacks are passed on unchanged to the bottom bar, the scaffold
     * content and dialog buttons. $changed is handed back to the restart lambda exactly as
     * received.
     */
    public static final void ChatScreenContent(float paneScaffoldDirective, ValueSupplier scaledPaddingValues,
            BinaryFunction innerPadding, ValueSupplier scaledPaddingValues2, BinaryFunction padding, Composer composer,
            int $changed) {
        // Each getClass() call dereferences its argument. A null callback fails here with a
        // NullPointerException, before any group is opened.
        scaledPaddingValues.getClass();
        innerPadding.getClass();
        scaledPaddingValues2.getClass();
        padding.getClass();
        // This restart group is closed by endRestartGroup at the bottom on both the executing path
        // and the skipping path.
        composer.startRestartGroup(-1328718431);
        // Each parameter gets a three-bit slot in the dirty mask: the float at shift 1, then the
        // four callbacks at shifts 4, 7, 10 and 13. A changed argument sets the upper bit of its
        // slot (4, 32, 256, 2048, 16384). An unchanged one sets the lower bit (2, 16, 128, 1024,
        // 8192). Both are ORed onto whatever bits the caller already put in $changed.
        int dirty = $changed | (composer.changed(paneScaffoldDirective) ? 4 : 2)
                | (composer.changedInstance(scaledPaddingValues) ? 32 : 16)
                | (composer.changedInstance(innerPadding) ? 256 : 128)
                | (composer.changedInstance(scaledPaddingValues2) ? 2048 : 1024)
                | (composer.changedInstance(padding) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the five "unchanged" bits: 2 + 16 + 128 + 1024 + 8192 = 9362.
        // The comparison is false only when every parameter reported unchanged and bit 0 is clear,
        // and that is the only case in which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppServices services = AppComponents.current(composer);
            // The factory has a single initializer, for ChatCallbacks, built from the AppServices
            // read just above.
            ViewModelBuilder factoryBuilder = new ViewModelBuilder(2);
            ViewModelCreator creator = new ViewModelCreator(services, 0);
            factoryBuilder.addInitializer(KotlinClasses.of(ChatCallbacks.class), creator);
            ViewModelFactory factory = factoryBuilder.build();
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            // No view model can be resolved without a store owner, so composition stops here with
            // an IllegalStateException message.
            if (owner == null) {
                Errors2.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = AppUiUtils.toViewModelStoreOwner(owner);
            // Every changedInstance(viewModel) check below rebuilds the callback or effect holding
            // it whenever a different instance is returned here.
            ChatCallbacks viewModel = (ChatCallbacks) LazyItemSource.provideViewModel(
                    KotlinClasses.of(ChatCallbacks.class), owner, null, factory, extras, composer);
            MutableState chatState = Coroutines.collectAsComposeState(viewModel.uiState, composer);
            AppServices appComponent = AppComponents.current(composer);
            AppRepository repository = appComponent.repository;
            // The Boolean is unboxed on the next line, so a null flag throws there. The selected
            // value gates music observation, playback, both back handlers and chat observation.
            Boolean isMessageSelected = (Boolean) composer.consume(LocalAppFlags.active);
            boolean selected = isMessageSelected;
            Long visibleChatId = getVoiceState(chatState).chatId;
            // The visibility callback is rebuilt when chatState, the selected flag or appComponent
            // changes. The effect itself is keyed on the selected flag and the chat id, so
            // switching either one disposes the old run and starts a new one.
            boolean visibilityChanged = composer.changed(chatState) | composer.changed(selected)
                    | composer.changedInstance(appComponent);
            Object visibilityEffect = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new ChatVisibilityEffect(appComponent, chatState, selected);
                composer.updateRememberedValue(visibilityEffect);
            }
            Effects.disposableEffect(0, (BinaryFunction) visibilityEffect, composer, null, isMessageSelected,
                    visibleChatId);
            // This holder is filled only while the slot is empty, so the notes flow captured on
            // the first pass is kept even if appComponent changes later. The same rule applies to
            // the feature, quick reply, timeline and sync flows below.
            Object notesFlowHolder = composer.rememberedValue();
            if (notesFlowHolder == empty) {
                notesFlowHolder = (HotFlow) appComponent.notes.titles;
                composer.updateRememberedValue(notesFlowHolder);
            }
            Flow notesFlow = (Flow) notesFlowHolder;
            EmptyList noItems = EmptyList.INSTANCE;
            // Note titles start as an empty list until the flow emits.
            MutableState noteTitles = Coroutines.collectFlowAsState(notesFlow, noItems, composer, 48);
            Object featureFlowHolder = composer.rememberedValue();
            if (featureFlowHolder == empty) {
                featureFlowHolder = appComponent.features.state;
                composer.updateRememberedValue(featureFlowHolder);
            }
            MutableState featureState = Coroutines.collectFlowAsState((Flow) featureFlowHolder, new ChatSnapshot(),
                    composer, 0);
            // The feature snapshot starts from a fresh ChatSnapshot, so Music counts as disabled
            // until the feature flow delivers a state that contains it.
            boolean musicEnabled = getTheme(featureState).features.contains(Feature.Music);
            boolean musicChanged = composer.changed(musicEnabled) | composer.changed(selected);
            Object songFlowHolder = composer.rememberedValue();
            // Song transfers are observed only while the Music feature is on and the screen is
            // selected. In every other case an empty flow is remembered instead. The holder is
            // rebuilt whenever either flag flips, so turning music off drops the observed flow.
            if (musicChanged || songFlowHolder == empty) {
                songFlowHolder = musicEnabled && selected ? appComponent.songTransfer.observe()
                        : AppComponents.emptyFlow();
                composer.updateRememberedValue(songFlowHolder);
            }
            MutableState songTransferState = Coroutines.collectFlowAsState((Flow) songFlowHolder, null, composer, 48);
            Object firstTransferHolder = composer.rememberedValue();
            if (firstTransferHolder == empty) {
                firstTransferHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstTransferHolder);
            }
            MutableState firstTransfer = (MutableState) firstTransferHolder;
            Object pendingSongHolder = composer.rememberedValue();
            if (pendingSongHolder == empty) {
                pendingSongHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(pendingSongHolder);
            }
            MutableState pendingSong = (MutableState) pendingSongHolder;
            SongInfo songInfo = getSongInfo(songTransferState);
            boolean songChanged = composer.changed(songTransferState);
            Object songEffect = composer.rememberedValue();
            // The song effect is rebuilt when the transfer state object changes. It is relaunched
            // every time the current SongInfo key changes, including changes to or from null.
            if (songChanged || songEffect == empty) {
                songEffect = new SongTransferEffect(songTransferState, pendingSong, firstTransfer, null, 13);
                composer.updateRememberedValue(songEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) songEffect, composer, songInfo);
            SongInfo pendingSongInfo = (SongInfo) pendingSong.getValue();
            String songTitle = pendingSongInfo != null ? pendingSongInfo.title() : null;
            Boolean isFirstTransfer = (Boolean) firstTransfer.getValue();
            // Checks the first-transfer flag for null before it becomes a produceState key.
            isFirstTransfer.getClass();
            boolean servicesChanged = composer.changedInstance(appComponent);
            Object songProducer = composer.rememberedValue();
            if (servicesChanged || songProducer == empty) {
                songProducer = new ChatStoreEffect(appComponent, pendingSong, firstTransfer, null, 3);
                composer.updateRememberedValue(songProducer);
            }
            // The produced state starts as null and is recomputed whenever the pending song title
            // or the first-transfer flag changes.
            MutableState songState = StateProducers.produceState(null, songTitle, isFirstTransfer,
                    (EffectBlock) songProducer, composer, 6);
            SongInfo currentSong = (SongInfo) pendingSong.getValue();
            List platforms;
            // The platform list of a pending song takes precedence. The produced list is used only
            // when no song is pending or the pending song carries no platforms.
            if (currentSong == null || (platforms = currentSong.platforms) == null) {
                platforms = readList(songState);
            }
            Object musicDialogHolder = composer.rememberedValue();
            if (musicDialogHolder == empty) {
                musicDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(musicDialogHolder);
            }
            MutableState musicDialogOpen = (MutableState) musicDialogHolder;
            Object noteShareHolder = composer.rememberedValue();
            if (noteShareHolder == empty) {
                noteShareHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(noteShareHolder);
            }
            MutableState noteShareOpen = (MutableState) noteShareHolder;
            Object groupNotesHolder = composer.rememberedValue();
            if (groupNotesHolder == empty) {
                groupNotesHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(groupNotesHolder);
            }
            MutableState groupNotesOpen = (MutableState) groupNotesHolder;
            Object groupEditHolder = composer.rememberedValue();
            if (groupEditHolder == empty) {
                groupEditHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(groupEditHolder);
            }
            MutableState groupEditOpen = (MutableState) groupEditHolder;
            Object profileDialogHolder = composer.rememberedValue();
            if (profileDialogHolder == empty) {
                profileDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(profileDialogHolder);
            }
            MutableState profileDialogOpen = (MutableState) profileDialogHolder;
            Context context = (Context) composer.consume(LocalContexts.context);
            Object firstRecorderHolder = composer.rememberedValue();
            if (firstRecorderHolder == empty) {
                // Two independent recorders write into the same repository.audioDir. Each is
                // created once and kept for as long as this composable stays in composition. Each
                // has its own recording flag, busy flag, start counter and level holder, declared
                // below.
                firstRecorderHolder = new VoiceRecorder((File) repository.audioDir);
                composer.updateRememberedValue(firstRecorderHolder);
            }
            VoiceRecorder firstRecorder = (VoiceRecorder) firstRecorderHolder;
            Object secondRecorderHolder = composer.rememberedValue();
            if (secondRecorderHolder == empty) {
                secondRecorderHolder = new VoiceRecorder((File) repository.audioDir);
                composer.updateRememberedValue(secondRecorderHolder);
            }
            VoiceRecorder secondRecorder = (VoiceRecorder) secondRecorderHolder;
            Object secondRecordingHolder = composer.rememberedValue();
            if (secondRecordingHolder == empty) {
                secondRecordingHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondRecordingHolder);
            }
            MutableState secondRecording = (MutableState) secondRecordingHolder;
            Object secondBusyHolder = composer.rememberedValue();
            if (secondBusyHolder == empty) {
                secondBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondBusyHolder);
            }
            MutableState secondRecorderBusy = (MutableState) secondBusyHolder;
            Object secondStartHolder = composer.rememberedValue();
            if (secondStartHolder == empty) {
                // The second recorder's start counter starts at 0 and its level starts at 0.0. The
                // first recorder's counterparts below start from the same values.
                secondStartHolder = new ChangeCounter(0L);
                composer.updateRememberedValue(secondStartHolder);
            }
            ChangeCounter secondStartTime = (ChangeCounter) secondStartHolder;
            Object secondLevelHolder = composer.rememberedValue();
            if (secondLevelHolder == empty) {
                secondLevelHolder = new FloatState(0.0F);
                composer.updateRememberedValue(secondLevelHolder);
            }
            FloatState secondLevel = (FloatState) secondLevelHolder;
            Object firstRecordingHolder = composer.rememberedValue();
            if (firstRecordingHolder == empty) {
                firstRecordingHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstRecordingHolder);
            }
            MutableState firstRecording = (MutableState) firstRecordingHolder;
            Object firstBusyHolder = composer.rememberedValue();
            if (firstBusyHolder == empty) {
                firstBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstBusyHolder);
            }
            MutableState firstRecorderBusy = (MutableState) firstBusyHolder;
            Object firstStartHolder = composer.rememberedValue();
            if (firstStartHolder == empty) {
                firstStartHolder = new ChangeCounter(0L);
                composer.updateRememberedValue(firstStartHolder);
            }
            ChangeCounter firstStartTime = (ChangeCounter) firstStartHolder;
            Object firstLevelHolder = composer.rememberedValue();
            if (firstLevelHolder == empty) {
                firstLevelHolder = new FloatState(0.0F);
                composer.updateRememberedValue(firstLevelHolder);
            }
            FloatState firstLevel = (FloatState) firstLevelHolder;
            Object attachmentHolder = composer.rememberedValue();
            if (attachmentHolder == empty) {
                attachmentHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(attachmentHolder);
            }
            MutableState pendingAttachment = (MutableState) attachmentHolder;
            Object resetDialogHolder = composer.rememberedValue();
            if (resetDialogHolder == empty) {
                resetDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(resetDialogHolder);
            }
            MutableState resetDialogOpen = (MutableState) resetDialogHolder;
            Object playingHolder = composer.rememberedValue();
            if (playingHolder == empty) {
                playingHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(playingHolder);
            }
            MutableState playingMessageId = (MutableState) playingHolder;
            Object scrollIndexHolder = composer.rememberedValue();
            if (scrollIndexHolder == empty) {
                // Scroll index starts at 0. The recording, confirm, member and sync paths write
                // target positions into it, and the keyed scroll effect further down reacts to
                // them.
                scrollIndexHolder = new AttemptCounter(0);
                composer.updateRememberedValue(scrollIndexHolder);
            }
            AttemptCounter scrollIndex = (AttemptCounter) scrollIndexHolder;
            MutableState micReadyState = Coroutines.collectAsComposeState(AppEvents.micReady, composer);
            MutableState homeNavState = Coroutines.collectAsComposeState(AppEvents.homeNavigation, composer);
            Object infoDialogHolder = composer.rememberedValue();
            if (infoDialogHolder == empty) {
                infoDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoDialogHolder);
            }
            MutableState infoDialogOpen = (MutableState) infoDialogHolder;
            Object playersHolder = composer.rememberedValue();
            if (playersHolder == empty) {
                // This one-element array and the playbackTasks array below act as shared mutable
                // cells. Effects, the disposer, the bottom bar and the scaffold content all hold
                // the same array, and they see each other's writes to index 0 without any
                // recomposition. The array is remembered once, so its identity never changes, and
                // the changedInstance checks on it stay false after the first pass.
                MediaPlayer[] newPlayers = new MediaPlayer[1];
                composer.updateRememberedValue(newPlayers);
                playersHolder = newPlayers;
            }
            MediaPlayer[] mediaPlayers = (MediaPlayer[]) playersHolder;
            ListUtilsHolder fileContract = new ListUtilsHolder(4);
            Object fileResultHolder = composer.rememberedValue();
            if (fileResultHolder == empty) {
                fileResultHolder = new ToggleHandler(pendingAttachment, 17);
                composer.updateRememberedValue(fileResultHolder);
            }
            // The file picker result only touches pendingAttachment, so its handler is created
            // once and never rebuilt.
            ResultLauncher filePicker = ComposeLayout.rememberLauncher(fileContract, (BinaryFunction) fileResultHolder,
                    composer, 48);
            Object pendingCallHolder = composer.rememberedValue();
            if (pendingCallHolder == empty) {
                pendingCallHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(pendingCallHolder);
            }
            MutableState pendingCall = (MutableState) pendingCallHolder;
            Object callMessageHolder = composer.rememberedValue();
            if (callMessageHolder == empty) {
                callMessageHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(callMessageHolder);
            }
            MutableState callMessageId = (MutableState) callMessageHolder;
            Object toolMessageHolder = composer.rememberedValue();
            if (toolMessageHolder == empty) {
                toolMessageHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(toolMessageHolder);
            }
            MutableState toolMessageId = (MutableState) toolMessageHolder;
            ListUtilsHolder attachmentContract = new ListUtilsHolder(4);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object attachmentResultHolder = composer.rememberedValue();
            // The attachment, image, document, note, profile and message actions capture the view
            // model, so each is rebuilt whenever a different view model instance arrives.
            if (viewModelChanged || attachmentResultHolder == empty) {
                attachmentResultHolder = new ChatActionHandler(viewModel, pendingAttachment, 0);
                composer.updateRememberedValue(attachmentResultHolder);
            }
            ResultLauncher attachmentPicker = ComposeLayout.rememberLauncher(attachmentContract,
                    (BinaryFunction) attachmentResultHolder, composer, 0);
            Object tasksHolder = composer.rememberedValue();
            if (tasksHolder == empty) {
                tasksHolder = new PlaybackTask[1];
                composer.updateRememberedValue(tasksHolder);
            }
            PlaybackTask[] playbackTasks = (PlaybackTask[]) tasksHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            UiScope coroutineScope = (UiScope) scopeHolder;
            Object partnerDialogHolder = composer.rememberedValue();
            if (partnerDialogHolder == empty) {
                partnerDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(partnerDialogHolder);
            }
            MutableState partnerDialogOpen = (MutableState) partnerDialogHolder;
            Boolean firstRecordingKey = isFirstRecording(firstRecording);
            // The recording effect is rebuilt when the first recorder or the view model changes.
            // It is relaunched every time the first-recording flag flips.
            boolean firstRecorderChanged = composer.changedInstance(firstRecorder) | composer.changedInstance(viewModel);
            Object recordingEffect = composer.rememberedValue();
            if (firstRecorderChanged || recordingEffect == empty) {
                recordingEffect = new RecordingEffect(firstRecorder, firstRecording, firstStartTime, firstLevel,
                        viewModel, firstRecorderBusy, pendingAttachment, scrollIndex, null);
                composer.updateRememberedValue(recordingEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) recordingEffect, composer, firstRecordingKey);
            String attachmentKey = readAttachment(pendingAttachment);
            Object attachmentEffect = composer.rememberedValue();
            if (attachmentEffect == empty) {
                attachmentEffect = new StateClearEffect(pendingAttachment, null, 1);
                composer.updateRememberedValue(attachmentEffect);
            }
            // This effect restarts for every new pending attachment text, including a change back
            // to null.
            ColorUtils.launchedEffect((EffectBlock) attachmentEffect, composer, attachmentKey);
            // The disposer is rebuilt when any of the shared cells, either recorder or the view
            // model changes.
            boolean playbackChanged = composer.changedInstance(playbackTasks) | composer.changedInstance(mediaPlayers)
                    | composer.changedInstance(firstRecorder) | composer.changedInstance(secondRecorder)
                    | composer.changedInstance(viewModel);
            Object disposerHolder = composer.rememberedValue();
            if (playbackChanged || disposerHolder == empty) {
                disposerHolder = new PlaybackDisposer(firstRecorder, secondRecorder, viewModel, playbackTasks,
                        mediaPlayers, playingMessageId, 1);
                composer.updateRememberedValue(disposerHolder);
            }
            BinaryFunction playbackDisposer = (BinaryFunction) disposerHolder;
            // The key is the constant UnitValue.INSTANCE, so no key change ever restarts this
            // effect.
            ColorUtils.disposableEffect(UnitValue.INSTANCE, playbackDisposer, composer);
            // The playback effect captures both recorders and every flag they drive, and it is
            // relaunched whenever the selected flag changes.
            boolean playbackEffectChanged = composer.changed(selected) | composer.changedInstance(playbackTasks)
                    | composer.changedInstance(mediaPlayers) | composer.changedInstance(firstRecorder)
                    | composer.changedInstance(viewModel) | composer.changedInstance(secondRecorder);
            Object playbackEffect = composer.rememberedValue();
            if (playbackEffectChanged || playbackEffect == empty) {
                playbackEffect = new PlaybackEffect(selected, secondRecorder, playbackTasks, mediaPlayers,
                        playingMessageId, firstRecorder, viewModel, firstRecording, firstRecorderBusy,
                        pendingAttachment, scrollIndex, secondRecording, null);
                composer.updateRememberedValue(playbackEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) playbackEffect, composer, isMessageSelected);
            FocusController focusController = (FocusController) composer.consume(LocalFocus.current);
            SurfaceLayout density = (SurfaceLayout) composer.consume(CompositionLocalsHolder.density);
            ListScrollState listState = ListScrollStates.remember(0, 3, composer);
            // With no inputs, nothing resets the saved text. The initial value comes from
            // ArrayStore(9). The voice, photo and video values below follow the same rule.
            Object[] noInputs = new Object[0];
            Object inputInit = composer.rememberedValue();
            if (inputInit == empty) {
                inputInit = new ArrayStore(9);
                composer.updateRememberedValue(inputInit);
            }
            MutableState inputText = (MutableState) ComposeUtils.rememberSaveable(noInputs, (ValueSupplier) inputInit,
                    composer, 48);
            // Expanded items are reset to an empty map whenever the chat id changes, so expansion
            // state from one chat never carries into another. The confirm dialog, selection mode
            // and selected ids below are reset on a chat switch the same way.
            boolean chatChangedForExpanded = composer.changed(getVoiceState(chatState).chatId);
            Object expandedHolder = composer.rememberedValue();
            if (chatChangedForExpanded || expandedHolder == empty) {
                expandedHolder = ColorOps.mutableStateOf(EmptyMap.INSTANCE);
                composer.updateRememberedValue(expandedHolder);
            }
            MutableState expandedItems = (MutableState) expandedHolder;
            Object highlightHolder = composer.rememberedValue();
            if (highlightHolder == empty) {
                highlightHolder = new AttemptCounter(0);
                composer.updateRememberedValue(highlightHolder);
            }
            AttemptCounter highlightIndex = (AttemptCounter) highlightHolder;
            MultiPickerContract imageContract = new MultiPickerContract(4);
            boolean imageViewModelChanged = composer.changedInstance(viewModel);
            Object imageResultHolder = composer.rememberedValue();
            if (imageViewModelChanged || imageResultHolder == empty) {
                imageResultHolder = new ViewModelCallback(22, viewModel);
                composer.updateRememberedValue(imageResultHolder);
            }
            ResultLauncher imagePicker = ComposeLayout.rememberLauncher(imageContract,
                    (BinaryFunction) imageResultHolder, composer, 0);
            Object quickReplyFlow = composer.rememberedValue();
            if (quickReplyFlow == empty) {
                quickReplyFlow = appComponent.quickReplies.items;
                composer.updateRememberedValue(quickReplyFlow);
            }
            MutableState quickReplies = Coroutines.collectFlowAsState((Flow) quickReplyFlow, noItems, composer, 48);
            boolean repliesChanged = composer.changed((List) quickReplies.getValue());
            Object matcherHolder = composer.rememberedValue();
            // The matcher is rebuilt whenever the quick reply list compares as changed, starting
            // from an empty list.
            if (repliesChanged || matcherHolder == empty) {
                matcherHolder = new ReplyMatcher((List) quickReplies.getValue());
                composer.updateRememberedValue(matcherHolder);
            }
            ReplyMatcher replyMatcher = (ReplyMatcher) matcherHolder;
            Object[] voiceOpenInputs = new Object[0];
            Object voiceOpenInit = composer.rememberedValue();
            if (voiceOpenInit == empty) {
                voiceOpenInit = new ArrayStore(10);
                composer.updateRememberedValue(voiceOpenInit);
            }
            MutableState voiceInputOpen = (MutableState) ComposeUtils.rememberSaveable(voiceOpenInputs,
                    (ValueSupplier) voiceOpenInit, composer, 48);
            Object[] voiceLockInputs = new Object[0];
            Object voiceLockInit = composer.rememberedValue();
            if (voiceLockInit == empty) {
                voiceLockInit = new ArrayStore(11);
                composer.updateRememberedValue(voiceLockInit);
            }
            MutableState voiceInputLocked = (MutableState) ComposeUtils.rememberSaveable(voiceLockInputs,
                    (ValueSupplier) voiceLockInit, composer, 48);
            boolean chatChangedForConfirm = composer.changed(getVoiceState(chatState).chatId);
            Object confirmHolder = composer.rememberedValue();
            if (chatChangedForConfirm || confirmHolder == empty) {
                confirmHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmHolder);
            }
            MutableState confirmDialogOpen = (MutableState) confirmHolder;
            ListUtilsHolder confirmContract = new ListUtilsHolder(3);
            // The confirm launcher's handler depends only on the confirm state object, which is
            // rebuilt per chat just above.
            boolean confirmChanged = composer.changed(confirmDialogOpen);
            Object confirmResultHolder = composer.rememberedValue();
            if (confirmChanged || confirmResultHolder == empty) {
                confirmResultHolder = new ToggleHandler(confirmDialogOpen, 20);
                composer.updateRememberedValue(confirmResultHolder);
            }
            ResultLauncher confirmPicker = ComposeLayout.rememberLauncher(confirmContract,
                    (BinaryFunction) confirmResultHolder, composer, 0);
            Object memberDialogHolder = composer.rememberedValue();
            if (memberDialogHolder == empty) {
                memberDialogHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(memberDialogHolder);
            }
            MutableState memberDialog = (MutableState) memberDialogHolder;
            Object memberBusyHolder = composer.rememberedValue();
            if (memberBusyHolder == empty) {
                memberBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(memberBusyHolder);
            }
            MutableState memberDialogBusy = (MutableState) memberBusyHolder;
            Object timelineFlow = composer.rememberedValue();
            if (timelineFlow == empty) {
                timelineFlow = appComponent.timeline.state;
                composer.updateRememberedValue(timelineFlow);
            }
            State timelineState = Coroutines.collectAsComposeState((StateFlow) timelineFlow, composer);
            Long openedChatId = getVoiceState(chatState).chatId;
            // The open effect is relaunched for every chat id, including null. Its body is rebuilt
            // when the state or the services change.
            boolean openChanged = composer.changed(chatState) | composer.changedInstance(appComponent);
            Object openEffect = composer.rememberedValue();
            if (openChanged || openEffect == empty) {
                openEffect = new ChatOpenEffect(chatState, appComponent, null);
                composer.updateRememberedValue(openEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) openEffect, composer, openedChatId);
            Object reportResultHolder = composer.rememberedValue();
            if (reportResultHolder == empty) {
                reportResultHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(reportResultHolder);
            }
            MutableState reportResult = (MutableState) reportResultHolder;
            ListUtilsHolder documentContract = new ListUtilsHolder(2);
            boolean documentViewModelChanged = composer.changedInstance(viewModel);
            Object documentResultHolder = composer.rememberedValue();
            if (documentViewModelChanged || documentResultHolder == empty) {
                documentResultHolder = new ChatActionHandler(viewModel, pendingAttachment, 4);
                composer.updateRememberedValue(documentResultHolder);
            }
            ResultLauncher documentPicker = ComposeLayout.rememberLauncher(documentContract,
                    (BinaryFunction) documentResultHolder, composer, 0);
            Object[] photoInputs = new Object[0];
            Object photoInit = composer.rememberedValue();
            if (photoInit == empty) {
                photoInit = new ArrayStore(4);
                composer.updateRememberedValue(photoInit);
            }
            MutableState cameraPhotoUri = (MutableState) ComposeUtils.rememberSaveable(photoInputs,
                    (ValueSupplier) photoInit, composer, 48);
            Object[] videoInputs = new Object[0];
            Object videoInit = composer.rememberedValue();
            if (videoInit == empty) {
                videoInit = new ArrayStore(8);
                composer.updateRememberedValue(videoInit);
            }
            MutableState cameraVideoUri = (MutableState) ComposeUtils.rememberSaveable(videoInputs,
                    (ValueSupplier) videoInit, composer, 48);
            Object cameraBusyHolder = composer.rememberedValue();
            if (cameraBusyHolder == empty) {
                cameraBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cameraBusyHolder);
            }
            MutableState cameraBusy = (MutableState) cameraBusyHolder;
            ListUtilsHolder cameraContract = new ListUtilsHolder(6);
            boolean cameraChanged = composer.changed(cameraPhotoUri) | composer.changedInstance(viewModel)
                    | composer.changed(cameraVideoUri);
            Object cameraResultHolder = composer.rememberedValue();
            if (cameraChanged || cameraResultHolder == empty) {
                cameraResultHolder = new ViewModelResultHandler(viewModel, cameraPhotoUri, cameraVideoUri, cameraBusy,
                        3);
                composer.updateRememberedValue(cameraResultHolder);
            }
            ResultLauncher cameraLauncher = ComposeLayout.rememberLauncher(cameraContract,
                    (BinaryFunction) cameraResultHolder, composer, 0);
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(CompositionLocalsHolder.clipboard);
            boolean chatChangedForSelection = composer.changed(getVoiceState(chatState).chatId);
            Object selectionModeHolder = composer.rememberedValue();
            if (chatChangedForSelection || selectionModeHolder == empty) {
                selectionModeHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionModeHolder);
            }
            MutableState selectionMode = (MutableState) selectionModeHolder;
            boolean chatChangedForSelected = composer.changed(getVoiceState(chatState).chatId);
            Object selectedIdsHolder = composer.rememberedValue();
            if (chatChangedForSelected || selectedIdsHolder == empty) {
                selectedIdsHolder = ColorOps.mutableStateOf(EmptySet.INSTANCE);
                composer.updateRememberedValue(selectedIdsHolder);
            }
            MutableState selectedIds = (MutableState) selectedIdsHolder;
            Object selectionBusyHolder = composer.rememberedValue();
            if (selectionBusyHolder == empty) {
                selectionBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionBusyHolder);
            }
            MutableState selectionBusy = (MutableState) selectionBusyHolder;
            Object selectionDialogHolder = composer.rememberedValue();
            if (selectionDialogHolder == empty) {
                selectionDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionDialogHolder);
            }
            MutableState selectionDialogOpen = (MutableState) selectionDialogHolder;
            Object clearConfirmHolder = composer.rememberedValue();
            if (clearConfirmHolder == empty) {
                clearConfirmHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearConfirmHolder);
            }
            MutableState clearConfirmOpen = (MutableState) clearConfirmHolder;
            Object selectionPickerHolder = composer.rememberedValue();
            if (selectionPickerHolder == empty) {
                selectionPickerHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionPickerHolder);
            }
            MutableState selectionPickerOpen = (MutableState) selectionPickerHolder;
            Object clearBusyHolder = composer.rememberedValue();
            if (clearBusyHolder == empty) {
                clearBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearBusyHolder);
            }
            MutableState clearBusy = (MutableState) clearBusyHolder;
            Object selectionItemsHolder = composer.rememberedValue();
            if (selectionItemsHolder == empty) {
                selectionItemsHolder = ColorOps.mutableStateOf(noItems);
                composer.updateRememberedValue(selectionItemsHolder);
            }
            MutableState selectionItems = (MutableState) selectionItemsHolder;
            Long selectionChatId = getVoiceState(chatState).chatId;
            List selectionMessages = getVoiceState(chatState).messages;
            // The selection effect is relaunched whenever the chat id or the message list changes,
            // so a new message list restarts it even within the same chat.
            boolean selectionChanged = composer.changed(selectionMode) | composer.changed(chatState)
                    | composer.changed(selectedIds);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(selectionMode, chatState, selectedIds, null, 2);
                composer.updateRememberedValue(selectionEffect);
            }
            ColorUtils.launchedEffectWithTwoKeys(selectionChatId, selectionMessages, (EffectBlock) selectionEffect,
                    composer);
            // Checks the picker flag for null before it is used as the effect key.
            Boolean pickerOpen = (Boolean) selectionPickerOpen.getValue();
            pickerOpen.getClass();
            boolean pickerServicesChanged = composer.changedInstance(appComponent);
            Object pickerEffect = composer.rememberedValue();
            if (pickerServicesChanged || pickerEffect == empty) {
                pickerEffect = new ServiceStateEffect(appComponent, selectionPickerOpen, selectionItems, null, 6);
                composer.updateRememberedValue(pickerEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) pickerEffect, composer, pickerOpen);
            // Selection back handling is active only while selection mode is on and the screen is
            // selected.
            boolean selectionBackEnabled = isSelectionActive(selectionMode) && selected;
            boolean selectionBackChanged = composer.changed(selectedIds) | composer.changed(selectionMode);
            Object selectionBack = composer.rememberedValue();
            if (selectionBackChanged || selectionBack == empty) {
                selectionBack = new SelectionBackAction(selectedIds, selectionMode, selectionDialogOpen,
                        clearConfirmOpen, selectionPickerOpen, 1);
                composer.updateRememberedValue(selectionBack);
            }
            ChatWidgets.backHandler(selectionBackEnabled, (ValueSupplier) selectionBack, composer, 0, 0);
            // Both flags are unboxed here, so a null value in either state throws. Voice back
            // handling needs the input to be open or locked, and the screen to be selected.
            boolean voiceBackEnabled = ((Boolean) voiceInputOpen.getValue() || (Boolean) voiceInputLocked.getValue())
                    && selected;
            boolean voiceBackChanged = composer.changed(voiceInputOpen) | composer.changed(voiceInputLocked)
                    | composer.changedInstance(secondRecorder);
            Object voiceBack = composer.rememberedValue();
            if (voiceBackChanged || voiceBack == empty) {
                voiceBack = new RecorderBackAction(secondRecorder, voiceInputOpen, voiceInputLocked, secondRecording,
                        5);
                composer.updateRememberedValue(voiceBack);
            }
            ChatWidgets.backHandler(voiceBackEnabled, (ValueSupplier) voiceBack, composer, 0, 0);
            Long observedChatId = getVoiceState(chatState).chatId;
            Object observeCallback = composer.rememberedValue();
            if (observeCallback == empty) {
                observeCallback = new ToggleHandler(pendingAttachment, 21);
                composer.updateRememberedValue(observeCallback);
            }
            LazyItemSource.observeChat(observedChatId, selected, (BinaryFunction) observeCallback, composer, 384);
            WeakHashMap insetsCache = InsetsRegistry.cache;
            // The bottom navigation bar inset is captured once per pass and passed to both the
            // bottom bar and the scaffold content.
            float bottomInset = PaddingUtils.asPaddingValues(LazyItemSource.currentInsets(composer).navigationBars,
                    composer).bottomPadding();
            // The keyboard inset is read inside its own replace group and converted to dp with the
            // current density.
            composer.startReplaceGroup(-1292580774);
            float imeBottom = density.toDp(LazyItemSource.currentInsets(composer).ime.getBottom(density));
            composer.endReplaceGroup();
            // The input area sits 8 above the keyboard whenever the keyboard is taller than
            // paneScaffoldDirective. Otherwise it uses paneScaffoldDirective. Example: keyboard
            // 300 and directive 16 give 308. A closed keyboard, 0, gives 16.
            float composerBottom = DpMath.compare(imeBottom, paneScaffoldDirective) > 0 ? imeBottom + 8.0F
                    : paneScaffoldDirective;
            List sourceMessages = getVoiceState(chatState).messages;
            GroupingMode groupingMode = getVoiceState(chatState).groupingMode;
            boolean compactMode = getVoiceState(chatState).compactMode;
            TimelineState timeline = (TimelineState) timelineState.getValue();
            Long itemsChatId = getVoiceState(chatState).chatId;
            // The item list is recomputed when the messages, grouping, compact mode, timeline
            // state or chat id change. Any other change reuses the remembered list.
            boolean sourceChanged = composer.changed(sourceMessages) | composer.changed(groupingMode);
            boolean itemsChanged = composer.changed(compactMode) | sourceChanged | composer.changed(timeline)
                    | composer.changed(itemsChatId);
            Object itemsHolder = composer.rememberedValue();
            if (itemsChanged || itemsHolder == empty) {
                Iterable allMessages = getVoiceState(chatState).messages;
                ArrayList visibleMessages = new ArrayList<>();
                // Only a message with role "user", no attachment and content containing the marker
                // is dropped. Every other message keeps its original relative order.
                for (Object element : allMessages) {
                    ChatMessage message = (ChatMessage) element;
                    message.getClass();
                    // Hides plain user messages that only carry the wallet verification marker.
                    if (!ObjectsUtil.areEqual(message.role, "user") || message.attachment != null
                            || !TextMatch.contains(message.content,
                                    "[\u6e05\u548c\u94b1\u5305\u5df2\u9a8c\u8bc1\u4e8b\u4ef6:v1]")) {
                        visibleMessages.add(element);
                    }
                }
                // A mutable copy is needed because timeline items are inserted into it below.
                ArrayList chatItemList = Lists.toMutableList(
                        buildChatItems(visibleMessages, getVoiceState(chatState).groupingMode,
                                getVoiceState(chatState).compactMode));
                // itemsHolder and chatItemList are the same list, so the insertions below end up
                // in the remembered value.
                itemsHolder = chatItemList;
                // Each timeline event goes before the first message that is not newer than it.
                for (TimelineEvent event : (List<TimelineEvent>) ChatWidgets.eventsFor(
                        (TimelineState) timelineState.getValue(), getVoiceState(chatState).chatId)) {
                    // The scan counts how many entries precede the first MessageItem whose
                    // createdAt is not after the event time. Entries that are not messages,
                    // including timeline items inserted earlier in this loop, are skipped over.
                    // Example: entries [message 30, message 20] and an event at 25 give insertAt
                    // 1, so the result is [message 30, event, message 20]. An event at exactly 20
                    // also lands before message 20.
                    int size = chatItemList.size();
                    int position = 0;
                    int insertAt = 0;
                    while (true) {
                        if (position >= size) {
                            insertAt = -1;
                            break;
                        }
                        Object entry = chatItemList.get(position);
                        position++;
                        ChatListItem item = (ChatListItem) entry;
                        if (item instanceof MessageItem && ((MessageItem) item).message.createdAt <= event.time) {
                            break;
                        }
                        insertAt++;
                    }
                    // No message was old enough, for example an event at 10 against messages 30
                    // and 20, or a list with no messages at all. The event is appended at the end.
                    if (insertAt < 0) {
                        insertAt = chatItemList.size();
                    }
                    chatItemList.add(insertAt, new TimelineItem(event));
                }
                composer.updateRememberedValue(itemsHolder);
            }
            List chatItems = (List) itemsHolder;
            // Holds every parentId referenced by any message. Duplicates collapse, and messages
            // without a parent add nothing. It is recomputed only when the message list changes.
            boolean linksChanged = composer.changed(getVoiceState(chatState).messages);
            Object linkedHolder = composer.rememberedValue();
            if (linksChanged || linkedHolder == empty) {
                Iterable allMessages = getVoiceState(chatState).messages;
                HashSet parents = new HashSet<>();
                linkedHolder = parents;
                for (ChatMessage message : (Iterable<ChatMessage>) allMessages) {
                    Long parentId = message.parentId;
                    if (parentId != null) {
                        parents.add(parentId);
                    }
                }
                composer.updateRememberedValue(linkedHolder);
            }
            HashSet linkedIds = (HashSet) linkedHolder;
            FontResolver fontResolver = (FontResolver) composer.consume(LocalFonts.resolver);
            // The text style is rebuilt when the chat font size or the font resolver changes.
            boolean styleChanged = composer.changed(getVoiceState(chatState).fontSize)
                    | composer.changed(fontResolver);
            Object styleHolder = composer.rememberedValue();
            if (styleChanged || styleHolder == empty) {
                styleHolder = new MessageTextStyle(getVoiceState(chatState).fontSize, fontResolver);
                composer.updateRememberedValue(styleHolder);
            }
            MessageTextStyle textStyle = (MessageTextStyle) styleHolder;
            Haptics haptics = (Haptics) composer.consume(CompositionLocalsHolder.haptics);
            Object patAnimatingHolder = composer.rememberedValue();
            if (patAnimatingHolder == empty) {
                patAnimatingHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(patAnimatingHolder);
            }
            MutableState patAnimating = (MutableState) patAnimatingHolder;
            boolean patEnabled = getVoiceState(chatState).patEnabled;
            List messagesForPat = getVoiceState(chatState).messages;
            // Walks backwards to find the newest message with role "pat". Both an empty list and a
            // list without any pat give null.
            ListIterator backwards = messagesForPat.listIterator(messagesForPat.size());
            Object patCandidate;
            do {
                if (!backwards.hasPrevious()) {
                    patCandidate = null;
                    break;
                }
                patCandidate = backwards.previous();
            } while (!ObjectsUtil.areEqual(((ChatMessage) patCandidate).role, "pat"));
            ChatMessage lastPat = (ChatMessage) patCandidate;
            Object lastPatHolder = composer.rememberedValue();
            // The picker dialog receives -1 as its chat id whenever the chat has no id.
            long selectionDialogChatId = -1L;
            if (lastPatHolder == empty) {
                // The last handled pat id starts at -1.
                lastPatHolder = ColorOps.mutableStateOf(-1L);
                composer.updateRememberedValue(lastPatHolder);
            }
            MutableState lastPatId = (MutableState) lastPatHolder;
            Long lastPatKey = lastPat != null ? Long.valueOf(lastPat.id) : null;
            // The pat effect is relaunched when the last pat's id changes, and it sees a null key
            // when no pat exists.
            boolean patChanged = composer.changedInstance(lastPat) | composer.changed(patEnabled)
                    | composer.changedInstance(haptics);
            Object patEffect = composer.rememberedValue();
            if (patChanged || patEffect == empty) {
                patEffect = new ChatKeyEffect(lastPat, patEnabled, haptics, lastPatId, null);
                composer.updateRememberedValue(patEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) patEffect, composer, lastPatKey);
            boolean patEnabledChanged = composer.changed(patEnabled);
            Object patHandlersHolder = composer.rememberedValue();
            // The handlers are rebuilt only when patEnabled flips. The haptics and view model
            // captured at that moment are kept through every other change.
            if (patEnabledChanged || patHandlersHolder == empty) {
                patHandlersHolder = new PatHandlers(new PatAction(patEnabled, haptics, viewModel),
                        new StateResetter(patAnimating, 29));
                composer.updateRememberedValue(patHandlersHolder);
            }
            PatHandlers patHandlers = (PatHandlers) patHandlersHolder;
            AvatarPair avatars;
            // Avatars are null when the chat hides them. Otherwise the user name falls back to a
            // fixed label, and the partner's nickname takes precedence over the partner's name,
            // which itself falls back to "TA".
            if (!getVoiceState(chatState).showAvatars) {
                avatars = null;
            } else {
                String nickname;
                avatars = new AvatarPair(
                        new Avatar(getVoiceState(chatState).userAvatar,
                                KotlinHelpers.orDefault(getVoiceState(chatState).userName, "\u6211")),
                        new Avatar(getVoiceState(chatState).partnerAvatar,
                                (nickname = getVoiceState(chatState).partnerNickname) == null
                                        ? KotlinHelpers.orDefault(getVoiceState(chatState).partnerName, "TA")
                                        : nickname));
            }
            Object scrollAnchorHolder = composer.rememberedValue();
            if (scrollAnchorHolder == empty) {
                scrollAnchorHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(scrollAnchorHolder);
            }
            MutableState scrollAnchor = (MutableState) scrollAnchorHolder;
            ChatMessage lastMessage = (ChatMessage) Lists.lastOrNull(getVoiceState(chatState).messages);
            Long lastMessageId = lastMessage != null ? Long.valueOf(lastMessage.id) : null;
            ChatNotice notice = getVoiceState(chatState).notice;
            String noticeText;
            Boolean noticeEmpty;
            // Three-valued key: null when there is no notice or no notice text, true for empty
            // text, false otherwise. Moving between any of these values relaunches the scroll
            // effect.
            if (notice != null && (noticeText = notice.text) != null) {
                noticeEmpty = noticeText.length() == 0;
            } else {
                noticeEmpty = null;
            }
            ChatNotice currentNotice = getVoiceState(chatState).notice;
            String noticeLink = currentNotice != null ? currentNotice.link : null;
            // The scroll effect is rebuilt when the state, the item list, the services or the list
            // state change. It is relaunched on a new last message id, a notice emptiness change
            // or a notice link change.
            boolean scrollChanged = composer.changed(chatState) | composer.changedInstance(chatItems)
                    | composer.changedInstance(appComponent) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ChatStoreEffect(chatItems, appComponent, listState, chatState, scrollAnchor, null,
                        2);
                composer.updateRememberedValue(scrollEffect);
            }
            ColorUtils.launchedEffectWithThreeKeys(lastMessageId, noticeEmpty, noticeLink, (EffectBlock) scrollEffect,
                    composer);
            // Each new scroll target, including null, relaunches the index effect.
            Integer scrollTarget = readScrollIndex(scrollIndex);
            boolean listStateChanged = composer.changed(listState);
            Object indexEffect = composer.rememberedValue();
            if (listStateChanged || indexEffect == empty) {
                indexEffect = new ScrollEffect(listState, scrollIndex, null, 15);
                composer.updateRememberedValue(indexEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) indexEffect, composer, scrollTarget);
            // The input effect is keyed on whether the text is non-blank, the selected flag and
            // the camera busy flag.
            Boolean hasInput = !StringChecks.isBlank(readInput(inputText));
            Boolean cameraBusyValue = (Boolean) cameraBusy.getValue();
            // Checks the camera busy flag for null before it becomes a key.
            cameraBusyValue.getClass();
            boolean inputChanged = composer.changedInstance(viewModel) | composer.changed(selected)
                    | composer.changed(inputText);
            Object inputEffect = composer.rememberedValue();
            if (inputChanged || inputEffect == empty) {
                inputEffect = new ChatKeyEffect(viewModel, selected, inputText, cameraBusy, null);
                composer.updateRememberedValue(inputEffect);
            }
            ColorUtils.launchedEffectWithThreeKeys(hasInput, isMessageSelected, cameraBusyValue,
                    (EffectBlock) inputEffect, composer);
            Object recordingScopeHolder = composer.rememberedValue();
            if (recordingScopeHolder == empty) {
                recordingScopeHolder = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(recordingScopeHolder);
            }
            UiScope recordingScope = (UiScope) recordingScopeHolder;
            Object focusHolder = composer.rememberedValue();
            if (focusHolder == empty) {
                focusHolder = new InputFocus();
                composer.updateRememberedValue(focusHolder);
            }
            InputFocus inputFocus = (InputFocus) focusHolder;
            SoftKeyboard keyboard = (SoftKeyboard) composer.consume(CompositionLocalsHolder.keyboard);
            ListUtilsHolder permissionContract = new ListUtilsHolder(4);
            // The permission result handler captures the second recorder, both shared cells, the
            // keyboard and the clipboard, and it is rebuilt when any of these or the chat state
            // changes.
            boolean permissionChanged = composer.changed(chatState) | composer.changedInstance(secondRecorder)
                    | composer.changedInstance(playbackTasks) | composer.changedInstance(mediaPlayers)
                    | composer.changed(keyboard) | composer.changedInstance(clipboard);
            Object permissionResult = composer.rememberedValue();
            if (permissionChanged || permissionResult == empty) {
                permissionResult = new RecordingFinishHandler(secondRecorder, keyboard, clipboard, secondRecording,
                        secondRecorderBusy, firstRecording, chatState, resetDialogOpen, pendingAttachment,
                        playbackTasks, mediaPlayers, playingMessageId, secondStartTime, secondLevel);
                composer.updateRememberedValue(permissionResult);
            }
            ResultLauncher recordingPermission = ComposeLayout.rememberLauncher(permissionContract,
                    (BinaryFunction) permissionResult, composer, 0);
            // The stop effect is relaunched every time the second recording flag flips. The reset
            // effect below shares the same dependency set but is relaunched per chat id instead.
            Boolean secondRecordingKey = isSecondRecording(secondRecording);
            boolean stopChanged = composer.changedInstance(secondRecorder) | composer.changed(chatState)
                    | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent)
                    | composer.changed(selected) | composer.changedInstance(viewModel) | composer.changed(inputText)
                    | composer.changed(voiceInputLocked) | composer.changed(keyboard);
            Object stopEffect = composer.rememberedValue();
            if (stopChanged || stopEffect == empty) {
                stopEffect = new RecordingStopEffect(secondRecorder, secondRecording, secondStartTime, secondLevel,
                        recordingScope, pendingAttachment, chatState, secondRecorderBusy, appComponent, selected,
                        viewModel, inputFocus, keyboard, inputText, voiceInputLocked, null);
                composer.updateRememberedValue(stopEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) stopEffect, composer, secondRecordingKey);
            Long resetChatId = getVoiceState(chatState).chatId;
            boolean resetChanged = composer.changedInstance(secondRecorder) | composer.changed(chatState)
                    | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent)
                    | composer.changed(selected) | composer.changedInstance(viewModel) | composer.changed(inputText)
                    | composer.changed(voiceInputLocked) | composer.changed(keyboard);
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new RecordingResetEffect(secondRecording, secondRecorder, recordingScope,
                        pendingAttachment, chatState, secondRecorderBusy, appComponent, selected, viewModel,
                        inputFocus, keyboard, inputText, voiceInputLocked, null);
                composer.updateRememberedValue(resetEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) resetEffect, composer, resetChatId);
            Object highlightedHolder = composer.rememberedValue();
            if (highlightedHolder == empty) {
                highlightedHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(highlightedHolder);
            }
            MutableState highlightedMessageId = (MutableState) highlightedHolder;
            // The highlight effect restarts for each highlighted id, including when it returns to
            // null.
            Long highlightedKey = (Long) highlightedMessageId.getValue();
            Object highlightEffect = composer.rememberedValue();
            if (highlightEffect == empty) {
                highlightEffect = new StateClearEffect(highlightedMessageId, null, 0);
                composer.updateRememberedValue(highlightEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) highlightEffect, composer, highlightedKey);
            Object syncFlow = composer.rememberedValue();
            if (syncFlow == empty) {
                syncFlow = appComponent.sync.status;
                composer.updateRememberedValue(syncFlow);
            }
            MutableState syncState = Coroutines.collectAsComposeState((StateFlow) syncFlow, composer);
            // The sync effect is relaunched when the sync status, the item list or the chat id
            // changes.
            SyncStatus syncStatus = readSyncStatus(syncState);
            Long syncChatId = getVoiceState(chatState).chatId;
            boolean syncChanged = composer.changed(syncState) | composer.changed(chatState)
                    | composer.changedInstance(chatItems) | composer.changed(listState)
                    | composer.changedInstance(appComponent);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncEffect(listState, appComponent, syncState, chatState, chatItems,
                        pendingAttachment, highlightedMessageId, callMessageId, null);
                composer.updateRememberedValue(syncEffect);
            }
            ColorUtils.launchedEffectWithThreeKeys(syncStatus, chatItems, syncChatId, (EffectBlock) syncEffect,
                    composer);
            // Stays 0 unless the member dialog finds a stored counter.
            long timelineCount = 0L;
            // The bottom bar and the scaffold content receive the state holders as captured
            // values. A new holder must first be remembered above, in a fixed position, before it
            // can be passed here.
            ChatBottomBar bottomBar = new ChatBottomBar(selectionMode, bottomInset, composerBottom, selectedIds,
                    chatState, recordingScope, appComponent, density, textStyle, inputText, expandedItems, viewModel,
                    voiceInputLocked, secondRecorder, selected, keyboard, voiceInputOpen, clipboard, inputFocus,
                    context, filePicker, firstRecorder, playbackTasks, mediaPlayers, scaledPaddingValues2,
                    selectionDialogOpen, clearConfirmOpen, selectionPickerOpen, musicDialogOpen, scaledPaddingValues,
                    noteTitles, groupEditOpen, groupNotesOpen, noteShareOpen, firstTransfer, pendingSong, platforms,
                    pendingAttachment, selectionBusy, highlightIndex, micReadyState, homeNavState, infoDialogOpen,
                    secondRecording, secondRecorderBusy, imagePicker, cameraVideoUri, cameraPhotoUri, cameraLauncher,
                    innerPadding, attachmentPicker, confirmDialogOpen, confirmPicker, recordingPermission, cameraBusy,
                    pendingCall, playingMessageId, memberDialog, firstRecording, resetDialogOpen, secondStartTime,
                    secondLevel, scrollIndex, firstStartTime, firstRecorderBusy, documentPicker, quickReplies,
                    reportResult, firstLevel);
            ChatLayouts.scaffold(null, ObjectsUtil.lambda(-311846721, bottomBar, composer),
                    ObjectsUtil.lambda(531880552,
                            new ChatScaffoldContent(composerBottom, density, avatars, replyMatcher, textStyle,
                                    patHandlers, innerPadding, focusController, highlightIndex, featureState,
                                    chatState, viewModel, bottomInset, listState, chatItems, recordingScope,
                                    appComponent, linkedIds, selectionMode, selectedIds, voiceInputOpen,
                                    voiceInputLocked, clipboard, playbackTasks, mediaPlayers, padding, coroutineScope,
                                    keyboard, context, inputText, expandedItems, patAnimating, firstTransfer,
                                    memberDialogBusy, pendingAttachment, profileDialogOpen, toolMessageId,
                                    callMessageId, playingMessageId, highlightedMessageId, inputFocus,
                                    partnerDialogOpen),
                            composer),
                    composer, 432);
            // Every dialog block opens a replace group with a distinct key in both branches. The
            // slots remembered inside a shown dialog are therefore never matched against the empty
            // branch, and slots after the block keep their positions whether or not the dialog is
            // shown. Keep the start and end calls paired in each branch.
            if (isClearConfirmOpen(clearConfirmOpen)) {
                composer.startReplaceGroup(-1376144956);
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == empty) {
                    confirmAction = new ConfirmAction(clearBusy, clearConfirmOpen, selectionPickerOpen, 0);
                    composer.updateRememberedValue(confirmAction);
                }
                ValueSupplier onConfirm = (ValueSupplier) confirmAction;
                Object alternateAction = composer.rememberedValue();
                if (alternateAction == empty) {
                    alternateAction = new ConfirmAction(clearBusy, clearConfirmOpen, selectionPickerOpen, 1);
                    composer.updateRememberedValue(alternateAction);
                }
                ValueSupplier onAlternate = (ValueSupplier) alternateAction;
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new StateCloser(clearConfirmOpen, 27);
                    composer.updateRememberedValue(closeAction);
                }
                SelectionDialogs.clearConfirmDialog(onConfirm, onAlternate, (ValueSupplier) closeAction, composer,
                        438);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1375840319);
                composer.endReplaceGroup();
            }
            // The picker flag is unboxed here, so a null value throws.
            if ((Boolean) selectionPickerOpen.getValue()) {
                composer.startReplaceGroup(-1375764276);
                List pickerItems = readSelectionItems(selectionItems);
                Long pickerChatId = getVoiceState(chatState).chatId;
                // With no chat id, the initial value -1 is passed on.
                if (pickerChatId != null) {
                    selectionDialogChatId = pickerChatId;
                }
                // The count is taken from the selected id set as it stands on this pass.
                int selectedCount = ((Set) selectedIds.getValue()).size();
                boolean pickChanged = composer.changed(chatState) | composer.changed(selectedIds)
                        | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent)
                        | composer.changed(selectionMode);
                Object pickAction = composer.rememberedValue();
                if (pickChanged || pickAction == empty) {
                    pickAction = new SelectionPickAction(recordingScope, selectionBusy, selectionPickerOpen, chatState,
                            selectedIds, clearBusy, appComponent, pendingAttachment, selectionMode,
                            selectionDialogOpen, clearConfirmOpen);
                    composer.updateRememberedValue(pickAction);
                }
                BinaryFunction onPick = (BinaryFunction) pickAction;
                Object pickerClose = composer.rememberedValue();
                if (pickerClose == empty) {
                    pickerClose = new StateCloser(selectionPickerOpen, 29);
                    composer.updateRememberedValue(pickerClose);
                }
                SelectionDialogs.pickerDialog(pickerItems, selectionDialogChatId, selectedCount, onPick,
                        (ValueSupplier) pickerClose, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1374391007);
                composer.endReplaceGroup();
            }
            Object toolMatch;
            // toolMatch starts as null on both paths. It is set only by the tool message search
            // further down.
            if (isSelectionDialogOpen(selectionDialogOpen)) {
                composer.startReplaceGroup(-1374325659);
                Object dismissHolder = composer.rememberedValue();
                if (dismissHolder == empty) {
                    dismissHolder = new DialogDismisser(selectionBusy, selectionDialogOpen, 8);
                    composer.updateRememberedValue(dismissHolder);
                }
                ValueSupplier onDismiss = (ValueSupplier) dismissHolder;
                ComposableLambda confirmButton = ObjectsUtil.lambda(-1065615892,
                        new SelectionDialogBody(chatState, selectedIds, recordingScope, appComponent, selectionMode,
                                selectionBusy, selectionDialogOpen, pendingAttachment, clearConfirmOpen,
                                selectionPickerOpen, focusController),
                        composer);
                ComposableLambda dismissButton = ObjectsUtil.lambda(-647727190,
                        new DialogButton(selectionDialogOpen, 8), composer);
                ComposableLambda title = ObjectsUtil.lambda(-229838488, new DialogButton(selectedIds, 10), composer);
                ComposableLambda text = StaticContent.selectionText;
                toolMatch = null;
                AlertDialogs.show(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                toolMatch = null;
                composer.startReplaceGroup(-1373160927);
                composer.endReplaceGroup();
            }
            if (isInfoOpen(infoDialogOpen)) {
                composer.startReplaceGroup(-1373128656);
                Object infoDismiss = composer.rememberedValue();
                if (infoDismiss == empty) {
                    infoDismiss = new StateResetter(infoDialogOpen, 11);
                    composer.updateRememberedValue(infoDismiss);
                }
                PaddingUtils.infoDialog((ValueSupplier) infoDismiss, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1373020063);
                composer.endReplaceGroup();
            }
            if (isConfirmOpen(confirmDialogOpen)) {
                composer.startReplaceGroup(-1372981065);
                boolean confirmStateChanged = composer.changed(confirmDialogOpen);
                Object confirmDismiss = composer.rememberedValue();
                if (confirmStateChanged || confirmDismiss == empty) {
                    confirmDismiss = new StateResetter(confirmDialogOpen, 13);
                    composer.updateRememberedValue(confirmDismiss);
                }
                ValueSupplier onDismiss = (ValueSupplier) confirmDismiss;
                boolean confirmResultChanged = composer.changedInstance(viewModel) | composer.changed(confirmDialogOpen);
                Object confirmResult = composer.rememberedValue();
                if (confirmResultChanged || confirmResult == empty) {
                    confirmResult = new ViewModelResultHandler(viewModel, confirmDialogOpen, scrollIndex,
                            pendingAttachment, 2);
                    composer.updateRememberedValue(confirmResult);
                }
                ColorUtils.confirmDialog(onDismiss, (BinaryFunction) confirmResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1372663935);
                composer.endReplaceGroup();
            }
            MemberDialogMode memberMode = readMemberDialog(memberDialog);
            if (memberMode == null) {
                composer.startReplaceGroup(-1372535689);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1372535688);
                // Group chats list their members. A one-on-one chat gets a single Member built
                // from the partner fields.
                List members = getVoiceState(chatState).isGroup ? getVoiceState(chatState).members
                        : KotlinHelpers.listOf(new Member(getVoiceState(chatState).partnerId,
                                getVoiceState(chatState).partnerName, getVoiceState(chatState).partnerAvatar,
                                getVoiceState(chatState).partnerNickname));
                boolean isGroup = getVoiceState(chatState).isGroup;
                // The counter stored under key 0 is shown. When no counter exists, 0 is passed on.
                Long storedCount = (Long) ((TimelineState) timelineState.getValue()).counters.get(0L);
                if (storedCount != null) {
                    timelineCount = storedCount;
                }
                boolean timelineLoading = ((TimelineState) timelineState.getValue()).loading;
                boolean memberDismissChanged = composer.changed(timelineState)
                        | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent);
                Object memberDismiss = composer.rememberedValue();
                if (memberDismissChanged || memberDismiss == empty) {
                    memberDismiss = new MemberDialogDismiss(recordingScope, memberDialogBusy, timelineState,
                            appComponent, pendingAttachment, 3);
                    composer.updateRememberedValue(memberDismiss);
                }
                ValueSupplier onDismiss = (ValueSupplier) memberDismiss;
                Object memberClose = composer.rememberedValue();
                if (memberClose == empty) {
                    memberClose = new DialogDismisser(memberDialogBusy, memberDialog, 9);
                    composer.updateRememberedValue(memberClose);
                }
                ValueSupplier onClose = (ValueSupplier) memberClose;
                // The mode's ordinal is part of the check, so switching the dialog mode rebuilds
                // the action with the new mode.
                boolean memberActionChanged = composer.changed(chatState) | composer.changedInstance(recordingScope)
                        | composer.changedInstance(appComponent) | composer.changed(memberMode.ordinal());
                Object memberAction = composer.rememberedValue();
                if (memberActionChanged || memberAction == empty) {
                    memberAction = new MemberDialogAction(recordingScope, chatState, memberDialogBusy, appComponent,
                            memberMode, memberDialog, scrollIndex, pendingAttachment);
                    composer.updateRememberedValue(memberAction);
                }
                ChatWidgets.memberDialog(memberMode, members, isGroup, timelineCount, timelineLoading, onDismiss,
                        onClose, (ThreeArgFunction) memberAction, composer, 1572864);
                composer.endReplaceGroup();
            }
            if (isNoteShareOpen(noteShareOpen)) {
                composer.startReplaceGroup(-1369111583);
                List titles = (List) noteTitles.getValue();
                long partnerId = getVoiceState(chatState).partnerId;
                boolean shareChanged = composer.changedInstance(viewModel);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ChatActionHandler(viewModel, noteShareOpen, 1);
                    composer.updateRememberedValue(shareAction);
                }
                BinaryFunction onShare = (BinaryFunction) shareAction;
                Object shareDismiss = composer.rememberedValue();
                if (shareDismiss == empty) {
                    shareDismiss = new StateResetter(noteShareOpen, 15);
                    composer.updateRememberedValue(shareDismiss);
                }
                noteShareDialog(titles, partnerId, onShare, (ValueSupplier) shareDismiss, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368834815);
                composer.endReplaceGroup();
            }
            // The edit dialog needs both the flag and a group chat. In a one-on-one chat the flag
            // is left set but nothing is shown.
            if (isGroupEditOpen(groupEditOpen) && getVoiceState(chatState).isGroup) {
                composer.startReplaceGroup(-1368778550);
                ChatUiState groupState = getVoiceState(chatState);
                boolean editChanged = composer.changedInstance(viewModel);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new GroupEditAction(viewModel, groupEditOpen);
                    composer.updateRememberedValue(editAction);
                }
                EditCallback onEdit = (EditCallback) editAction;
                Object editDismiss = composer.rememberedValue();
                if (editDismiss == empty) {
                    editDismiss = new StateResetter(groupEditOpen, 16);
                    composer.updateRememberedValue(editDismiss);
                }
                ChatLayouts.groupEditDialog(groupState, onEdit, (ValueSupplier) editDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368387423);
                composer.endReplaceGroup();
            }
            if (isGroupNotesOpen(groupNotesOpen)) {
                composer.startReplaceGroup(-1368353850);
                List titles = (List) noteTitles.getValue();
                Iterable members = getVoiceState(chatState).members;
                // Member ids are collected in list order, and duplicates collapse in the set that
                // follows.
                ArrayList memberIdList = new ArrayList<>(KotlinHelpers.sizeOrDefault(members, 10));
                for (Member member : (Iterable<Member>) members) {
                    memberIdList.add(Long.valueOf(member.id));
                }
                Set memberIds = Lists.toSet(memberIdList);
                boolean notesChanged = composer.changedInstance(viewModel);
                Object notesAction = composer.rememberedValue();
                if (notesChanged || notesAction == empty) {
                    notesAction = new ChatActionHandler(viewModel, groupNotesOpen, 2);
                    composer.updateRememberedValue(notesAction);
                }
                BinaryFunction onNotes = (BinaryFunction) notesAction;
                Object notesDismiss = composer.rememberedValue();
                if (notesDismiss == empty) {
                    notesDismiss = new StateResetter(groupNotesOpen, 17);
                    composer.updateRememberedValue(notesDismiss);
                }
                groupNoteDialog(titles, memberIds, onNotes, (ValueSupplier) notesDismiss, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368051135);
                composer.endReplaceGroup();
            }
            // This block is driven by the view model's own dialog state rather than a local flag,
            // and it shows whenever a message is set.
            ChatMessage dialogMessage = (ChatMessage) viewModel.dialogMessage.getValue();
            if (dialogMessage == null) {
                composer.startReplaceGroup(-1368018369);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368018368);
                String dialogText = (String) viewModel.dialogText.getValue();
                boolean editable = viewModel.isDialogEditable();
                String subtitle = viewModel.dialogSubtitle();
                boolean editChanged = composer.changedInstance(viewModel);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new MessageEditAction(viewModel);
                    composer.updateRememberedValue(editAction);
                }
                BinaryFunction onEdit = (BinaryFunction) (FunctionReference) editAction;
                boolean confirmChanged2 = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged2 || confirmAction == empty) {
                    confirmAction = new MessageDialogAction(viewModel, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                ValueSupplier onConfirm = (ValueSupplier) (FunctionReference) confirmAction;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new MessageDialogAction(viewModel, 6);
                    composer.updateRememberedValue(dismissAction);
                }
                MessageDialogs.show(dialogMessage, dialogText, editable, subtitle, onEdit, onConfirm,
                        (ValueSupplier) (FunctionReference) dismissAction, composer, 0);
                composer.endReplaceGroup();
            }
            if (isResetOpen(resetDialogOpen)) {
                composer.startReplaceGroup(-1367729107);
                Object resetDismiss = composer.rememberedValue();
                if (resetDismiss == empty) {
                    resetDismiss = new StateResetter(resetDialogOpen, 18);
                    composer.updateRememberedValue(resetDismiss);
                }
                AlertDialogs.show((ValueSupplier) resetDismiss,
                        ObjectsUtil.lambda(1098737266, new DialogConfirmButton(innerPadding, resetDialogOpen, 2),
                                composer),
                        null, ObjectsUtil.lambda(1516625968, new DialogButton(resetDialogOpen, 11), composer),
                        StaticContent.resetTitle,
                        ObjectsUtil.lambda(-4024627, new DialogButton(chatState, 12), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1367187103);
                composer.endReplaceGroup();
            }
            if (isPartnerDialogOpen(partnerDialogOpen)) {
                composer.startReplaceGroup(-1367150988);
                String partnerName = getVoiceState(chatState).partnerName;
                // A blank partner name is replaced with "TA" before it reaches the dialog texts.
                // The call and call details dialogs below do the same.
                if (StringChecks.isBlank(partnerName)) {
                    partnerName = "TA";
                }
                Object partnerDismiss = composer.rememberedValue();
                if (partnerDismiss == empty) {
                    partnerDismiss = new StateResetter(partnerDialogOpen, 19);
                    composer.updateRememberedValue(partnerDismiss);
                }
                AlertDialogs.show((ValueSupplier) partnerDismiss,
                        ObjectsUtil.lambda(-2119676621, new DialogConfirmButton(innerPadding, partnerDialogOpen, 3),
                                composer),
                        null, ObjectsUtil.lambda(-1701787919, new DialogButton(partnerDialogOpen, 13), composer),
                        ObjectsUtil.lambda(-1283899217, new DialogText(3, partnerName), composer),
                        ObjectsUtil.lambda(1072528782, new DialogText(4, partnerName), composer), null, 0L, 0L, 0L,
                        0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1366615711);
                composer.endReplaceGroup();
            }
            PendingCall call = readPendingCall(pendingCall);
            if (call == null) {
                composer.startReplaceGroup(-1366568530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1366568529);
                String partnerName = getVoiceState(chatState).partnerName;
                if (StringChecks.isBlank(partnerName)) {
                    partnerName = "TA";
                }
                Object callDismiss = composer.rememberedValue();
                if (callDismiss == empty) {
                    callDismiss = new StateResetter(pendingCall, 20);
                    composer.updateRememberedValue(callDismiss);
                }
                AlertDialogs.show((ValueSupplier) callDismiss,
                        ObjectsUtil.lambda(2027987876,
                                new CallConfirmButton(13, innerPadding, call, pendingCall, false), composer),
                        null, ObjectsUtil.lambda(2019988902, new DialogButton(pendingCall, 14), composer),
                        ObjectsUtil.lambda(2011989928, new CallDialogText(call, partnerName, 0), composer),
                        ObjectsUtil.lambda(-139493207, new CallDialogText(call, partnerName, 1), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
            Number callId = readCallMessageId(callMessageId);
            if (callId != null) {
                composer.startReplaceGroup(-1365685215);
                long callIdValue = callId.longValue();
                Iterator messageIterator = getVoiceState(chatState).messages.iterator();
                Object callMatch;
                ChatMessage candidate;
                // Looks for the first message with the stored id and role "call". A matching id
                // with another role is skipped.
                do {
                    if (!messageIterator.hasNext()) {
                        callMatch = null;
                        break;
                    }
                    callMatch = messageIterator.next();
                    candidate = (ChatMessage) callMatch;
                } while (candidate.id != callIdValue || !ObjectsUtil.areEqual(candidate.role, "call"));
                ChatMessage callMessage = (ChatMessage) callMatch;
                // When no call message matches, nothing is shown and callMessageId stays set, so
                // the search repeats on each pass.
                if (callMessage == null) {
                    composer.startReplaceGroup(4462485);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(4462486);
                    Iterable allMessages = getVoiceState(chatState).messages;
                    ArrayList callParts = new ArrayList<>();
                    // Collects, in list order, every message whose parentId equals the call id.
                    for (Object element : allMessages) {
                        Long parentId = ((ChatMessage) element).parentId;
                        if (parentId == null || parentId.longValue() != callIdValue) {
                            continue;
                        }
                        callParts.add(element);
                    }
                    String partnerName = getVoiceState(chatState).partnerName;
                    String partnerLabel = StringChecks.isBlank(partnerName) ? "TA" : partnerName;
                    String userLabel = getVoiceState(chatState).userName;
                    if (StringChecks.isBlank(userLabel)) {
                        userLabel = "\u6211";
                    }
                    // The dismiss action is rebuilt when the view model or the call id changes.
                    boolean callChanged = composer.changedInstance(viewModel) | composer.changed(callIdValue);
                    Object callAction = composer.rememberedValue();
                    if (callChanged || callAction == empty) {
                        callAction = new CallDismissAction(viewModel, callIdValue, callMessageId);
                        composer.updateRememberedValue(callAction);
                    }
                    ValueSupplier onAction = (ValueSupplier) callAction;
                    Object callClose = composer.rememberedValue();
                    if (callClose == empty) {
                        callClose = new StateResetter(callMessageId, 21);
                        composer.updateRememberedValue(callClose);
                    }
                    callDetailsDialog(callMessage, callParts, partnerLabel, userLabel, onAction,
                            (ValueSupplier) callClose, composer, 196608);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1365685216);
                composer.endReplaceGroup();
            }
            Number toolId = readToolMessageId(toolMessageId);
            if (toolId != null) {
                composer.startReplaceGroup(-1365134841);
                long toolIdValue = toolId.longValue();
                Iterator messageIterator = getVoiceState(chatState).messages.iterator();
                // Looks for the first message with the stored id and role "tool". When none is
                // found, toolMatch stays null and no dialog is shown.
                while (messageIterator.hasNext()) {
                    Object element = messageIterator.next();
                    ChatMessage candidate = (ChatMessage) element;
                    if (candidate.id == toolIdValue && ObjectsUtil.areEqual(candidate.role, "tool")) {
                        toolMatch = element;
                        break;
                    }
                }
                ChatMessage toolMessage = (ChatMessage) toolMatch;
                if (toolMessage == null) {
                    composer.startReplaceGroup(1086262650);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1086262651);
                    List allMessages = getVoiceState(chatState).messages;
                    // The details are recomputed when the tool id or the message list changes.
                    boolean toolChanged = composer.changed(toolIdValue) | composer.changed(allMessages);
                    Object detailsHolder = composer.rememberedValue();
                    if (toolChanged || detailsHolder == empty) {
                        ToolRegistry registry = ToolCalls.registry;
                        detailsHolder = ToolCalls.detailsFor(getVoiceState(chatState).messages, toolMessage);
                        composer.updateRememberedValue(detailsHolder);
                    }
                    ToolCallDetails details = (ToolCallDetails) detailsHolder;
                    Object toolClose = composer.rememberedValue();
                    if (toolClose == empty) {
                        toolClose = new StateResetter(toolMessageId, 22);
                        composer.updateRememberedValue(toolClose);
                    }
                    toolCallDialog(details, (ValueSupplier) toolClose, composer, 48);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1365134842);
                composer.endReplaceGroup();
            }
            if (isProfileDialogOpen(profileDialogOpen)) {
                composer.startReplaceGroup(-1364831847);
                String partnerName = getVoiceState(chatState).partnerName;
                String partnerRemark = getVoiceState(chatState).partnerRemark;
                boolean profileChanged = composer.changedInstance(viewModel);
                Object profileAction = composer.rememberedValue();
                if (profileChanged || profileAction == empty) {
                    profileAction = new ChatActionHandler(viewModel, profileDialogOpen, 3);
                    composer.updateRememberedValue(profileAction);
                }
                BinaryFunction onSave = (BinaryFunction) profileAction;
                Object profileClose = composer.rememberedValue();
                if (profileClose == empty) {
                    profileClose = new StateResetter(profileDialogOpen, 23);
                    composer.updateRememberedValue(profileClose);
                }
                profileDialog(3072, (ValueSupplier) profileClose, onSave, composer, partnerName, partnerRemark);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364578143);
                composer.endReplaceGroup();
            }
            // The report dialog is driven by the view model's target and shows whenever a target
            // is set.
            ReportTarget reportTarget = (ReportTarget) viewModel.reportTarget.getValue();
            if (reportTarget == null) {
                composer.startReplaceGroup(-1364551360);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364551359);
                String reportSubtitle = viewModel.reportSubtitle();
                boolean submitChanged = composer.changedInstance(viewModel);
                Object submitAction = composer.rememberedValue();
                if (submitChanged || submitAction == empty) {
                    submitAction = new ReportSubmit(viewModel);
                    composer.updateRememberedValue(submitAction);
                }
                EffectBlock onSubmit = (EffectBlock) (FunctionReference) submitAction;
                boolean closeChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    closeAction = new MessageDialogAction(viewModel, 7);
                    composer.updateRememberedValue(closeAction);
                }
                ReportDialogs.reportDialog(reportTarget, reportSubtitle, onSubmit,
                        (ValueSupplier) (FunctionReference) closeAction, composer, 0);
                composer.endReplaceGroup();
            }
            // The result dialog shows while the local result holder is non-null. Its close action
            // clears that holder.
            ReportResult result = readReportResult(reportResult);
            if (result == null) {
                composer.startReplaceGroup(-1364399150);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364399149);
                // The result action captures the current result, so it is rebuilt for each new
                // result instance.
                boolean resultChanged = composer.changedInstance(viewModel) | composer.changedInstance(result);
                Object resultAction = composer.rememberedValue();
                if (resultChanged || resultAction == empty) {
                    resultAction = new ReportAction(viewModel, result, reportResult, 12);
                    composer.updateRememberedValue(resultAction);
                }
                ValueSupplier onAction = (ValueSupplier) resultAction;
                Object resultClose = composer.rememberedValue();
                if (resultClose == empty) {
                    resultClose = new StateResetter(reportResult, 24);
                    composer.updateRememberedValue(resultClose);
                }
                ReportDialogs.resultDialog(result, onAction, (ValueSupplier) resultClose, composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            // Every parameter was reported unchanged and bit 0 was clear, so the previous output
            // is kept without running the body.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. It re-enters with the
        // same arguments and the caller's original $changed bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChatScreenRestarter(paneScaffoldDirective, scaledPaddingValues, innerPadding,
                    scaledPaddingValues2, padding, $changed));
        }
    }
}
