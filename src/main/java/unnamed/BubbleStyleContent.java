/*
 * Renders a bubble-style settings block inside a column. It shows an enable status line with a
 * toggle, then a hint, then a scrollable chip row for picking which target to edit. The chosen
 * target is kept as a string in the shared state. "me" and "ta" are fixed chips, and each entry in
 * the contacts list adds a chip whose key combines its id with "ta:". When the selection starts
 * with "ta:", an extra note appears under the row. Click handlers are kept with rememberedValue
 * and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor captures every field once, and invoke reads them on each recomposition;
 * switchIndex picks which content body runs.
 */
public final class BubbleStyleContent implements ComposableLambda {
    public final int switchIndex;
    public final Object contact;
    public final Object conversation;
    public final Object palette;
    public final MutableValue state;
    public final Object onEdit;
    public final StateHolder contacts;

    /**
     * switchIndex is always set to 0 here, so invoke takes case 0. state and contacts are narrowed
     * by cast, so any other implementation throws ClassCastException.
     */
    public BubbleStyleContent(CallContext contact, MemberGroups conversation, kotlinx.coroutines.CoroutineScope palette, AppComponent onEdit, MutableState state, ReadableState contacts) {
        this.switchIndex = 0;
        this.contact = contact;
        this.conversation = conversation;
        this.palette = palette;
        this.onEdit = onEdit;
        this.state = (MutableValue) state;
        this.contacts = (StateHolder) contacts;
    }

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
        // Only kind 0 has a body; any other value reaches the default branch and throws.
        switch (switchIndex) {
            case 0: {
                CallContext persona = (CallContext) contact;
                MemberGroups chatConversation = (MemberGroups) conversation;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) palette;
                AppComponent services = (AppComponent) onEdit;
                ColumnContent columnScope = (ColumnContent) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // getClass is called only so that a null column scope throws NullPointerException
                // before any composing starts.
                columnScope.getClass();
                // The body runs only when shouldExecute agrees. For changed = 16, bit 0 is clear
                // and (16 & 0x11) == 16 gives false, which lets the composer take the else branch
                // and skip the group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The outer row fills the width and centres its children vertically; it is
                    // built with the node sequence below.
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
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and just updated by the setters.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters push the measure policy, the current scope, the key hash and the
                    // modifier into the node, and the chip row below repeats this order.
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
                    // The status text depends on chatConversation.enabled and uses the persona's
                    // title style.
                    ActionButton.show(chatConversation.enabled ? "已应用到聊天" : "尚未启用，保留原有气泡", null, persona.title,
                            ColorOps.colorOf(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    boolean applied = chatConversation.enabled;
                    // Bitwise OR, not ||, so both changedInstance calls always execute.
                    boolean toggleChanged = composer.changedInstance(scope) | composer.changedInstance(services);
                    Object toggleAction = composer.rememberedValue();
                    // The toggle handler is rebuilt when scope or services change, or on first
                    // composition, while the slot still holds the empty marker.
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new ChatSelectionAction(scope, services, 0);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Spacing.showBlock(applied, (BooleanCallback) toggleAction, null, false, null, composer, 0, 124);
                    // Ends the group opened for the outer row, before the hint text is emitted.
                    composer.endReplaceGroup(true);
                    ActionButton.show("选择要编辑的对象：不同角色使用不同气泡，重命名角色不会丢失设置。", null, persona.subtitle,
                            ColorOps.colorOf(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // The chip row fills the width and scrolls horizontally with a remembered
                    // scroll state; it is arranged by a CardStyle with 8.0F and aligned to the
                    // top.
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
                    // Selection is a plain string comparison against state, so a chip is marked
                    // only when state holds exactly its key.
                    boolean meSelected = ComposeUtils.areEqual((String) state.getValue(), "me");
                    Object selectMe = composer.rememberedValue();
                    // These handlers depend only on state and are never re-keyed, so they are
                    // created once and then kept.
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
                    // The contact chips sit in their own replace group because their count follows
                    // the contacts list and can change between compositions.
                    composer.startReplaceGroup(-1971801418);
                    for (CompanionEntity companion : (List<CompanionEntity>) contacts.getValue()) {
                        // The closing startsWith check depends on this "ta:" form of the key.
                        String targetId = TextUtils2.concatPrefix(companion.id, "ta:");
                        boolean selected = ComposeUtils.areEqual((String) state.getValue(), targetId);
                        // Keyed on targetId, so a contact whose id changes gets a new handler
                        // bound to the new key.
                        boolean targetChanged = composer.changed(targetId);
                        Object selectTarget = composer.rememberedValue();
                        if (targetChanged || selectTarget == empty) {
                            selectTarget = new ContactSelectAction(targetId, state, 1);
                            composer.updateRememberedValue(selectTarget);
                        }
                        // The chip label is a composable lambda wrapping the contact, under a
                        // fixed key.
                        ToggleChip.show(selected, (ValueSupplier) selectTarget, ComposeUtils.composableLambda(1160050574, new ContactLabel(companion, 0, (byte) 0), composer), null, false, null, null,
                                null, null, composer, 384);
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                    // Plain "me" and "ta" do not start with "ta:", so only contact keys show the
                    // note; other values take the empty branch.
                    if (StringPrefix.startsWith((String) state.getValue(), "ta:", false)) {
                        composer.startReplaceGroup(261367007);
                        ActionButton.show("此角色的单聊与群聊都采用独立气泡风格。", null, persona.subtitle, ColorOps.colorOf(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.endReplaceGroup(false);
                    } else {
                        // An empty group with its own key keeps slot positions aligned whichever
                        // branch ran.
                        composer.startReplaceGroup(261515962);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }

            default: {
                // Kinds 1-3 (a playback bar, the font page's buttons, 说话方式's modes) are made by no file: left out (README).
                throw new IllegalStateException("BubbleStyleContent kind " + switchIndex);
            }
        }
    }
}
