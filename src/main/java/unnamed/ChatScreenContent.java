/*
 * Builds the chat screen body: it derives the top bar title and subtitle from the selection mode
 * and conversation state, then draws the top bar and a voice-mode banner. Next it draws either the
 * selection action bar or the message list with its input bar, and then a transcript panel while
 * transcription, processing, conversion or a recording label is active. Screen state lives in the
 * holders passed to the constructor. Callbacks built here are cached in the composer's slots and
 * rebuilt when a value they are keyed on changes. Slots are positional, so rememberedValue,
 * changed and group calls must keep their order within each branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.media.MediaPlayer;

import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every state holder, callback and service the chat body reads, as final fields set once in
 * the constructor; invoke only reads them and passes them on to child composables and cached
 * callback objects.
 */
public final class ChatScreenContent implements ComposableLambda2 {
    /**
     * Boolean state. When true it switches the header to a count label, hides the subtitle and the
     * voice-mode banner, and replaces the message list with the selection bar.
     */
    public final MutableState selectionMode;
    /**
     * Added to 66 dp of fixed offset to place the voice-mode banner below the header.
     */
    public final float headerHeight;
    /**
     * Lifts the selection bar and the message list off the bottom edge, and is part of the photo
     * banner and transcript panel offsets.
     */
    public final float bottomPadding;
    /**
     * Holds a Set whose size is shown both in the header label and in the selection bar.
     */
    public final MutableState selectedIds;
    /**
     * Holds a ChatUiState that supplies the title, subtitle, group flag and prefix, members,
     * conversation id and reply flag.
     */
    public final MutableState conversation;
    public final CoroutineScope scrollState;
    public final AppServices listState;
    public final androidx.compose.ui.unit.Density density;
    public final MessageTextStyle chatTheme;
    public final MutableState inputText;
    public final MutableState searchQuery;
    public final ChatCallbacks voicePlayer;
    public final MutableState isRecording;
    public final VoiceRecorder focusRequester;
    /**
     * Plain boolean rather than a state holder, so changedBoolean compares it when deciding
     * whether the send and record callbacks must be rebuilt.
     */
    public final boolean isPlaying;
    public final androidx.compose.ui.platform.SoftwareKeyboardController recorderState;
    public final MutableState isSendEnabled;
    public final androidx.compose.ui.platform.ClipboardManager actionHandler;
    public final androidx.compose.ui.focus.FocusRequester clipboardManager;
    public final Context context;
    public final ResultLauncher permissionLauncher;
    public final VoiceRecorder popupFocus;
    /**
     * This array and the next are handed by reference to both the input bar and the voice input
     * action, so both see the same instances.
     */
    public final PlaybackTask[] audioTracks;
    public final MediaPlayer[] mediaPlayers;
    public final ValueSupplier onDismissRequest;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState avatarState;
    public final MutableState unreadCountState;
    public final ValueSupplier onMessageClick;
    public final StateHolder filteredImages;
    public final MutableState draftText;
    public final MutableState isMediaPlaying;
    public final MutableState mediaProgress;
    public final MutableState isVoiceMode;
    public final MutableState pendingMessages;
    public final List messages;
    /**
     * Holds a String or null; a non-null value keeps the transcript panel visible and, when not
     * converting, is shown as its message.
     */
    public final MutableState recordingSeconds;
    public final MutableState selectAllState;
    /**
     * Shared by both bottom-bar measure callbacks; its current value, converted to dp with
     * density, lifts the photo banner and the transcript panel.
     */
    public final AttemptCounter textMeasurer;
    /**
     * Its list, together with selectedDetections, decides whether the photo review banner is
     * shown; an empty list hides it.
     */
    public final StateHolder imageCandidates;
    /**
     * Holds a Long compared with the conversation id; the photo banner appears only when they are
     * equal.
     */
    public final StateHolder selectedDetections;
    public final MutableState lastAnalyzedCount;
    public final MutableState isProcessing;
    /**
     * Passed to ChatScreenParts.isConverting, which chooses whether the transcript panel shows its
     * fixed conversion text.
     */
    public final MutableState transcriptionResult;
    public final ResultLauncher imageLoader;
    public final MutableState contentUri;
    public final MutableState captionState;
    public final ResultLauncher imageRequest;
    public final BinaryFunction onSelectionChanged;
    public final ResultLauncher thumbnailLoader;
    public final MutableState errorMessage;
    public final ResultLauncher cacheLoader;
    public final ResultLauncher downloadLoader;
    public final MutableState progressState;
    public final MutableState isRecordingLocked;
    public final MutableState durationState;
    public final MutableState positionState;
    public final MutableState isTranscribing;
    public final MutableState isExpanded;
    public final androidx.compose.runtime.MutableLongState transcriptionFormatter;
    public final androidx.compose.runtime.FloatState noTranscriptLabel;
    public final AttemptCounter textLayoutResult;
    public final androidx.compose.runtime.MutableLongState emptyTranscriptFormatter;
    public final MutableState isSaveEnabled;
    public final ResultLauncher shareLauncher;
    public final MutableState exportProgress;
    public final MutableState exportPath;
    public final androidx.compose.runtime.FloatState fallbackLabel;

    /**
     * Stores each argument exactly as given, with no checks; the arrays and the messages list are
     * assigned directly, so they are shared with the caller.
     */
    public ChatScreenContent(MutableState selectionMode, float headerHeight, float bottomPadding, MutableState selectedIds,
            MutableState conversation, CoroutineScope scrollState, AppServices listState, androidx.compose.ui.unit.Density density,
            MessageTextStyle chatTheme, MutableState inputText, MutableState searchQuery, ChatCallbacks voicePlayer,
            MutableState isRecording, VoiceRecorder focusRequester, boolean isPlaying, androidx.compose.ui.platform.SoftwareKeyboardController recorderState,
            MutableState isSendEnabled, androidx.compose.ui.platform.ClipboardManager actionHandler, androidx.compose.ui.focus.FocusRequester clipboardManager, Context context,
            ResultLauncher permissionLauncher, VoiceRecorder popupFocus, PlaybackTask[] audioTracks,
            MediaPlayer[] mediaPlayers, ValueSupplier onDismissRequest, MutableState titleState,
            MutableState subtitleState, MutableState avatarState, MutableState unreadCountState,
            ValueSupplier onMessageClick, MutableState filteredImages, MutableState draftText,
            MutableState isMediaPlaying, MutableState mediaProgress, MutableState isVoiceMode,
            MutableState pendingMessages, List messages, MutableState recordingSeconds, MutableState selectAllState,
            AttemptCounter textMeasurer, MutableState imageCandidates, MutableState selectedDetections,
            MutableState lastAnalyzedCount, MutableState isProcessing, MutableState transcriptionResult,
            ResultLauncher imageLoader, MutableState contentUri, MutableState captionState, ResultLauncher imageRequest,
            BinaryFunction onSelectionChanged, ResultLauncher thumbnailLoader, MutableState errorMessage,
            ResultLauncher cacheLoader, ResultLauncher downloadLoader, MutableState progressState,
            MutableState isRecordingLocked, MutableState durationState, MutableState positionState,
            MutableState isTranscribing, MutableState isExpanded, androidx.compose.runtime.MutableLongState transcriptionFormatter,
            androidx.compose.runtime.FloatState noTranscriptLabel, AttemptCounter textLayoutResult, androidx.compose.runtime.MutableLongState emptyTranscriptFormatter,
            MutableState isSaveEnabled, ResultLauncher shareLauncher, MutableState exportProgress,
            MutableState exportPath, androidx.compose.runtime.FloatState fallbackLabel) {
        this.selectionMode = selectionMode;
        this.headerHeight = headerHeight;
        this.bottomPadding = bottomPadding;
        this.selectedIds = selectedIds;
        this.conversation = conversation;
        this.scrollState = scrollState;
        this.listState = listState;
        this.density = density;
        this.chatTheme = chatTheme;
        this.inputText = inputText;
        this.searchQuery = searchQuery;
        this.voicePlayer = voicePlayer;
        this.isRecording = isRecording;
        this.focusRequester = focusRequester;
        this.isPlaying = isPlaying;
        this.recorderState = recorderState;
        this.isSendEnabled = isSendEnabled;
        this.actionHandler = actionHandler;
        this.clipboardManager = clipboardManager;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.popupFocus = popupFocus;
        this.audioTracks = audioTracks;
        this.mediaPlayers = mediaPlayers;
        this.onDismissRequest = onDismissRequest;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.avatarState = avatarState;
        this.unreadCountState = unreadCountState;
        this.onMessageClick = onMessageClick;
        this.filteredImages = filteredImages;
        this.draftText = draftText;
        this.isMediaPlaying = isMediaPlaying;
        this.mediaProgress = mediaProgress;
        this.isVoiceMode = isVoiceMode;
        this.pendingMessages = pendingMessages;
        this.messages = messages;
        this.recordingSeconds = recordingSeconds;
        this.selectAllState = selectAllState;
        this.textMeasurer = textMeasurer;
        this.imageCandidates = imageCandidates;
        this.selectedDetections = selectedDetections;
        this.lastAnalyzedCount = lastAnalyzedCount;
        this.isProcessing = isProcessing;
        this.transcriptionResult = transcriptionResult;
        this.imageLoader = imageLoader;
        this.contentUri = contentUri;
        this.captionState = captionState;
        this.imageRequest = imageRequest;
        this.onSelectionChanged = onSelectionChanged;
        this.thumbnailLoader = thumbnailLoader;
        this.errorMessage = errorMessage;
        this.cacheLoader = cacheLoader;
        this.downloadLoader = downloadLoader;
        this.progressState = progressState;
        this.isRecordingLocked = isRecordingLocked;
        this.durationState = durationState;
        this.positionState = positionState;
        this.isTranscribing = isTranscribing;
        this.isExpanded = isExpanded;
        this.transcriptionFormatter = transcriptionFormatter;
        this.noTranscriptLabel = noTranscriptLabel;
        this.textLayoutResult = textLayoutResult;
        this.emptyTranscriptFormatter = emptyTranscriptFormatter;
        this.isSaveEnabled = isSaveEnabled;
        this.shareLauncher = shareLauncher;
        this.exportProgress = exportProgress;
        this.exportPath = exportPath;
        this.fallbackLabel = fallbackLabel;
    }

    /**
     * Casts its four untyped arguments to the layout scope, the padding value, the composer and
     * the caller's change bits, then emits the UI or skips it.
     */
    @Override
    public final Object invoke(Object scopeObj, Object paddingObj, Object composerObj, Object changedObj) {
        Composer2 scope = (Composer2) scopeObj;
        ChatPermission padding = (ChatPermission) paddingObj;
        UiComposer composer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;
        Alignment2 bottomCenter = DisplayHelper.ALIGN_BOTTOM_CENTER;
        int dirty;
        // Bits 1-2 of changed describe the scope. When the caller left them at 0 the composer is
        // asked, giving 4 if the scope differs from the last composition and 2 if it is the same;
        // for example changed=0 with an equal scope gives dirty=2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 (mask 0x30) do the same for padding, with 32 for changed and 16 for unchanged,
        // so an unchanged scope and padding give dirty=2|16=18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(padding) ? 32 : 16;
        }
        // The second flag is false only when dirty masked with 0x93 equals 146, which means
        // unchanged scope and padding, bit 7 set and bit 0 clear. With dirty=18 the mask gives 18,
        // so the flag is true. When shouldExecute returns false, the group is skipped at the end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableState selectionMode = this.selectionMode;
            boolean inSelection = (Boolean) selectionMode.getValue();
            MutableState selectedIds = this.selectedIds;
            MutableState conversation = this.conversation;
            String title;
            // In selection mode the label is built from the selected-id count and two fixed text
            // pieces. Otherwise a group chat joins groupPrefix, a space and the name, and a
            // one-to-one chat shows its title alone.
            if (inSelection) {
                title = TextUtils2.concatIntStrings(((Set) selectedIds.getValue()).size(), "\u5df2\u9009\u62e9 ", " \u6761\u6d88\u606f");
            } else if (((ChatUiState) conversation.getValue()).isGroup) {
                String prefix = ((ChatUiState) conversation.getValue()).groupPrefix;
                String name = ((ChatUiState) conversation.getValue()).title;
                // A blank group name, as judged by TextChecks.isBlank, is replaced by a fixed
                // fallback label, so the prefix and space are always followed by either the name
                // or that label.
                String shownName = TextChecks.isBlank(name) ? "\u7fa4\u804a" : name;
                title = new StringBuilder(prefix).append(" ").append((Object) shownName).toString();
            } else {
                title = ((ChatUiState) conversation.getValue()).title;
                // A blank one-to-one title falls back to a separate fixed label.
                if (TextChecks.isBlank(title)) {
                    title = "\u804a\u5929";
                }
            }
            // The subtitle is shown only outside selection mode and only for a non-blank
            // conversation subtitle, which gets a fixed suffix appended. Every other case yields
            // null, which goes straight to the top bar.
            String subtitle;
            if (!(Boolean) selectionMode.getValue()) {
                String rawSubtitle = ((ChatUiState) conversation.getValue()).subtitle;
                if (TextChecks.isBlank(rawSubtitle)) {
                    rawSubtitle = null;
                }
                if (rawSubtitle != null) {
                    subtitle = rawSubtitle.concat(" \u25be");
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            MutableState titleState = this.titleState;
            MutableState subtitleState = this.subtitleState;
            MutableState avatarState = this.avatarState;
            // The leading content is wrapped by rememberLambda under a fixed key; it captures the
            // selection and header states together with onDismissRequest and padding.
            ComposableLambda leadingContent = ComposeUtils.rememberLambda(-378206142,
                    new TopBarLeadingContent(selectedIds, selectionMode, onDismissRequest, padding, titleState,
                            subtitleState, avatarState), composer);
            ComposableLambda navigationIcon = ChatScreenSingletons.navigationIcon;
            // The title click action is keyed on selectionMode only. It is rebuilt when that state
            // object changes, or when the slot still holds the EMPTY marker on first composition.
            boolean selectionChanged = composer.changed(selectionMode);
            Object onTitleClick = composer.rememberedValue();
            MutableState unreadCountState = this.unreadCountState;
            Object empty = ComposerConstants.EMPTY;
            if (selectionChanged || onTitleClick == empty) {
                onTitleClick = new StatePairAction(selectionMode, unreadCountState, 0);
                composer.updateRememberedValue(onTitleClick);
            }
            ChatCallbacks voicePlayer = this.voicePlayer;
            // dirty & 0x70 forwards padding's change bits into the position of the top bar's
            // second parameter, which is padding, OR-ed with fixed flags for its other arguments.
            TopBars.chatTopBar(title, padding, null, subtitle, leadingContent, navigationIcon, (ValueSupplier) onTitleClick,
                    ComposeUtils.rememberLambda(182380935, new TopBarActions(unreadCountState, voicePlayer, onMessageClick,
                            filteredImages, conversation, draftText, isMediaPlaying, mediaProgress), composer),
                    composer, dirty & 0x70 | 0xc36000, 4);
            // The voice-mode banner needs isVoiceMode true and selection mode off; selection mode
            // hides it even in voice mode.
            boolean showBanner = (Boolean) isVoiceMode.getValue() && !(Boolean) selectionMode.getValue();
            androidx.compose.animation.EnterTransition fadeIn = Transitions.fadeIn(null, 3);
            // The slide offset functions have no keys, so each is created once on first
            // composition and reused. The enter transition is fade plus slide-in, and the exit
            // transition is fade plus slide-out.
            Object slideInOffset = composer.rememberedValue();
            if (slideInOffset == empty) {
                slideInOffset = new SlideOffsetLambda(13);
                composer.updateRememberedValue(slideInOffset);
            }
            androidx.compose.animation.EnterTransition enter = fadeIn.plus(Transitions.slideIn((SuspendFunction1) slideInOffset));
            androidx.compose.animation.ExitTransition fadeOut = Transitions.fadeOut(null, 3);
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == empty) {
                slideOutOffset = new SlideOffsetLambda(14);
                composer.updateRememberedValue(slideOutOffset);
            }
            androidx.compose.animation.ExitTransition exit = fadeOut.plus(Transitions.slideOut((SuspendFunction1) slideOutOffset));
            AppServices listState = this.listState;
            MutableState recordingSeconds = this.recordingSeconds;
            // The banner is aligned top-center with 16 dp side padding and a top padding of
            // headerHeight + 66 dp; for example, headerHeight 56 gives 122 dp.
            ComposeUtils.animatedVisibility(showBanner,
                    PaddingUtils.padding(Composer2.align(DisplayHelper.ALIGN_TOP_CENTER), 16.0F, this.headerHeight + 64.0F + 2.0F, 16.0F, 0.0F, 8),
                    enter, exit, null,
                    ComposeUtils.rememberLambda(784282007, new PendingBannerContent(pendingMessages, padding, messages,
                            listState, conversation, recordingSeconds), composer),
                    composer, 200064);
            boolean selecting = (Boolean) selectionMode.getValue();
            float bottomPadding = this.bottomPadding;
            CoroutineScope scrollState = this.scrollState;
            androidx.compose.ui.unit.Density density = this.density;
            AttemptCounter textMeasurer = this.textMeasurer;
            MutableState isProcessing = this.isProcessing;
            MutableState transcriptionResult = this.transcriptionResult;
            MutableState isTranscribing = this.isTranscribing;
            androidx.compose.runtime.MutableLongState transcriptionFormatter = this.transcriptionFormatter;
            androidx.compose.runtime.FloatState noTranscriptLabel = this.noTranscriptLabel;
            androidx.compose.runtime.MutableLongState emptyTranscriptFormatter = this.emptyTranscriptFormatter;
            MutableState isSaveEnabled = this.isSaveEnabled;
            // Only one of the two replace groups runs, each under its own key, so the slots of the
            // selection bar and of the message list never mix when selection mode toggles.
            if (selecting) {
                composer.startReplaceGroup(-206139269);
                int selectedCount = ((Set) selectedIds.getValue()).size();
                MutableState selectAllState = this.selectAllState;
                boolean allSelected = (Boolean) selectAllState.getValue();
                // Select-all is rebuilt only when selectedIds changes, though it also captures
                // subtitleState.
                boolean idsChanged = composer.changed(selectedIds);
                Object onSelectAll = composer.rememberedValue();
                if (idsChanged || onSelectAll == empty) {
                    onSelectAll = new StatePairAction(selectedIds, subtitleState, 1);
                    composer.updateRememberedValue(onSelectAll);
                }
                // The keys are combined with | rather than ||, so every changed call runs and
                // records its value in its own slot. Short-circuiting would skip slots and shift
                // positions on later runs.
                boolean deleteChanged = composer.changed(selectedIds) | composer.changed(conversation)
                        | composer.changedInstance(scrollState) | composer.changedInstance(listState)
                        | composer.changed(selectionMode);
                Object onDelete = composer.rememberedValue();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new DeleteSelectedAction(scrollState, selectedIds, selectAllState, conversation, listState,
                            recordingSeconds, selectionMode, titleState, subtitleState, avatarState);
                    composer.updateRememberedValue(onDelete);
                }
                // Clear selection is keyed on selectedIds alone and captures titleState as its
                // second state.
                boolean clearChanged = composer.changed(selectedIds);
                Object onClear = composer.rememberedValue();
                if (clearChanged || onClear == empty) {
                    onClear = new StatePairAction(selectedIds, titleState, 2);
                    composer.updateRememberedValue(onClear);
                }
                Modifier barModifier = PaddingUtils.padding(Composer2.align(bottomCenter), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                Object onBarMeasured = composer.rememberedValue();
                // Created once with the shared textMeasurer, whose current value is later
                // converted to dp for the transcript panel offset.
                if (onBarMeasured == empty) {
                    onBarMeasured = new MeasureHeightCallback(1, textMeasurer);
                    composer.updateRememberedValue(onBarMeasured);
                }
                // dirty >> 3 & 0xe moves padding's change bits (4-6) into bits 1-3, the slot of
                // the callee's first parameter. For example, dirty=32 gives 4 (changed) and
                // dirty=16 gives 2 (unchanged).
                SelectionBar.selectionActionBar(padding, bottomPadding, selectedCount, allSelected, (ValueSupplier) onSelectAll,
                        (ValueSupplier) onDelete, (ValueSupplier) onClear,
                        LayoutModifiers.onMeasured(barModifier, (SuspendFunction1) onBarMeasured), composer, dirty >> 3 & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-203793933);
                StateHolder imageCandidates = this.imageCandidates;
                // The photo review banner needs a non-empty candidate list and an areEqual match
                // between the Long in selectedDetections and the current conversationId; a
                // mismatched id keeps it hidden.
                if (!((List) imageCandidates.getValue()).isEmpty()
                        && ComposeUtils.areEqual((Long) selectedDetections.getValue(), ((ChatUiState) conversation.getValue()).conversationId)) {
                    // Banner suggesting a review of the photos flagged by the AI check
                    composer.startReplaceGroup(-203916042);
                    // The banner's bottom padding stacks the converted measured value,
                    // bottomPadding and 8 dp. For example, a value of 60 dp with bottomPadding 16
                    // places it 84 dp up; it gets a fixed background color and an 18 dp rounded
                    // shape.
                    Modifier bannerBackground = ColorModifiers.background(
                            PaddingUtils.padding(Composer2.align(bottomCenter), 0.0F, 0.0F, 0.0F,
                                    Dp.toDp(density, textMeasurer.current()) + bottomPadding + 8.0F, 7),
                            ColorModifiers.color(4293325050L), CornerShapes.rounded(18.0F));
                    // No keys, so the same click action over lastAnalyzedCount is reused as long
                    // as this slot exists.
                    Object onBannerClick = composer.rememberedValue();
                    if (onBannerClick == empty) {
                        onBannerClick = new BannerClickAction(lastAnalyzedCount, 0);
                        composer.updateRememberedValue(onBannerClick);
                    }
                    // Clickable is applied to the background modifier and then 14 and 10 dp of
                    // symmetric padding are added, so the padded area also responds to clicks.
                    Modifier bannerModifier = PaddingUtils.paddingSymmetric(
                            ComposeUtils.clickable(bannerBackground, false, null, null, (ValueSupplier) onBannerClick, 15), 14.0F, 10.0F);
                    VerticalAlignment centerVertically = DisplayHelper.ALIGN_CENTER_VERTICALLY;
                    // A row measure policy with start arrangement and vertical centering lays out
                    // the banner text.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, bannerModifier);
                    // Node emission must follow this order: start the reusable node, create a
                    // layout node when inserting or reuse the existing one, then set measure
                    // policy, locals, key hash and modifier before the children. endGroup(true)
                    // then closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayHelper.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(DisplayHelper.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(DisplayHelper.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(DisplayHelper.SET_MODIFIER, composer, materialized);
                    // The banner text is built from the candidate count and two fixed text pieces,
                    // and is drawn at 13 sp in a fixed color.
                    String bannerText = TextUtils2.concatIntStrings(((List) imageCandidates.getValue()).size(), "AI \u5efa\u8bae\u68c0\u67e5 ",
                            " \u5f20\u7167\u7247 \u00b7 \u67e5\u770b\u5e76\u51b3\u5b9a\u662f\u5426\u5220\u9664");
                    long fontSize = TextUnits.sp(13);
                    TextViews.text(bannerText, null, ColorModifiers.color(4280895333L), fontSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // An empty replace group under its own key keeps slot positions consistent
                    // when the banner is absent.
                    composer.startReplaceGroup(-203165501);
                    composer.endGroup(false);
                }
                MutableState inputText = this.inputText;
                String inputValue = (String) inputText.getValue();
                // Rebuilt when the inputText state object changes, so edits are written to the
                // current holder.
                boolean inputChanged = composer.changed(inputText);
                Object onInputChange = composer.rememberedValue();
                if (inputChanged || onInputChange == empty) {
                    onInputChange = new StateUpdateLambda(inputText, 23);
                    composer.updateRememberedValue(onInputChange);
                }
                SuspendFunction1 onInputChangeFn = (SuspendFunction1) onInputChange;
                boolean isGroup = ((ChatUiState) conversation.getValue()).isGroup;
                List groupMembers = ((ChatUiState) conversation.getValue()).groupMembers;
                MutableState searchQuery = this.searchQuery;
                boolean queryChanged = composer.changed(searchQuery);
                Object onMention = composer.rememberedValue();
                // The mention callback captures searchQuery and is rebuilt when that state object
                // changes.
                if (queryChanged || onMention == empty) {
                    onMention = new StateCallback(searchQuery, 17);
                    composer.updateRememberedValue(onMention);
                }
                BiCallback onMentionFn = (BiCallback) onMention;
                // Attachments and the uploading flag are read from voicePlayer on each run of this
                // branch, so the input bar gets their current values.
                List attachedImages = voicePlayer.attachments;
                boolean uploading = (Boolean) voicePlayer.uploading.getValue();
                MutableState isRecording = this.isRecording;
                boolean recording = (Boolean) isRecording.getValue();
                boolean recordingChanged = composer.changed(isRecording);
                VoiceRecorder focusRequester = this.focusRequester;
                // The send action is rebuilt when any keyed value here changes. A change to
                // isProcessing, recordingSeconds, transcriptionResult or clipboardManager alone
                // does not rebuild it, although it captures them.
                boolean sendChanged = recordingChanged | composer.changedInstance(focusRequester) | composer.changed(conversation)
                        | composer.changedInstance(scrollState) | composer.changedInstance(listState);
                boolean isPlaying = this.isPlaying;
                sendChanged = sendChanged | composer.changedBoolean(isPlaying) | composer.changedInstance(voicePlayer)
                        | composer.changed(inputText);
                androidx.compose.ui.platform.SoftwareKeyboardController recorderState = this.recorderState;
                sendChanged = sendChanged | composer.changed(recorderState);
                MutableState isSendEnabled = this.isSendEnabled;
                sendChanged = sendChanged | composer.changed(isSendEnabled);
                androidx.compose.ui.platform.ClipboardManager actionHandler = this.actionHandler;
                sendChanged = sendChanged | composer.changedInstance(actionHandler);
                Object onSend = composer.rememberedValue();
                androidx.compose.ui.focus.FocusRequester clipboardManager = this.clipboardManager;
                if (sendChanged || onSend == empty) {
                    onSend = new SendAction(recorderState, actionHandler, isRecording, isProcessing, focusRequester, scrollState,
                            recordingSeconds, conversation, transcriptionResult, listState, isPlaying, voicePlayer,
                            clipboardManager, inputText, isSendEnabled);
                    composer.updateRememberedValue(onSend);
                }
                ValueSupplier onSendFn = (ValueSupplier) onSend;
                Context context = this.context;
                PlaybackTask[] audioTracks = this.audioTracks;
                MediaPlayer[] mediaPlayers = this.mediaPlayers;
                MutableState durationState = this.durationState;
                MutableState isExpanded = this.isExpanded;
                // The input bar composable captures the recorder, media, transcription and
                // download states and is cached under a fixed key.
                ComposableLambda inputBar = ComposeUtils.rememberLambda(-2034060759,
                        new InputBarContent(isRecording, imageLoader, context, contentUri, captionState, imageRequest,
                                conversation, onSelectionChanged, thumbnailLoader, audioTracks, mediaPlayers, voicePlayer,
                                errorMessage, cacheLoader, focusRequester, scrollState, listState, isPlaying, inputText,
                                recorderState, downloadLoader, actionHandler, progressState, recordingSeconds,
                                isRecordingLocked, durationState, positionState, isProcessing, transcriptionResult,
                                clipboardManager, isTranscribing, isExpanded, transcriptionFormatter, noTranscriptLabel),
                        composer);
                boolean detachChanged = composer.changedInstance(voicePlayer);
                Object onDetach = composer.rememberedValue();
                // Detach, unquote and stop are bound references to methods of voicePlayer, each
                // rebuilt when the voicePlayer instance changes so they call the current instance.
                if (detachChanged || onDetach == empty) {
                    onDetach = new BoundActionRef(1, voicePlayer, ChatCallbacks.class, "detach",
                            "detach(Lcom/ixlavio/cleos/data/MessageImage;)V", 0, 5);
                    composer.updateRememberedValue(onDetach);
                }
                SuspendFunction1 onDetachFn = (SuspendFunction1) (KFunctionRef) onDetach;
                ChatMessage quotedMessage = (ChatMessage) voicePlayer.quotedMessage.getValue();
                // quoteText is null when voicePlayer has no quoted message; otherwise the preview
                // is built from the conversation and that message.
                String quoteText = quotedMessage != null ? ChatScreenParts.quotePreviewText(conversation, quotedMessage) : null;
                boolean unquoteChanged = composer.changedInstance(voicePlayer);
                Object onUnquote = composer.rememberedValue();
                if (unquoteChanged || onUnquote == empty) {
                    onUnquote = new BoundActionRef(0, voicePlayer, ChatCallbacks.class, "unquote", "unquote()V", 0, 3);
                    composer.updateRememberedValue(onUnquote);
                }
                ValueSupplier onUnquoteFn = (ValueSupplier) (KFunctionRef) onUnquote;
                boolean replying = ((ChatUiState) conversation.getValue()).replying;
                // Quote send captures voicePlayer, inputText, searchQuery and textLayoutResult,
                // but is keyed on the first three only.
                boolean quoteSendChanged = composer.changedInstance(voicePlayer) | composer.changed(inputText)
                        | composer.changed(searchQuery);
                Object onQuoteSend = composer.rememberedValue();
                AttemptCounter textLayoutResult = this.textLayoutResult;
                if (quoteSendChanged || onQuoteSend == empty) {
                    onQuoteSend = new CombinedAction(voicePlayer, inputText, searchQuery, textLayoutResult, 6);
                    composer.updateRememberedValue(onQuoteSend);
                }
                ValueSupplier onQuoteSendFn = (ValueSupplier) onQuoteSend;
                boolean stopChanged = composer.changedInstance(voicePlayer);
                Object onStop = composer.rememberedValue();
                if (stopChanged || onStop == empty) {
                    onStop = new BoundActionRef(0, voicePlayer, ChatCallbacks.class, "stop", "stop()V", 0, 4);
                    composer.updateRememberedValue(onStop);
                }
                ValueSupplier onStopFn = (ValueSupplier) (KFunctionRef) onStop;
                boolean transcribing = (Boolean) isTranscribing.getValue();
                // The voice input action is rebuilt when the conversation, context,
                // permissionLauncher, popupFocus or either media array instance changes.
                boolean voiceChanged = composer.changed(conversation) | composer.changedInstance(context);
                ResultLauncher permissionLauncher = this.permissionLauncher;
                voiceChanged = voiceChanged | composer.changedInstance(permissionLauncher);
                VoiceRecorder popupFocus = this.popupFocus;
                voiceChanged = voiceChanged | composer.changedInstance(popupFocus) | composer.changedInstance(audioTracks)
                        | composer.changedInstance(mediaPlayers);
                Object onVoice = composer.rememberedValue();
                if (voiceChanged || onVoice == empty) {
                    onVoice = new VoiceInputAction(isProcessing, transcriptionResult, context, permissionLauncher, popupFocus,
                            conversation, isExpanded, recordingSeconds, audioTracks, mediaPlayers, durationState,
                            emptyTranscriptFormatter, isSaveEnabled, isTranscribing);
                    composer.updateRememberedValue(onVoice);
                }
                ValueSupplier onVoiceFn = (ValueSupplier) onVoice;
                Object onSaveToggle = composer.rememberedValue();
                // No keys, so the save toggle over isSaveEnabled is created once.
                if (onSaveToggle == empty) {
                    onSaveToggle = new StateUpdateLambda(isSaveEnabled, 24);
                    composer.updateRememberedValue(onSaveToggle);
                }
                SuspendFunction1 onSaveToggleFn = (SuspendFunction1) onSaveToggle;
                // The voice result action is keyed on the popupFocus and voicePlayer instances
                // only.
                boolean voiceResultChanged = composer.changedInstance(popupFocus) | composer.changedInstance(voicePlayer);
                Object onVoiceResult = composer.rememberedValue();
                if (voiceResultChanged || onVoiceResult == empty) {
                    onVoiceResult = new VoiceResultAction(popupFocus, voicePlayer, isTranscribing, isSaveEnabled,
                            recordingSeconds, textLayoutResult, 2);
                    composer.updateRememberedValue(onVoiceResult);
                }
                SuspendFunction1 onVoiceResultFn = (SuspendFunction1) onVoiceResult;
                boolean sendEnabled = (Boolean) isSendEnabled.getValue();
                // The input mode toggle is rebuilt when isSendEnabled, isRecording, recorderState
                // or actionHandler changes.
                boolean toggleChanged = composer.changed(isSendEnabled) | composer.changed(isRecording)
                        | composer.changed(recorderState) | composer.changedInstance(actionHandler);
                Object onToggleInput = composer.rememberedValue();
                if (toggleChanged || onToggleInput == empty) {
                    onToggleInput = new CombinedAction(recorderState, actionHandler, isSendEnabled, isRecording, 1);
                    composer.updateRememberedValue(onToggleInput);
                }
                ValueSupplier onToggleInputFn = (ValueSupplier) onToggleInput;
                // The record action captures and is keyed on the same values as the send action,
                // except actionHandler, which it does not use.
                boolean recordChanged = composer.changedInstance(focusRequester) | composer.changed(conversation)
                        | composer.changedInstance(scrollState) | composer.changedInstance(listState)
                        | composer.changedBoolean(isPlaying) | composer.changedInstance(voicePlayer)
                        | composer.changed(inputText) | composer.changed(isRecording) | composer.changed(recorderState)
                        | composer.changed(isSendEnabled);
                Object onRecord = composer.rememberedValue();
                if (recordChanged || onRecord == empty) {
                    onRecord = new RecordAction(isProcessing, focusRequester, scrollState, recordingSeconds, conversation,
                            transcriptionResult, listState, isPlaying, voicePlayer, clipboardManager, recorderState,
                            inputText, isRecording, isSendEnabled);
                    composer.updateRememberedValue(onRecord);
                }
                ValueSupplier onRecordFn = (ValueSupplier) onRecord;
                ComposableLambda attachmentPanel = ComposeUtils.rememberLambda(-829861299,
                        new AttachmentPanel(voicePlayer, shareLauncher, exportProgress, textLayoutResult, exportPath), composer);
                Modifier listModifier = PaddingUtils.padding(Composer2.align(bottomCenter), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                // A second measure callback, this one with first argument 0, receives the same
                // textMeasurer as the selection bar's callback, so both bottom bars report into
                // one counter.
                Object onListMeasured = composer.rememberedValue();
                if (onListMeasured == empty) {
                    onListMeasured = new MeasureHeightCallback(0, textMeasurer);
                    composer.updateRememberedValue(onListMeasured);
                }
                Modifier measuredList = LayoutModifiers.onMeasured(listModifier, (SuspendFunction1) onListMeasured);
                List themeItems = ChatTheme.ITEMS;
                // The message list receives the input value, the callbacks, the input bar, the
                // attachment panel, the theme and the measured modifier; dirty >> 3 & 0xe again
                // maps padding's change bits onto its first parameter.
                ChatScreenParts.messageList(padding, this.chatTheme, inputValue, onInputChangeFn, isGroup, groupMembers,
                        onMentionFn, attachedImages, uploading, recording, onSendFn, inputBar, onDetachFn, quoteText,
                        onUnquoteFn, clipboardManager, replying, onQuoteSendFn, onStopFn, transcribing, onVoiceFn,
                        onSaveToggleFn, onVoiceResultFn, sendEnabled, onToggleInputFn, onRecordFn, attachmentPanel,
                        measuredList, composer, dirty >> 3 & 0xe);
                composer.endGroup(false);
            }
            // The transcript panel shows while transcription or processing runs, while
            // transcriptionResult is converting, or while recordingSeconds is non-null; otherwise
            // an empty replace group holds its place.
            if (!(Boolean) isTranscribing.getValue() && !(Boolean) isProcessing.getValue()
                    && !ChatScreenParts.isConverting(transcriptionResult) && (String) recordingSeconds.getValue() == null) {
                composer.startReplaceGroup(-195586621);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-196237218);
                // While processing, the panel uses transcriptionFormatter and noTranscriptLabel,
                // and otherwise emptyTranscriptFormatter and fallbackLabel. Saving is offered only
                // when isSaveEnabled is true and processing is not. Its message is a fixed text
                // while converting, else the recordingSeconds string, and its bottom offset is the
                // measured value plus bottomPadding plus 10 dp.
                ChatScreenParts.transcriptPanel(padding, (Boolean) isTranscribing.getValue() || (Boolean) isProcessing.getValue(),
                        ((Boolean) isProcessing.getValue()).booleanValue() ? transcriptionFormatter.getLongValue() : emptyTranscriptFormatter.getLongValue(),
                        ((Boolean) isProcessing.getValue()).booleanValue() ? noTranscriptLabel.getFloatValue() : fallbackLabel.getFloatValue(),
                        (Boolean) isSaveEnabled.getValue() && !(Boolean) isProcessing.getValue(),
                        ChatScreenParts.isConverting(transcriptionResult) ? "\u6b63\u5728\u8f6c\u6210\u6587\u5b57\uff0c\u8bf7\u7a0d\u5019\u2026"
                        : (String) recordingSeconds.getValue(), (Boolean) isProcessing.getValue(),
                        PaddingUtils.padding(Composer2.align(bottomCenter), 0.0F, 0.0F, 0.0F,
                                Dp.toDp(density, textMeasurer.current()) + bottomPadding + 10.0F, 7),
                        composer, dirty >> 3 & 0xe);
                composer.endGroup(false);
            }
        } else {
            // Nothing needs redrawing, so the composer jumps past this group's stored slots.
            composer.skipToGroupEnd();
        }
        // Returns the unit singleton as the lambda result.
        return UnitValue.INSTANCE;
    }
}
