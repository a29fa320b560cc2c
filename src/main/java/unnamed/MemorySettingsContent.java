/*
 * Renders four different Compose bodies from one lambda class, picked by the kind value that each
 * of the four constructors sets. The bodies are a chat-history top bar action (kind 1), a row of
 * up to three distinct sender avatars with an overflow count (kind 2), the memory and self-formed
 * personality settings (kind 3), and the app update settings (kind 4, reached through the default
 * branch). Each constructor packs its seven objects into the shared stateG to stateM fields, and
 * the matching body casts them back from the same slots. Kinds 2 to 4 emit layout nodes by hand,
 * and the bodies that take input cache their callbacks in remembered slots keyed on what those
 * callbacks capture.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the three-argument composable lambda shape: invoke receives a first argument it never
 * reads, the Composer and the boxed change flags, and every branch returns Unit.
 */
public final class MemorySettingsContent implements ComposableLambda {

    // Selects which composable body invoke renders.
    public final int kind;
    /**
     * These seven fields mean different things per kind: each constructor assigns all seven and
     * each body casts them back with the same slot mapping, so a changed constructor must keep its
     * body's casts in step.
     */
    public final Object stateK;
    public final Object stateL;
    public final Object stateJ;
    public final Object stateG;
    public final Object stateH;
    public final Object stateI;
    public final Object stateM;

    /**
     * Builds the kind 1 body; editing and selecting decide which button shows and key the
     * remembered done action, while selection, firstState and secondState are only captured by
     * that action, and onBack and permission are passed to the list button.
     */
    public MemorySettingsContent(MutableState editing, MutableState selecting, ValueSupplier onBack, ChatPermission permission, MutableState selection, MutableState firstState, MutableState secondState) {
        this.kind = 1;
        this.stateG = editing;
        this.stateH = selecting;
        this.stateJ = onBack;
        this.stateK = permission;
        this.stateI = selection;
        this.stateL = firstState;
        this.stateM = secondState;
    }

    /**
     * Builds the kind 3 body drawn by renderMemorySection; parameter order differs from slot
     * order, e.g. personalityState lands in stateG and personalityText in stateM, matching the
     * casts there.
     */
    public MemorySettingsContent(ValueSupplier onOpenEditor, CallContext callContext, FloatState messageThreshold, ChatSettingsViewModel viewModel, FloatState intervalHours, MutableState personalityText, MutableState personalityState) {
        this.kind = 3;
        this.stateK = onOpenEditor;
        this.stateJ = callContext;
        this.stateL = messageThreshold;
        this.stateH = viewModel;
        this.stateI = intervalHours;
        this.stateM = personalityText;
        this.stateG = personalityState;
    }

    /**
     * Builds the kind 4 update section read by the default branch, which expects updateState in
     * stateJ, controller in stateL and scope in stateK.
     */
    public MemorySettingsContent(MutableState updateState, UpdateController controller, CoroutineScope scope, MutableState autoCheck, Context ctx, MutableState updateUrl, MutableState urlMessage) {
        this.kind = 4;
        this.stateJ = updateState;
        this.stateL = controller;
        this.stateK = scope;
        this.stateG = autoCheck;
        this.stateM = ctx;
        this.stateH = updateUrl;
        this.stateI = urlMessage;
    }

    /**
     * Builds the kind 2 avatar row; every element of messages must be a ChatMessage, since the
     * body casts each item to read senderCompanionId.
     */
    public MemorySettingsContent(String title, List messages, CallContext callContext, String userId, String userName, String userAvatar, Map avatars) {
        this.kind = 2;
        this.stateK = title;
        this.stateL = messages;
        this.stateJ = callContext;
        this.stateG = userId;
        this.stateH = userName;
        this.stateI = userAvatar;
        this.stateM = avatars;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by cases 2 and 4: constructor creates layout nodes, root is the base modifier the
        // chains start from, empty is the value rememberedValue yields for a slot never written,
        // and unit is what every branch returns.
        NodeConstructor constructor = UiNodes.CONSTRUCTOR;
        ModifierRoot root = ModifierRoot.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Any kind other than 1 to 3 (kind 0 is left out, README) runs the default body, which casts the fields to the kind 4
        // types.
        switch (this.kind) {
            case 1:
                {
                    MutableState editing = (MutableState) stateG;
                    MutableState selecting = (MutableState) stateH;
                    ValueSupplier onBack = (ValueSupplier) stateJ;
                    ChatPermission permission = (ChatPermission) stateK;
                    MutableState selection = (MutableState) stateI;
                    MutableState firstState = (MutableState) stateL;
                    MutableState secondState = (MutableState) stateM;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // Bit 0 of changed is passed on by itself, and the second argument is false
                    // only when bits 0 and 4 together read exactly 16: changed 16 gives false and
                    // allows a skip, while 17 or 0 give true. When shouldExecute returns false,
                    // skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Selecting mode replaces the list button with a done button; each branch
                        // opens a replace group with its own key, so switching branches replaces
                        // the content instead of updating it in place.
                        if ((Boolean) selecting.getValue()) {
                            composer.startReplaceGroup(1616118427);
                            // A bitwise | is used so both changed() calls run and each reads its
                            // own slot; with || a true first result would skip the second read and
                            // shift every later slot.
                            boolean stateChanged = composer.changed(editing) | composer.changed(selecting);
                            // A slot never written yields empty, so the first composition always
                            // builds the action, and later passes rebuild it only when editing or
                            // selecting changed.
                            Object onDone = composer.rememberedValue();
                            if (stateChanged || onDone == empty) {
                                ModeToggleAction action = new ModeToggleAction(editing, selecting, selection, firstState, secondState, 0);
                                composer.updateRememberedValue(action);
                                onDone = action;
                            }
                            // The done button runs the remembered ModeToggleAction and shows the
                            // done label lambda.
                            InfoIcon.TextButton((ValueSupplier) onDone, null, false, null, null, null, ChatHistoryLambdas.doneLabel, composer, 805306368, 510);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1616120457);
                            // Outside selecting mode, shows the rounded list icon with the
                            // conversation-records title, and hands onBack and permission to the
                            // button row.
                            ButtonRow.show(androidx.compose.material.icons.rounded.ListKt.getList(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "对话记录", onBack, permission, null, null, false, 0L, 0.0F, composer, 48,
                                    496);
                            composer.end(false);
                        }
                    } else {
                        // Skipping leaves the previously emitted content in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) stateK;
                    Iterable messages = (List) stateL;
                    CallContext callContext = (CallContext) stateJ;
                    String userId = (String) stateG;
                    String userName = (String) stateH;
                    String userAvatar = (String) stateI;
                    Map avatars = (Map) stateM;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // Same run-or-skip test as in case 1.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
                        // The row's measure policy combines a CardStyle built from 4.0 with
                        // vertical centering.
                        RowPolicy rowPolicy = RowLayoutFactory.rememberLayoutPolicy(new CardStyle(4.0F, true, new ColorTransferFunction(3)), centerVertically, composer, 54);
                        // Long.hashCode folds the 64-bit compound key into an int by xoring its
                        // high and low halves, the form the node setter takes.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.applyModifierScoped(composer, root);
                        // Node emission keeps a fixed order: start the reusable node, create it
                        // when inserting or reuse it otherwise, then set measure policy,
                        // composition locals, key hash and modifier before any child; the
                        // end(true) at the bottom closes this node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(LayoutDefaults.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(LayoutDefaults.setKeyHash, composer, keyHashValue);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutDefaults.setModifier, composer, rowModifier);
                        // The 17 sp title is the row's first child, ahead of the avatars.
                        UiText.text(title, null, 0L, TextUnits.sp(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262126);
                        // The avatar loop sits in its own replace group, so a changing avatar
                        // count does not shift the slots that follow it.
                        composer.startReplaceGroup(-825685877);
                        // One avatar per distinct sender, at most three.
                        HashSet seenSenders = new HashSet<>();
                        ArrayList distinctMessages = new ArrayList<>();
                        for (Object item : messages) {
                            // HashSet.add returns false for a sender already seen, so only each
                            // sender's first message is kept, in message order; a null sender id
                            // counts as one sender.
                            if (seenSenders.add(((ChatMessage) item).senderCompanionId)) {
                                distinctMessages.add(item);
                            }
                        }
                        // take keeps the first three distinct senders; senders A, B, A, C, D give
                        // A, B, C.
                        Iterator iterator = CollectionUtils.take(distinctMessages, 3).iterator();
                        while (iterator.hasNext()) {
                            // Each kept sender id is resolved, together with the user's name,
                            // avatar, id and the avatars map, into a ReactionPerson whose avatar
                            // and letter feed a size 19 avatar.
                            ReactionPerson avatar = StickerPickerUi.resolveSender(userName, userAvatar, userId, avatars, ((ChatMessage) iterator.next()).senderCompanionId);
                            ContextRunner.avatar(avatar.avatar, avatar.letter, 19.0F, null, composer, 384, 8);
                        }
                        composer.end(false);
                        // The distinct pass is repeated here only to count senders; iterating the
                        // same list the same way gives the same list as the first pass.
                        HashSet seenSenders2 = new HashSet<>();
                        ArrayList distinctMessages2 = new ArrayList<>();
                        for (Object item : messages) {
                            if (seenSenders2.add(((ChatMessage) item).senderCompanionId)) {
                                distinctMessages2.add(item);
                            }
                        }
                        // remaining is the number of distinct senders beyond three: A, B, A, C, D
                        // has four, so the label reads +1. With three or fewer senders it is zero
                        // or negative, and only an empty group is opened.
                        int remaining = distinctMessages2.size() - 3;
                        if (remaining > 0) {
                            composer.startReplaceGroup(173823381);
                            String moreLabel = "+" + remaining;
                            long labelSize = TextUnits.sp(11);
                            UiText.text(moreLabel, null, callContext.mutedColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                    0, 262122);
                            composer.end(false);
                        } else {
                            // The empty group gives the no-label path its own key, so the composer
                            // can tell the two paths apart.
                            composer.startReplaceGroup(173916598);
                            composer.end(false);
                        }
                        // Closes the row node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                return renderMemorySection(obj, obj2, obj3);
            default:
                {
                    // Kind 4 reads updateState.getValue() again at each use instead of storing it,
                    // so each check sees the value current at that point.
                    StateHolder updateState = (StateHolder) stateJ;
                    UpdateController controller = (UpdateController) stateL;
                    CoroutineScope scope = (CoroutineScope) stateK;
                    StateHolder autoCheck = (MutableState) stateG;
                    Context context = (Context) stateM;
                    MutableState updateUrl = (MutableState) stateH;
                    MutableState urlMessage = (MutableState) stateI;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiText.text("打开软件时自动检查新版本；发现更新后你可以选择下载并覆盖安装，不必每次去 QQ 群找文件。",
                                null, 0L, TextUnits.sp(13), null, null, 0L, null, null, TextUnits.sp(19), 0, false, 0, 0, null, composer,
                                24582, 48, 260078);
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                        VerticalAlignment top = LayoutDefaults.top;
                        // The switch row spans the full width and uses space-between, pushing the
                        // label and the switch to opposite ends.
                        RowPolicy rowPolicy = RowLayoutFactory.rememberLayoutPolicy(Arrangements.spaceBetween, top, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.applyModifierScoped(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ContentLambda setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        ContentLambda setLocalMap = LayoutDefaults.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ContentLambda setKeyHash = LayoutDefaults.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.syncKeyHash(composer);
                        ContentLambda setModifier = LayoutDefaults.setModifier;
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        UiText.text("启动时自动检查更新", null, 0L, TextUnits.sp(13), null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                        // AutoCheckSetter captures controller and autoCheck; changedInstance
                        // compares the controller by identity, so only a new controller instance
                        // rebuilds it.
                        boolean autoCheckEnabled = (Boolean) autoCheck.getValue();
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object onAutoCheck = composer.rememberedValue();
                        if (controllerChanged || onAutoCheck == empty) {
                            onAutoCheck = new AutoCheckSetter(6, controller, autoCheck);
                            composer.updateRememberedValue(onAutoCheck);
                        }
                        Spacing.Switch(autoCheckEnabled, (SuspendFunction1) onAutoCheck, null, false, null, composer, 0, 124);
                        // Closes the switch row.
                        composer.end(true);
                        // The second row holds the check button and the open-releases text button.
                        RowPolicy buttonRowPolicy = RowLayoutFactory.rememberLayoutPolicy(new CardStyle(8.0F, true, new ColorTransferFunction(3)), top, composer, 6);
                        int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap buttonRowMap = composer.currentCompositionLocalMap();
                        Modifier buttonRowModifier = ModifierUtils.applyModifierScoped(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, buttonRowMap);
                        ChangedBits.setHash(buttonRowHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, buttonRowModifier);
                        // The check button is enabled only while neither a check nor a download
                        // runs; e.g. checking true makes idle false.
                        boolean idle = !((UpdateState) updateState.getValue()).checking && !((UpdateState) updateState.getValue()).downloading;
                        // ToggleUpdate captures both scope and controller, so both key it, joined
                        // with | so both slot reads run.
                        boolean checkChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                        Object onCheck = composer.rememberedValue();
                        if (checkChanged || onCheck == empty) {
                            onCheck = new ToggleUpdate(19, scope, controller);
                            composer.updateRememberedValue(onCheck);
                        }
                        // The button's label content comes from MemorySettingsContent2 built with
                        // updateState and mode 0.
                        InfoIcon.Button((ValueSupplier) onCheck, null, idle, null, null, null, null, null, ComposeUtils.composableLambda(-638001963, new MemorySettingsContent2(updateState, 0), composer),
                                composer, 805306368, 506);
                        // OpenUrlAction captures only the context, so only a new context rebuilds
                        // it.
                        boolean contextChanged = composer.changedInstance(context);
                        Object onOpen = composer.rememberedValue();
                        if (contextChanged || onOpen == empty) {
                            onOpen = new OpenUrlAction(context, 8);
                            composer.updateRememberedValue(onOpen);
                        }
                        InfoIcon.TextButton((ValueSupplier) onOpen, null, false, null, null, null, UpdateSectionLambdas.openReleasesLabel, composer, 805306368, 510);
                        composer.end(true);
                        // The update details block is drawn only when the state holds an
                        // UpdateInfo; otherwise an empty group with its own key stands in.
                        UpdateInfo updateInfo = ((UpdateState) updateState.getValue()).updateInfo;
                        if (updateInfo != null) {
                            ArrayList notes = updateInfo.notes;
                            composer.startReplaceGroup(1076547928);
                            String versionName = updateInfo.versionName;
                            // The heading combines the version code and version name into one line
                            // of text.
                            UiText.text(StringFormats.startBuilder(updateInfo.versionCode, "发现 v", versionName, "（").append("）").toString(), null, 0L,
                                    TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262126);
                            // Notes are joined with newlines, each passed through noteFormatter;
                            // with no notes an empty group replaces the text.
                            if (!notes.isEmpty()) {
                                composer.startReplaceGroup(1076652832);
                                Object noteFormatter = composer.rememberedValue();
                                // noteFormatter captures nothing from this body, so it is created
                                // once and never rebuilt.
                                if (noteFormatter == empty) {
                                    noteFormatter = new ToolDispatcher(21);
                                    composer.updateRememberedValue(noteFormatter);
                                }
                                UiText.text(CollectionUtils.joinToString(notes, "\n", null, null, (SuspendFunction1) noteFormatter, 30), null, 0L, TextUnits.sp(12), null, null, 0L,
                                        null, null, TextUnits.sp(19), 0, false, 0, 0, null, composer, 24576, 48, 260078);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1076768152);
                                composer.end(false);
                            }
                            // While downloading, a full-width progress bar reads its value from
                            // the remembered DownloadProgress built on updateState, and a line
                            // below shows the progress field as a percentage.
                            if (((UpdateState) updateState.getValue()).downloading) {
                                composer.startReplaceGroup(1076810963);
                                boolean stateChanged = composer.changed(updateState);
                                Object progress = composer.rememberedValue();
                                if (stateChanged || progress == empty) {
                                    progress = new DownloadProgress(updateState, 5);
                                    composer.updateRememberedValue(progress);
                                }
                                ProgressIndicators.linearProgress((ValueSupplier) progress, SizeModifiers.fillMaxWidth(root, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                                UiText.text(StringFormats.wrapInt(((UpdateState) updateState.getValue()).progress, "正在下载 ", "%"), null, 0L,
                                        TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262126);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1077000280);
                                composer.end(false);
                            }
                            // The download button is disabled while a download runs; its
                            // ContinuationTask captures controller, scope and updateState, and any
                            // change among them rebuilds it.
                            boolean notDownloading = !((UpdateState) updateState.getValue()).downloading;
                            boolean downloadChanged = composer.changed(updateState) | composer.changedInstance(controller) | composer.changedInstance(scope);
                            Object onDownload = composer.rememberedValue();
                            if (downloadChanged || onDownload == empty) {
                                onDownload = new ContinuationTask(controller, scope, updateState, 8);
                                composer.updateRememberedValue(onDownload);
                            }
                            // Its label content comes from MemorySettingsContent2 with mode 1.
                            InfoIcon.Button((ValueSupplier) onDownload, null, notDownloading, null, null, null, null, null,
                                    ComposeUtils.composableLambda(426399637, new MemorySettingsContent2(updateState, 1), composer), composer, 805306368, 506);
                            // Skip is offered only for a version not yet skipped and while no
                            // download runs; the action is a reference to the controller's
                            // skipThisVersion.
                            if (!updateInfo.skipped && !((UpdateState) updateState.getValue()).downloading) {
                                composer.startReplaceGroup(1697321709);
                                boolean skipChanged = composer.changedInstance(controller);
                                Object onSkip = composer.rememberedValue();
                                if (skipChanged || onSkip == empty) {
                                    onSkip = new SkipVersionReference(0, controller, UpdateController.class, "skipThisVersion", "skipThisVersion()V", 0, 1);
                                    composer.updateRememberedValue(onSkip);
                                }
                                InfoIcon.TextButton((ValueSupplier) onSkip, null, false, null, null, null, UpdateSectionLambdas.skipVersionLabel, composer, 805306368, 510);
                            } else {
                                // Both branches open a group so the single end below balances
                                // either one; the end after it closes the update details group
                                // opened before the heading.
                                composer.startReplaceGroup(1077429816);
                            }
                            composer.end(false);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1077439736);
                            composer.end(false);
                        }
                        // A non-null errorMessage is shown in its own group; null opens an empty
                        // group with the neighbouring key, so both paths close with the same end.
                        String errorMessage = ((UpdateState) updateState.getValue()).errorMessage;
                        if (errorMessage == null) {
                            composer.startReplaceGroup(1077466209);
                        } else {
                            composer.startReplaceGroup(1077466210);
                            UiText.text(errorMessage, null, 0L, TextUnits.sp(12), null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null,
                                    composer, 24576, 48, 260078);
                        }
                        composer.end(false);
                        // Hint that the update check address can be swapped for a self-hosted one,
                        // which must serve both latest.json and the APK.
                        UiText.text("如国内网络无法访问当前检查地址，可替换为你自己的 Cloudflare Pages 更新地址（须同时放置 latest.json 和 APK）。",
                                null, 0L, TextUnits.sp(11), null, null, 0L, null, null, TextUnits.sp(16), 0, false, 0, 0, null, composer,
                                24582, 48, 260078);
                        String url = (String) updateUrl.getValue();
                        Modifier urlModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                        Object onUrlChange = composer.rememberedValue();
                        // This handler is remembered without keys, so the instance built on the
                        // first pass, holding updateUrl and urlMessage, is reused as long as the
                        // slot lives.
                        if (onUrlChange == empty) {
                            onUrlChange = new SettingsStateHandler(updateUrl, urlMessage, 2);
                            composer.updateRememberedValue(onUrlChange);
                        }
                        // The text field shows updateUrl, and edits go to the remembered handler,
                        // which also holds urlMessage.
                        OutlinedFields.TextFieldWithDecorations(url, (SuspendFunction1) onUrlChange, urlModifier, false, null, UpdateSectionLambdas.updateUrlLabel, UpdateSectionLambdas.updateUrlPlaceholder, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                        // Row holding the save and reset buttons for the URL.
                        RowPolicy urlButtonsPolicy = RowLayoutFactory.rememberLayoutPolicy(new CardStyle(6.0F, true, new ColorTransferFunction(3)), top, composer, 6);
                        int urlButtonsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap urlButtonsMap = composer.currentCompositionLocalMap();
                        Modifier urlButtonsModifier = ModifierUtils.applyModifierScoped(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, urlButtonsPolicy);
                        NodeUpdater.set(setLocalMap, composer, urlButtonsMap);
                        ChangedBits.setHash(urlButtonsHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, urlButtonsModifier);
                        boolean saveChanged = composer.changedInstance(controller);
                        Object onSaveUrl = composer.rememberedValue();
                        if (saveChanged || onSaveUrl == empty) {
                            // Save and reset both use BackupAction with modes 0 and 1, each
                            // capturing controller, updateUrl and urlMessage and rebuilt only when
                            // the controller instance changes.
                            onSaveUrl = new BackupAction(controller, updateUrl, urlMessage, 0);
                            composer.updateRememberedValue(onSaveUrl);
                        }
                        InfoIcon.TextButton((ValueSupplier) onSaveUrl, null, false, null, null, null, UpdateSectionLambdas.saveUrlLabel, composer, 805306368, 510);
                        boolean resetChanged = composer.changedInstance(controller);
                        Object onResetUrl = composer.rememberedValue();
                        if (resetChanged || onResetUrl == empty) {
                            onResetUrl = new BackupAction(controller, updateUrl, urlMessage, 1);
                            composer.updateRememberedValue(onResetUrl);
                        }
                        InfoIcon.TextButton((ValueSupplier) onResetUrl, null, false, null, null, null, UpdateSectionLambdas.resetUrlLabel, composer, 805306368, 510);
                        composer.end(true);
                        // urlMessage carries feedback for the URL buttons; null opens an empty
                        // group and draws nothing.
                        String message = (String) urlMessage.getValue();
                        if (message == null) {
                            composer.startReplaceGroup(1078455605);
                        } else {
                            composer.startReplaceGroup(1078455606);
                            UiText.text(message, null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262126);
                        }
                        composer.end(false);
                        // Closing hint that installing needs system confirmation and an APK with
                        // the same package name and signature.
                        UiText.text("安装需要 Android 系统确认，并且新版 APK 必须保持相同包名与签名。建议更新前备份聊天记录。",
                                null, 0L, TextUnits.sp(11), null, null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, composer,
                                24582, 48, 260078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 3 body: an entry row that opens the editor and previews the manual preset, then the
     * AI's self-formed personality, the automatic growth switch with threshold and interval
     * sliders, and the manual summarize switch, button and status line. Both sliders and the
     * summarize button are enabled from personalityState flags, and each callback is remembered
     * and keyed on what it captures.
     */
    private final Object renderMemorySection(Object scope, Object composerArg, Object changedArg) {
        ValueSupplier onOpenEditor = (ValueSupplier) stateK;
        CallContext callContext = (CallContext) stateJ;
        FloatState messageThreshold = (FloatState) stateL;
        ChatSettingsViewModel viewModel = (ChatSettingsViewModel) stateH;
        FloatState intervalHours = (FloatState) stateI;
        StateHolder personalityText = (StateHolder) stateM;
        StateHolder personalityState = (MutableState) stateG;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same run-or-skip test as in invoke.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The whole row is clickable, carries the click label shown here and calls
            // onOpenEditor; heightIn sets a minimum height of 44, and the mask 2 leaves the
            // maximum at its default.
            Modifier clickableRow = ComposeUtils.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 44.0F, 0.0F, 2), null, null, false, "打开", null, onOpenEditor, 20);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
            RowPolicy rowPolicy = RowLayoutFactory.rememberLayoutPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.applyModifierScoped(composer, clickableRow);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ContentLambda setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ContentLambda setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ContentLambda setKeyHash = LayoutDefaults.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            ContentLambda setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The text column takes the row's remaining width through the weight modifier, leaving
            // room for the trailing icon emitted after it.
            Modifier weighted = RowContentScope.fillWeight();
            ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.rememberLayoutPolicy(new CardStyle(4.0F, true, new ColorTransferFunction(3)), LayoutDefaults.startHorizontal, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.applyModifierScoped(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnMap);
            ChangedBits.setHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The preview passes the subtitle to truncate with a limit of 200, turns newlines into
            // spaces and trims the result. An empty result shows the placeholder, and the color is
            // muted whenever the full subtitle is blank.
            String preview = StringUtils.truncate(200, viewModel.getSubtitle()).replace('\n', ' ');
            String trimmedPreview = StringUtils.trim(preview).toString();
            UiText.text(trimmedPreview.length() == 0
                    ? "想让 TA 怎样说话、记得什么，都写在这里。可以不写。"
                    : trimmedPreview, null, StringUtils.isBlank(viewModel.getSubtitle()) ? callContext.mutedColor : callContext.primaryColor, TextUnits.sp(14), null, null, 0L, null, null, TextUnits.sp(21), 2, false, 4,
                    0, null, composer, 24576, 25008, 239594);
            // The counter prefix appears only when the subtitle is non-empty, judged by length,
            // not blankness, so a subtitle of three spaces still shows a count of 3 while the
            // preview above shows the placeholder.
            UiText.text((viewModel.getSubtitle().length() == 0 ? "" : StringFormats.concatInt(viewModel.getSubtitle().length(), " / 30000 字 · "))
                    .concat("点开单独一页写"), null, callContext.mutedColor, TextUnits.sp(12), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the column; the end after the icon closes the clickable row.
            composer.end(true);
            IconViews.icon(RowIcons.trailing(), null, null, callContext.mutedColor, composer, 48, 4);
            composer.end(true);
            UiText.text("上面保留你的手动预设与编辑功能；AI 的成长性格单独保存，不覆盖预设。",
                    null, callContext.mutedColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            androidx.compose.ui.text.font.FontWeight titleWeight = FontWeights.TITLE_WEIGHT;
            UiText.text("AI 自己形成的性格", null, callContext.primaryColor, TextUnits.sp(14), titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // The self-formed personality text, or a placeholder in muted color when it is blank.
            String personality = (String) personalityText.getValue();
            UiText.text(StringUtils.isBlank(personality)
                    ? "还在了解你们。之后会根据它参与的单聊与群聊，定期自己总结说话风格、兴趣和相处方式。"
                    : personality, null, StringUtils.isBlank((String) personalityText.getValue()) ? callContext.mutedColor : callContext.primaryColor, TextUnits.sp(13), null, null, 0L, null, null,
                    TextUnits.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            // A spacer of height 1 separates the personality text from the settings heading.
            Spacers.spacer(composer, SizeModifiers.height(root, 1.0F));
            UiText.text("AI 自主性格成长设置", null, callContext.primaryColor, TextUnits.sp(14), titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Modifier autoRowWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            RowPolicy autoRowPolicy = RowLayoutFactory.rememberLayoutPolicy(start, centerVertically, composer, 48);
            int autoRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap autoRowMap = composer.currentCompositionLocalMap();
            Modifier autoRowModifier = ModifierUtils.applyModifierScoped(composer, autoRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, autoRowPolicy);
            NodeUpdater.set(setLocalMap, composer, autoRowMap);
            ChangedBits.setHash(autoRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, autoRowModifier);
            long primaryColor = callContext.primaryColor;
            UiText.text("自动形成和更新性格", RowContentScope.fillWeight(), primaryColor, TextUnits.sp(14), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
            // The auto switch reads enabled from personalityState; its SettingsUpdater, mode 6,
            // captures only the view model and is rebuilt only when the view model instance
            // changes.
            boolean autoEnabled = ((PersonalityState) personalityState.getValue()).enabled;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onAutoToggle = composer.rememberedValue();
            // Fetched here because this method does not share invoke's locals.
            Object empty = ComposerDefaults.EMPTY;
            if (viewModelChanged || onAutoToggle == empty) {
                onAutoToggle = new SettingsUpdater(viewModel, 6);
                composer.updateRememberedValue(onAutoToggle);
            }
            Spacing.Switch(autoEnabled, (SuspendFunction1) onAutoToggle, null, false, null, composer, 0, 124);
            composer.end(true);
            // The label rounds the threshold, e.g. 12.6 shows as 13 messages.
            UiText.text(StringFormats.wrapInt(MathUtils.roundFloatToInt(messageThreshold.getFloatValue()), "新消息门槛：", " 条"), null, callContext.primaryColor, TextUnits.sp(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            float threshold = messageThreshold.getFloatValue();
            // The range 1 to 100 with 98 steps, which the Material slider convention counts as
            // inner stops, gives 100 stops one apart, so the value lands on whole message counts.
            FloatRange thresholdRange = new FloatRange(1.0F, 100.0F);
            boolean thresholdEnabled = ((PersonalityState) personalityState.getValue()).enabled;
            // The live change handler holds only messageThreshold and is keyed on it; the finished
            // handler also holds the view model and is keyed on both, joined with | so both slot
            // reads run.
            boolean thresholdChanged = composer.changed(messageThreshold);
            Object onThresholdChange = composer.rememberedValue();
            if (thresholdChanged || onThresholdChange == empty) {
                onThresholdChange = new ThresholdSetter(messageThreshold, 5);
                composer.updateRememberedValue(onThresholdChange);
            }
            SuspendFunction1 thresholdSetter = (SuspendFunction1) onThresholdChange;
            boolean thresholdSaveChanged = composer.changed(messageThreshold) | composer.changedInstance(viewModel);
            Object onThresholdFinished = composer.rememberedValue();
            if (thresholdSaveChanged || onThresholdFinished == empty) {
                onThresholdFinished = new ThresholdChange(viewModel, messageThreshold, 1);
                composer.updateRememberedValue(onThresholdFinished);
            }
            // The slider is enabled only while automatic growth is enabled.
            MyProfileListenersKt.Slider(threshold, thresholdSetter, null, thresholdEnabled, thresholdRange, 98, (ValueSupplier) onThresholdFinished, null, null, composer, 196608, 388);
            UiText.text("达到门槛后才考虑下一次自动总结。",
                    null, callContext.mutedColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // A rounded interval of 0, e.g. 0.4, reads as no limit; otherwise it shows the rounded
            // hours, e.g. 12.6 becomes 13 hours.
            UiText.text("更新间隔："
                    .concat(MathUtils.roundFloatToInt(intervalHours.getFloatValue()) == 0 ? "不限制" : StringFormats.concatInt(MathUtils.roundFloatToInt(intervalHours.getFloatValue()), " 小时")), null, callContext.primaryColor,
                    TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            float interval = intervalHours.getFloatValue();
            // The range 0 to 48 with 47 inner steps gives 49 stops, one per whole hour, including
            // the 0 that means no limit.
            FloatRange intervalRange = new FloatRange(0.0F, 48.0F);
            boolean intervalEnabled = ((PersonalityState) personalityState.getValue()).enabled;
            boolean intervalChanged = composer.changed(intervalHours);
            Object onIntervalChange = composer.rememberedValue();
            if (intervalChanged || onIntervalChange == empty) {
                onIntervalChange = new ThresholdSetter(intervalHours, 6);
                composer.updateRememberedValue(onIntervalChange);
            }
            SuspendFunction1 intervalSetter = (SuspendFunction1) onIntervalChange;
            boolean intervalSaveChanged = composer.changed(intervalHours) | composer.changedInstance(viewModel);
            Object onIntervalFinished = composer.rememberedValue();
            if (intervalSaveChanged || onIntervalFinished == empty) {
                // ThresholdChange mode 2 marks the interval, while mode 1 above marks the message
                // threshold; both hold the view model and the slider state.
                onIntervalFinished = new ThresholdChange(viewModel, intervalHours, 2);
                composer.updateRememberedValue(onIntervalFinished);
            }
            MyProfileListenersKt.Slider(interval, intervalSetter, null, intervalEnabled, intervalRange, 47, (ValueSupplier) onIntervalFinished, null, null, composer, 196608, 388);
            UiText.text("设为 0 小时仍须满足消息门槛，避免无意义的重复总结。",
                    null, callContext.mutedColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            Modifier manualRowWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            RowPolicy manualRowPolicy = RowLayoutFactory.rememberLayoutPolicy(start, centerVertically, composer, 48);
            int manualRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap manualRowMap = composer.currentCompositionLocalMap();
            Modifier manualRowModifier = ModifierUtils.applyModifierScoped(composer, manualRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, manualRowPolicy);
            NodeUpdater.set(setLocalMap, composer, manualRowMap);
            ChangedBits.setHash(manualRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, manualRowModifier);
            long manualTitleColor = callContext.primaryColor;
            UiText.text("允许手动立即总结", RowContentScope.fillWeight(), manualTitleColor, TextUnits.sp(14), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
            // The manual switch reads personalityState.manual, and its SettingsUpdater, mode 11,
            // is rebuilt only when the view model instance changes.
            boolean manualEnabled = ((PersonalityState) personalityState.getValue()).manual;
            boolean manualChanged = composer.changedInstance(viewModel);
            Object onManualToggle = composer.rememberedValue();
            if (manualChanged || onManualToggle == empty) {
                onManualToggle = new SettingsUpdater(viewModel, 11);
                composer.updateRememberedValue(onManualToggle);
            }
            Spacing.Switch(manualEnabled, (SuspendFunction1) onManualToggle, null, false, null, composer, 0, 124);
            composer.end(true);
            // Summarizing on demand needs the manual option, no summary running and at least one new message.
            boolean canSummarize = ((PersonalityState) personalityState.getValue()).manual && !(Boolean) viewModel.dirty.getValue() && viewModel.progressClock.getLongValue() > 0L;
            boolean summarizeChanged = composer.changedInstance(viewModel);
            Object onSummarize = composer.rememberedValue();
            if (summarizeChanged || onSummarize == empty) {
                onSummarize = new ViewModelActions(viewModel, 19);
                composer.updateRememberedValue(onSummarize);
            }
            // The summarize button is enabled by canSummarize, and its label content comes from
            // SettingsContent2 with mode 10.
            InfoIcon.Button((ValueSupplier) onSummarize, null, canSummarize, null, null, null, null, null, ComposeUtils.composableLambda(-1686853263, new SettingsContent2(viewModel, 10), composer), composer,
                    805306368, 506);
            // A non-null pendingAction text appears under the button in muted color; null opens an
            // empty group with the neighbouring key.
            String pendingMessage = (String) viewModel.pendingAction.getValue();
            if (pendingMessage == null) {
                composer.startReplaceGroup(-1087362564);
            } else {
                composer.startReplaceGroup(-1087362563);
                UiText.text(pendingMessage, null, callContext.mutedColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
            }
            composer.end(false);
            // Closing note that manual summaries ignore the count and interval limits, may incur
            // model call costs, and that these options are saved per AI role.
            UiText.text("手动总结不受消息数量和时间间隔限制；每次成功总结都可能产生模型调用费用。上述选项按 AI 角色分别保存。",
                    null, callContext.mutedColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
        } else {
            // Skipping leaves the earlier output of this section in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
