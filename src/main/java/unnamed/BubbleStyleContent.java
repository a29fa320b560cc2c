package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * One class serves four different lambdas, chosen by switchIndex. Each constructor fixes the index
 * and stores its arguments in the generic fields. A field's name does not describe what it holds
 * in every case.
 */
public final class BubbleStyleContent implements ComposableLambda {
    public final int switchIndex;
    public final Object contact;
    public final Object conversation;
    public final Object palette;
    public final MutableValue state;
    public final Object onEdit;
    public final StateHolder contacts;

    public BubbleStyleContent(CallContext contact, MemberGroups conversation, kotlinx.coroutines.CoroutineScope palette, AppComponent onEdit, MutableState state, ReadableState contacts) {
        this.switchIndex = 0;
        this.contact = contact;
        this.conversation = conversation;
        this.palette = palette;
        this.onEdit = onEdit;
        this.state = (MutableValue) state;
        this.contacts = (StateHolder) contacts;
    }

    public BubbleStyleContent(MutableValue state, PlaybackHost contact, List conversation, AppServices onEdit, MutableValue palette, MutableValue contacts) {
        this.switchIndex = 1;
        this.state = state;
        this.contact = contact;
        this.conversation = conversation;
        this.onEdit = onEdit;
        this.palette = palette;
        this.contacts = contacts;
    }

    public BubbleStyleContent(ChatSettingsViewModel viewModel, ArrayList conversation, ImagePickerLauncher picker, MutableValue state, ChatErrorLambdaHolder onEdit, MutableValue contacts) {
        this.switchIndex = 2;
        this.contact = viewModel;
        this.conversation = conversation;
        this.palette = picker;
        this.state = state;
        this.onEdit = onEdit;
        this.contacts = contacts;
    }

    public BubbleStyleContent(ChatMode conversation, ChatPersona contact, MutableValue contacts, MutableValue state, TextLabel palette, MutableValue onEdit) {
        this.switchIndex = 3;
        this.conversation = conversation;
        this.contact = contact;
        this.contacts = contacts;
        this.state = state;
        this.palette = palette;
        this.onEdit = onEdit;
    }

    /**
     * Runs the body selected by switchIndex. The low bits of the changed mask in p3 decide whether
     * the body runs or the group is skipped. When it is skipped, the previous output is kept.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int switchIndex = this.switchIndex;
        Padding modifierRoot = Padding.INSTANCE;
        StateHolder contacts = this.contacts;
        MutableValue state = this.state;
        Unit unit = UnitValue.INSTANCE;
        Object empty = RememberDefaults.EMPTY;
        Object onEdit = this.onEdit;
        Object palette = this.palette;
        Object contact = this.contact;
        Object conversation = this.conversation;
        // default bits for a scope parameter that did not change
        int unchangedBits = 2;
        switch (switchIndex) {
            case 0: {
                CallContext persona = (CallContext) contact;
                MemberGroups chatConversation = (MemberGroups) conversation;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) palette;
                AppComponent services = (AppComponent) onEdit;
                ColumnContent columnScope = (ColumnContent) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                columnScope.getClass();
                // Body runs unless the mask has 0x10 set and bit 0 clear.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier3 rowModifier = Colors.fillWidth(modifierRoot, 1.0F);
                    VerticalAlignment alignment = DisplayHelper.centerVertically;
                    RowPolicy rowPolicy = BoxLayoutFactory.measurePolicy(BoxAlignment.CENTER, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode scopeMap = composer.getCurrentScope();
                    Modifier3 scopedModifier = UiComposables.applyModifierScoped(composer, rowModifier);
                    ComposeNode2.NODE_TAG.getClass();
                    composer.startNodeCreation();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutNodes.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ContentLambda setModifier = DisplayHelper.SET_MEASURE_POLICY;
                    ComposerSetter.setNodeValue(setModifier, composer, rowPolicy);
                    ContentLambda setDensity = DisplayHelper.SET_DENSITY;
                    ComposerSetter.setNodeValue(setDensity, composer, scopeMap);
                    Integer keyHashValue = keyHash;
                    ContentLambda setHash = DisplayHelper.SET_HASH;
                    ComposerSetter.setNodeValue(setHash, composer, keyHashValue);
                    ComposerSetter.applyNodeUpdates(composer);
                    ContentLambda setMeasure = DisplayHelper.SET_MEASURE;
                    ComposerSetter.setNodeValue(setMeasure, composer, scopedModifier);
                    // The status line text depends on whether the conversation's bubble style is
                    // applied.
                    ActionButton.show(chatConversation.enabled ? "已应用到聊天" : "尚未启用，保留原有气泡", null, persona.title,
                            ColorOps.colorOf(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    boolean applied = chatConversation.enabled;
                    // The toggle action captures scope and services, so it is rebuilt when either
                    // instance changes or nothing is stored yet.
                    boolean toggleChanged = composer.changedInstance(scope) | composer.changedInstance(services);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new ChatSelectionAction(scope, services, 0);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Spacing.showBlock(applied, (BooleanCallback) toggleAction, null, false, null, composer, 0, 124);
                    // Closes the centered row opened above, which holds the status text and the
                    // toggle.
                    composer.endReplaceGroup(true);
                    ActionButton.show("选择要编辑的对象：不同角色使用不同气泡，重命名角色不会丢失设置。", null, persona.subtitle,
                            ColorOps.colorOf(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Modifier3 chipRowModifier = ComposeLayout.scrollable(Colors.fillWidth(modifierRoot, 1.0F), ComposeLayout.rememberScroll(composer), false);
                    RowPolicy chipRowPolicy = BoxLayoutFactory.measurePolicy(new CardStyle(8.0F, true, new ColorTransferFunction(3)), DisplayHelper.top, composer, 6);
                    int chipKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode chipScopeMap = composer.getCurrentScope();
                    Modifier3 chipScopedModifier = UiComposables.applyModifierScoped(composer, chipRowModifier);
                    composer.startNodeCreation();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.setNodeValue(setModifier, composer, chipRowPolicy);
                    ComposerSetter.setNodeValue(setDensity, composer, chipScopeMap);
                    ChangedBits.setInt(chipKeyHash, composer, setHash, composer);
                    ComposerSetter.setNodeValue(setMeasure, composer, chipScopedModifier);
                    // The built-in targets are the fixed keys "me" and "ta" stored in state.
                    boolean meSelected = ComposeUtils.areEqual((String) state.getValue(), "me");
                    Object selectMe = composer.rememberedValue();
                    // Only rebuilt when empty, so this relies on state being the same holder on
                    // every pass.
                    if (selectMe == empty) {
                        selectMe = new StateToggleAction(state, 16);
                        composer.updateRememberedValue(selectMe);
                    }
                    ToggleChip.show(meSelected, (ValueSupplier) selectMe, NodeListUtils.LABEL_ME, null, false, null, null, null, null, composer, 432);
                    boolean taSelected = ComposeUtils.areEqual((String) state.getValue(), "ta");
                    Object selectTa = composer.rememberedValue();
                    if (selectTa == empty) {
                        selectTa = new StateToggleAction(state, 17);
                        composer.updateRememberedValue(selectTa);
                    }
                    ToggleChip.show(taSelected, (ValueSupplier) selectTa, NodeListUtils.LABEL_TA, null, false, null, null, null, null, composer, 432);
                    // The contact chips sit in their own group because their count follows the
                    // contact list.
                    composer.startReplaceGroup(-1971801418);
                    for (CompanionEntity companion : (List<CompanionEntity>) contacts.getValue()) {
                        // Each contact's target key combines its id with the "ta:" prefix. The
                        // startsWith check below treats any such key as a contact-specific target.
                        String targetId = TextUtils2.concatPrefix(companion.id, "ta:");
                        boolean selected = ComposeUtils.areEqual((String) state.getValue(), targetId);
                        // The action captures the key, so a contact with a new id gets a new
                        // action.
                        boolean targetChanged = composer.changed(targetId);
                        Object selectTarget = composer.rememberedValue();
                        if (targetChanged || selectTarget == empty) {
                            selectTarget = new ContactSelectAction(targetId, state, 1);
                            composer.updateRememberedValue(selectTarget);
                        }
                        ToggleChip.show(selected, (ValueSupplier) selectTarget, ComposeUtils.composableLambda(1160050574, new ContactLabel(companion, 0, (byte) 0), composer), null, false, null, null,
                                null, null, composer, 384);
                    }
                    composer.endReplaceGroup(false);
                    // Closes the scrollable chip row.
                    composer.endReplaceGroup(true);
                    if (StringPrefix.startsWith((String) state.getValue(), "ta:", false)) {
                        // Each branch has its own group key, so switching between a contact target
                        // and me/ta replaces the hint rather than reusing it.
                        composer.startReplaceGroup(261367007);
                        ActionButton.show("此角色的单聊与群聊都采用独立气泡风格。", null, persona.subtitle, ColorOps.colorOf(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(261515962);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }

            case 1: {
                PlaybackHost host = (PlaybackHost) contact;
                List items = (List) conversation;
                AppServices services = (AppServices) onEdit;
                StateHolder uiState = (MutableValue) palette;
                MutableValue avatarState = (MutableValue) contacts;
                PanelScope panelScope = (PanelScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                panelScope.getClass();
                // With no scope bits (mask 6) supplied, they are computed here. Bit 8 picks
                // instance comparison over value comparison. The result is 4 for changed and 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(panelScope) : composer.changedInstance(panelScope)) ? 4 : unchangedBits;
                }
                // Body runs unless the mask has 0x10 set and bits 0–1 are exactly 0x2.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    PlaybackItem item = (PlaybackItem) state.getValue();
                    // With no playback item, an empty group keeps the group structure the same in
                    // both branches.
                    if (item == null) {
                        composer.startReplaceGroup(-76769420);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-76769419);
                        String aiName = ((ChatUiState) uiState.getValue()).aiName;
                        // A blank AI name shows as "TA".
                        String displayName = BlankChecks.isBlank(aiName) ? "TA" : aiName;
                        int scopeBits = changed & 0xe;
                        // Scope counts as changed if its bits are 4, or if bit 8 is set and the
                        // instance differs. Services is always compared too.
                        boolean primaryChanged = (scopeBits == 4 || (changed & 8) != 0 && composer.changedInstance(panelScope)) | composer.changedInstance(services);
                        Object primaryAction = composer.rememberedValue();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ChatNameAction(panelScope, services, 6);
                            composer.updateRememberedValue(primaryAction);
                        }
                        ValueSupplier onPrimary = (ValueSupplier) primaryAction;
                        // The reply action also captures the item, so a new playback item rebuilds
                        // it.
                        boolean replyChanged = (scopeBits == 4 || (changed & 8) != 0 && composer.changedInstance(panelScope)) | composer.changedInstance(services) | composer.changedInstance(item);
                        Object replyAction = composer.rememberedValue();
                        if (replyChanged || replyAction == empty) {
                            replyAction = new ChatReplyAction(panelScope, services, item, 18);
                            composer.updateRememberedValue(replyAction);
                        }
                        ValueSupplier onReply = (ValueSupplier) replyAction;
                        boolean secondaryChanged = (scopeBits == 4 || (changed & 8) != 0 && composer.changedInstance(panelScope)) | composer.changedInstance(services);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ChatNameAction(panelScope, services, 7);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        ValueSupplier onSecondary = (ValueSupplier) secondaryAction;
                        // The avatar action depends only on services; avatarState is assumed
                        // stable.
                        boolean avatarChanged = composer.changedInstance(services);
                        Object avatarAction = composer.rememberedValue();
                        if (avatarChanged || avatarAction == empty) {
                            avatarAction = new ChatAvatarAction(services, avatarState, 1);
                            composer.updateRememberedValue(avatarAction);
                        }
                        PlayerUiUtils.playbackBar(host, item, items, displayName, onPrimary, onReply, onSecondary, (ValueSupplier) avatarAction, null, composer, 64);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }

            case 2: {
                ChatSettingsViewModel viewModel = (ChatSettingsViewModel) contact;
                ArrayList list = (ArrayList) conversation;
                ImagePickerLauncher picker = (ImagePickerLauncher) palette;
                ChatErrorLambdaHolder errorHolder = (ChatErrorLambdaHolder) onEdit;
                MutableValue errorState = (MutableValue) contacts;
                Scope itemScope = (Scope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Adding is disabled while busy or streaming, and once the list holds 20
                    // entries.
                    boolean canAdd = !viewModel.isBusy() && !viewModel.isStreaming() && list.size() < 20;
                    Modifier3 addModifier = Colors.minHeight(modifierRoot, 48.0F, 0.0F, 2);
                    boolean pickerChanged = composer.changedInstance(picker);
                    Object pickAction = composer.rememberedValue();
                    if (pickerChanged || pickAction == empty) {
                        pickAction = new PickerAction(picker, 2);
                        composer.updateRememberedValue(pickAction);
                    }
                    ListUtils2.listItem((ValueSupplier) pickAction, addModifier, canAdd, null, null, null, ComposeUtils.composableLambda(-1040606024, new SettingsContent2(viewModel, 2), composer), composer, 805306416,
                            504);
                    boolean firstEnabled = !viewModel.isBusy() && !viewModel.isStreaming();
                    Modifier3 firstModifier = Colors.minHeight(modifierRoot, 48.0F, 0.0F, 2);
                    boolean firstChanged = composer.changedInstance(viewModel) | composer.changed(state);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new ChatPrimaryAction(viewModel, state, 2);
                        composer.updateRememberedValue(firstAction);
                    }
                    ListUtils2.listItem((ValueSupplier) firstAction, firstModifier, firstEnabled, null, null, null, PlayerUiUtils.bounceSpecB, composer, 805306416, 504);
                    boolean secondEnabled = !viewModel.isBusy() && !viewModel.isStreaming();
                    Modifier3 secondModifier = Colors.minHeight(modifierRoot, 48.0F, 0.0F, 2);
                    boolean secondChanged = composer.changed(state) | composer.changedInstance(viewModel);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ChatPrimaryAction(viewModel, state, 3);
                        composer.updateRememberedValue(secondAction);
                    }
                    ListUtils2.listItem((ValueSupplier) secondAction, secondModifier, secondEnabled, null, null, null, PlayerUiUtils.bounceSpecC, composer, 805306416, 504);
                    // Retry needs an error holder and an idle, non-streaming view model.
                    boolean canRetry = errorHolder != null && !viewModel.isBusy() && !viewModel.isStreaming();
                    Modifier3 retryModifier = Colors.minHeight(modifierRoot, 48.0F, 0.0F, 2);
                    boolean retryChanged = composer.changed(errorState) | composer.changedInstance(errorHolder);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new ChatErrorAction(errorHolder, errorState, 1);
                        composer.updateRememberedValue(retryAction);
                    }
                    ListUtils2.listItem((ValueSupplier) retryAction, retryModifier, canRetry, null, null, null, PlayerUiUtils.bounceSpecD, composer, 805306416, 504);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }

            default: {
                ChatMode selectedMode = (ChatMode) conversation;
                ChatPersona persona = (ChatPersona) contact;
                TextLabel label = (TextLabel) palette;
                MutableValue labelState = (MutableValue) onEdit;
                Scope itemScope = (Scope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The "自由" option stands for no mode and is selected when selectedMode is
                    // null.
                    boolean freeSelected = selectedMode == null;
                    boolean freeChanged = composer.changed(persona) | composer.changed(this.contacts);
                    Object freeAction = composer.rememberedValue();
                    if (freeChanged || freeAction == empty) {
                        freeAction = new ChatLabelAction(persona, this.state, label, this.contacts, labelState, 6);
                        composer.updateRememberedValue(freeAction);
                    }
                    NoOpLambda.option("自由", freeSelected, (ValueSupplier) freeAction, composer, 6, 0);
                    // One option per ChatMode entry, in ENTRIES order.
                    for (ChatMode mode : (Iterable<ChatMode>) ChatMode.ENTRIES) {
                        String modeLabel = mode.label;
                        boolean modeSelected = selectedMode == mode;
                        // Keyed on the mode's ordinal as well, so each loop pass rebuilds its
                        // action when it sees a different mode.
                        boolean modeChanged = composer.changed(persona) | composer.changed(this.contacts) | composer.changedInt(mode.ordinal());
                        Object modeAction = composer.rememberedValue();
                        if (modeChanged || modeAction == empty) {
                            modeAction = new TaskRunnable(persona, mode, this.state, labelState, label, this.contacts);
                            composer.updateRememberedValue(modeAction);
                        }
                        NoOpLambda.option(modeLabel, modeSelected, (ValueSupplier) modeAction, composer, 0, 0);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
