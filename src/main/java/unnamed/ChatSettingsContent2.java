/*
 * Builds several chat-related Compose screens behind one two-argument callback. The branch it runs
 * is fixed by an integer case index that each of the six constructors sets to a constant from 0 to
 * 5. Each constructor stores eight captured values in untyped fields, and apply casts them back to
 * the types its case expects. apply takes a UiComposer and a change-flag integer. Cases 1 and 2
 * forward their values to ChatInputSection.content and ActionRow.content, while cases 0, 3, 4 and
 * the default build UI directly through the composer. Those direct cases share one pattern: skip
 * when the flags allow it, reuse handlers kept in remembered slots, and emit layout nodes by
 * starting a node, setting its properties, emitting its children and ending it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * A caller picks the behaviour by picking a constructor. All fields are final, so one instance
 * always runs the same branch of apply.
 */
public final class ChatSettingsContent2 implements Callback2 {

    /**
     * The slots are typed Object so that all six cases can share them, and a slot's meaning
     * depends on the case. For example, captured4 is a Callback0 in cases 0, 2 and 3, a
     * ViewModelState in case 1, an AttemptCounter in case 4 and a MomentPost in case 5.
     */
    public final Object captured4;
    /**
     * Slot 0 holds a MutableValue in cases 0, 4 and 5, a Long in case 1, a ComposableCache in case
     * 2 and a ComposableLambda in case 3. apply casts it by case, so storing the wrong type only
     * fails when apply runs.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    /**
     * Set once by the constructor and read by the switch in apply. Value 5 has no case label and
     * is handled by the default branch, and no constructor sets any value other than 0 to 5.
     */
    public final int caseIndex;


    /**
     * Case 2 constructor. Each argument goes into the slot with the same name, and apply passes
     * all eight unchanged to ActionRow.content.
     */
    public ChatSettingsContent2(
            Callback0 captured4, ComposableCache captured0, Modifier3 captured1,
            Callback2 captured2, ChatSettings2 captured3, ViewModelState captured5,
            ChatRepository3 captured6, ComposableCache captured7, int i4) {
        caseIndex = 2;
        this.captured4 = captured4;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
    }

    /**
     * Case 5 constructor, handled by the default branch. It stores a CallContext for colours, a
     * MutableValue read as the contact list, a CoroutineScope, an AppComponent, the MomentPost and
     * three more mutable values. All of these go to ContactCommentHandler.
     */
    public ChatSettingsContent2(CallContext captured3, MutableValue captured7, CoroutineScope captured5, AppComponent captured6, MomentPost captured4, MutableValue captured0, MutableValue captured1, MutableValue captured2) {
        caseIndex = 5;
        this.captured3 = captured3;
        this.captured7 = captured7;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured4 = captured4;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Case 3 constructor. It captures the leading and trailing row lambdas, the permission used
     * for the background, the colour context, an optional click action, an optional subtitle, a
     * content callback and the title.
     */
    public ChatSettingsContent2(ComposableLambda captured0, ComposableLambda captured1, ChatPermission captured2, CallContext captured3, Callback0 captured4, String captured5, Callback2 captured6, String captured7) {
        caseIndex = 3;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
    }

    /**
     * Case 1 constructor. The parameter order differs from the slot order (captured5 and captured6
     * come before captured4), but apply reads by slot name, so only the names matter.
     */
    public ChatSettingsContent2(
            Long captured0, Callback1 captured1, ChatFlow captured2, TextSpanInfo captured3,
            UserModel captured5, ModelSelector captured6, ViewModelState captured4,
            FocusHandle captured7, int i4) {
        caseIndex = 1;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured4 = captured4;
        this.captured7 = captured7;
    }

    /**
     * Case 0 constructor. captured0 is the visibility state that both the surface and its dismiss
     * handler read. The other values are passed on to DialogContent.
     */
    public ChatSettingsContent2(MutableValue captured0, ChatCallbacks captured6, Callback0 captured4,
                                FeatureSettings captured7, MutableValue captured1,
                                MutableValue captured2, MutableValue captured3,
                                MutableValue captured5) {
        caseIndex = 0;
        this.captured0 = captured0;
        this.captured6 = captured6;
        this.captured4 = captured4;
        this.captured7 = captured7;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured5 = captured5;
    }

    /**
     * Case 4 constructor. It captures the text, toggle, avatar and mute states, the mode counter,
     * the per-member voice-id map and the ChatUiState that supplies the members and call counters.
     */
    public ChatSettingsContent2(MutableValue captured0, ChatUiState captured6, MutableValue captured1,
                                MutableValue captured2, MutableValue captured3,
                                AttemptCounter captured4, MutableValue captured5, SnapshotMap captured7) {
        caseIndex = 4;
        this.captured0 = captured0;
        this.captured6 = captured6;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured7 = captured7;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        // Horizontal arrangement that packs row children from the start. It is used by the outer
        // row in case 3 and by the mode, toggle and member rows in case 4.
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.START;
        // Marker stored in a remembered slot that has not been filled yet
        Object empty = RememberDefaults.EMPTY;
        // Factory given to createNode whenever the composer is inserting new content rather than
        // reusing an existing node.
        NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
        Unit unit = UnitResult.INSTANCE;
        // Every field is read into a local once, and each case then casts only the subset it uses.
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        Object captured4 = this.captured4;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured7 = this.captured7;
        Object captured3 = this.captured3;
        switch (caseIndex) {
            case 0: {
                // In this case captured0 is the Boolean visibility state. It decides whether the
                // surface shows and is also what the dismiss handler works on.
                MutableValue visibleState = (MutableValue) captured0;
                ChatCallbacks callbacks = (ChatCallbacks) captured6;
                Callback0 action = (Callback0) captured4;
                FeatureSettings settings = (FeatureSettings) captured7;
                MutableValue pendingState = (MutableValue) captured1;
                MutableValue inputState = (MutableValue) captured2;
                MutableValue optionState = (MutableValue) captured3;
                MutableValue selectionState = (MutableValue) captured5;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // Skip check used by every built-in case. When the low two bits of changed equal
                // 2, the second argument is false and the composer may skip. For example, changed
                // = 2 gives (2 & 3) == 2, so the group can be skipped, while changed = 3 forces
                // execution.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean visible = (Boolean) visibleState.getValue();
                    // The dismiss handler is created only when the slot still holds the empty
                    // marker. It is not rebuilt later, even if visibleState changes, because
                    // nothing but the empty check guards it.
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new ToggleHandler(visibleState, 24);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // visible is re-read on every execution, so writing visibleState reshows or
                    // hides the surface. The surface body is DialogContent wrapped as a composable
                    // lambda; it gets every captured value plus visibleState.
                    SurfaceComposable.show(visible, (Callback0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableUtils.composableLambda(686881282, new DialogContent(callbacks, action, settings,
                                    pendingState, visibleState, inputState, optionState, selectionState, 0), composer),
                            composer, 48);
                } else {
                    // Keeps the group's previous output when nothing changed and skipping is
                    // allowed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) p1;
                // Ignores p2 entirely. The callee always receives updateChangedFlags(1), whatever
                // flags the caller passed.
                ChatInputSection.content((Long) captured0, (Callback1) captured1, (ChatFlow) captured2,
                        (TextSpanInfo) captured3, (UserModel) captured5, (ModelSelector) captured6,
                        (ViewModelState) captured4, (FocusHandle) captured7, composer,
                        ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) p1;
                // Same forwarding as case 1, with the fixed flag value passed through
                // updateChangedFlags.
                ActionRow.content((Callback0) captured4, (ComposableCache) captured0, (Modifier3) captured1,
                        (Callback2) captured2, (ChatSettings2) captured3, (ViewModelState) captured5,
                        (ChatRepository3) captured6, (ComposableCache) captured7, composer,
                        ComposerUtils.updateChangedFlags(100666423));
                return unit;
            }
            case 3: {
                ComposableLambda leading = (ComposableLambda) captured0;
                ComposableLambda trailing = (ComposableLambda) captured1;
                ChatPermission permission = (ChatPermission) captured2;
                CallContext context = (CallContext) captured3;
                Callback0 onClick = (Callback0) captured4;
                String subtitle = (String) captured5;
                Callback2 content = (Callback2) captured6;
                String title = (String) captured7;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // This one boxed value is passed as the flag argument to both the leading and the
                // trailing lambda.
                Integer flags = 6;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier3 base = Modifier2.EMPTY;
                    // The outer row modifier is built inside out. It fills the full width, adds
                    // top window-inset padding, fixes the height at 64, then applies
                    // symmetricPadding with 14 and 0.
                    Modifier3 rowModifier = Paddings.symmetricPadding(SizeModifiers.height(
                            LayoutModifiers.windowInsetsPadding(SizeModifiers.fillMaxWidth(base, 1.0F),
                                    LayoutModifiers.topInsets), 64.0F), 14.0F, 0.0F, 2);
                    CrossAlignment rowAlignment = LayoutConstants.ROW_VERTICAL_ALIGNMENT;
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, rowAlignment, composer, 48);
                    // The key hash, local map and materialized modifier are computed before the
                    // node is started, then written into it by the setters below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // Node emission pattern used throughout. Start a reusable node, then create a
                    // LayoutNode when inserting or reuse the current one otherwise, then set the
                    // measure policy, locals, key hash and modifier. The outer row opened here is
                    // closed by the last end(true) of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentLambda setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    ContentLambda setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ContentLambda setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    // Here the key hash is set and reconciled with separate calls. The nested
                    // nodes below do the same step through ComposeHelpers.setCompositeKeyHash with
                    // the same setter.
                    NodeUpdater.reconcile(composer);
                    ContentLambda setModifier = LayoutConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // Leading row with 8 of spacing between children. It uses the same vertical
                    // alignment as the outer row.
                    RowPolicy leadingPolicy = RowPolicies.measurePolicy(
                            new SpacedArrangement(8.0F, true, new SpacingAlignment(3)), rowAlignment, composer, 54);
                    int leadingHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap leadingMap = composer.currentCompositionLocalMap();
                    Modifier3 leadingModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, leadingPolicy);
                    NodeUpdater.set(setLocalMap, composer, leadingMap);
                    ComposeHelpers.setCompositeKeyHash(leadingHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, leadingModifier);
                    RowContentScope rowScope = RowContentScope.INSTANCE;
                    // The leading lambda draws into the row scope. end(true) on the next line
                    // closes the leading row before the spacer is emitted.
                    leading.invoke(rowScope, composer, flags);
                    composer.end(true);
                    // A fixed 10-wide gap separates the leading group from the middle section. A
                    // matching gap before the trailing row follows.
                    Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
                    // Weighted modifier from RowWeights for the middle box. The leading and
                    // trailing rows use plain modifiers.
                    Modifier3 weighted = RowWeights.fillRemaining();
                    BoxPolicy outerPolicy = BoxPolicies.measurePolicy(LayoutConstants.WEIGHTED_BOX_ALIGNMENT, false);
                    int weightedHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap weightedMap = composer.currentCompositionLocalMap();
                    Modifier3 weightedModifier = ModifierMaterializer.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
                    NodeUpdater.set(setLocalMap, composer, weightedMap);
                    ComposeHelpers.setCompositeKeyHash(weightedHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, weightedModifier);
                    // A null customBackground falls back to the context's default background, so a
                    // background is always passed.
                    BackgroundPaint customBackground = context.customBackground;
                    Modifier3 background = ComposableUtils.background(base, permission,
                            customBackground == null ? context.defaultBackground : customBackground, Shapes.DEFAULT,
                            null);
                    Modifier3 plain;
                    // plain keeps the bare EMPTY modifier in both branches, while base becomes
                    // clickable only when onClick is non-null. The column, spacer and trailing row
                    // use plain, so they never inherit the click handling.
                    if (onClick == null) {
                        plain = base;
                    } else {
                        plain = base;
                        base = ComposableUtils.clickableWithIndication(plain, null, null, false, null, null, onClick,
                                28);
                    }
                    // The padding comes after the background and the clickable in the chain, so
                    // both cover the padded area. It is 18 horizontally, and vertically 6 when a
                    // subtitle exists, otherwise 10. For example, a title-only header gets 10
                    // above and below.
                    Modifier3 padded = Paddings.paddingXY(background.then(base), 18.0F,
                            subtitle == null ? 10.0F : 6.0F);
                    // Inner box carrying the background, optional click and padding. Its children
                    // are the text column followed by the content callback.
                    BoxPolicy innerPolicy = BoxPolicies.measurePolicy(LayoutConstants.CONTENT_BOX_ALIGNMENT, false);
                    int innerHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap innerMap = composer.currentCompositionLocalMap();
                    Modifier3 innerModifier = ModifierMaterializer.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                    NodeUpdater.set(setLocalMap, composer, innerMap);
                    ComposeHelpers.setCompositeKeyHash(innerHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    // Text column stacked from the top. It uses the plain modifier so it adds
                    // nothing beyond the box around it.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP,
                            LayoutConstants.COLUMN_HORIZONTAL_ALIGNMENT, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnMap = composer.currentCompositionLocalMap();
                    Modifier3 columnModifier = ModifierMaterializer.materialize(composer, plain);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnMap);
                    ComposeHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Title in the context's primary text colour at 17 sp with the title font
                    // weight.
                    TextComposables.text(title, null, context.primaryTextColor, TextUnits.sp(17),
                            FontWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                            1597440, 24960, 241578);
                    // Each branch gets its own replace-group key, so the composer treats the
                    // subtitle and its absence as separate groups when the subtitle appears or
                    // disappears.
                    if (subtitle != null) {
                        composer.startReplaceGroup(1262426294);
                        TextComposables.text(subtitle, null, context.secondaryTextColor, TextUnits.sp(11), null, null,
                                0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1262557672);
                        composer.end(false);
                    }
                    // Closes the text column. content is then drawn as a sibling of the column
                    // inside the inner box, with flags 0.
                    composer.end(true);
                    content.apply(composer, 0);
                    // The two ends close the inner box and then the weighted box, in reverse of
                    // the order they were started.
                    composer.end(true);
                    composer.end(true);
                    // The second 10-wide gap, built on plain so it carries no click or background.
                    Spacers.spacer(composer, SizeModifiers.width(plain, 10.0F));
                    // Trailing row with the same 8 spacing and alignment as the leading row.
                    // trailing is invoked with the shared row scope and flags.
                    RowPolicy trailingPolicy = RowPolicies.measurePolicy(
                            new SpacedArrangement(8.0F, true, new SpacingAlignment(3)), rowAlignment, composer, 54);
                    int trailingHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap trailingMap = composer.currentCompositionLocalMap();
                    Modifier3 trailingModifier = ModifierMaterializer.materialize(composer, plain);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, trailingPolicy);
                    NodeUpdater.set(setLocalMap, composer, trailingMap);
                    ComposeHelpers.setCompositeKeyHash(trailingHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, trailingModifier);
                    trailing.invoke(rowScope, composer, flags);
                    composer.end(true);
                    // Closes the outer row started at the top of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // The setters are read into locals once, because every node in this case uses
                // them.
                ContentLambda setModifier = LayoutConstants.SET_MODIFIER;
                ContentLambda setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                ContentLambda setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                ContentLambda setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                // Case 4 casts. captured6 is the ChatUiState that supplies the members and
                // counters, and captured7 maps member ids to voice ids.
                MutableValue shortTextState = (MutableValue) captured0;
                ChatUiState uiState = (ChatUiState) captured6;
                MutableValue crossSessionState = (MutableValue) captured1;
                MutableValue longTextState = (MutableValue) captured2;
                MutableValue avatarState = (MutableValue) captured3;
                AttemptCounter modeCounter = (AttemptCounter) captured4;
                MutableValue mutedState = (MutableValue) captured5;
                SnapshotMap voiceIds = (SnapshotMap) captured7;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // Vertical alignment shared by the emoji rows, the mode rows, the toggle row and
                // the member rows.
                CrossAlignment itemAlignment = LayoutConstants.ITEM_VERTICAL_ALIGNMENT;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 base = Modifier2.EMPTY;
                    // The column height is capped at 490 and the column scrolls vertically with a
                    // remembered scroll state. Content taller than 490 scrolls instead of growing
                    // the column.
                    Modifier3 scrollModifier = LayoutModifiers.verticalScroll(
                            SizeModifiers.heightIn(base, 0.0F, 490.0F, 1),
                            LayoutModifiers.rememberScrollState(composer), true);
                    // Column with 9 of spacing between children.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                            new SpacedArrangement(9.0F, true, new SpacingAlignment(3)),
                            LayoutConstants.COLUMN_HORIZONTAL_ALIGNMENT, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // Fixed 15 sp heading text above the selectable strings.
                    TextComposables.text("\u7fa4\u5934\u50cf\uff08\u8868\u60c5\u6837\u5f0f\uff09", null, 0L,
                            TextUnits.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                            262126);
                    // Eight string literals that become the avatar choices.
                    List emojis = SharedLambdas.listOf(new String[]{"\ud83d\udc65", "\ud83c\udf19", "\ud83c\udf3f",
                            "\ud83c\udf75", "\u2601\ufe0f", "\u2728", "\ud83c\udf38", "\ud83d\udc31"});
                    // The loop's variable number of rows sits in its own replace group, so a
                    // change in the row count stays inside this group.
                    composer.startReplaceGroup(-2070068613);
                    // chunked splits the list into rows of 4. Eight items give two rows of four; a
                    // count that is not a multiple of 4 would leave a shorter last row.
                    ArrayList emojiRows = ListChunks.chunked(emojis, 4);
                    int rowCount = emojiRows.size();
                    int rowIndex = 0;
                    // rowIndex is advanced right after the row is fetched, so the loop ends after
                    // rowCount passes.
                    while (rowIndex < rowCount) {
                        Object row = emojiRows.get(rowIndex);
                        rowIndex++;
                        Iterable rowEmojis = (List) row;
                        Modifier3 rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(3)), itemAlignment, composer, 6);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowMap = composer.currentCompositionLocalMap();
                        Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowMap);
                        ComposeHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        composer.startReplaceGroup(-1710960668);
                        // Each item gets a button whose click handler is remembered per item,
                        // keyed on avatarState and the item string.
                        for (String emoji : (Iterable<String>) rowEmojis) {
                            // The bitwise | makes both changed calls run on every pass. A
                            // short-circuit || would skip the second call whenever the first
                            // reported a change.
                            boolean emojiChanged = composer.changed(avatarState) | composer.changed(emoji);
                            Object onSelect = composer.rememberedValue();
                            if (emojiChanged || onSelect == empty) {
                                // EmojiSelectHandler gets the string and avatarState. The button
                                // content EmojiCell gets the same pair.
                                onSelect = new EmojiSelectHandler(emoji, avatarState, 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            Buttons.button((Callback0) onSelect, null, false, null, null, null,
                                    ComposableUtils.composableLambda(-2096956102,
                                            new EmojiCell(emoji, avatarState, 0), composer),
                                    composer, 805306368, 510);
                        }
                        // Ends the per-row item group and then the row node, in reverse order of
                        // how they were opened.
                        composer.end(false);
                        composer.end(true);
                    }
                    // Closes the replace group that wraps all the rows.
                    composer.end(false);
                    // Fixed 15 sp heading above the four mode rows.
                    TextComposables.text("\u53d1\u8a00\u65b9\u5f0f", null, 0L, TextUnits.sp(15), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    composer.startReplaceGroup(-2070046250);
                    // Four pairs map the mode numbers 0 to 3 to their label strings. The numbers
                    // are what ModeSelectHandler and ModeRadioHandler receive.
                    Pair[] modes = new Pair[4];
                    Integer mode0 = 0;
                    modes[0] = new Pair(mode0,
                            "\u81ea\u7136\u804a\u5929\uff08\u89d2\u8272\u51b3\u5b9a\u662f\u5426\u53d1\u8a00\uff09");
                    Integer mode1 = 1;
                    modes[1] = new Pair(mode1, "\u6bcf\u4f4d\u6210\u5458\u90fd\u56de\u590d");
                    Integer mode2 = 2;
                    modes[2] = new Pair(mode2, "\u4ec5 @ \u6216\u62cd\u4e00\u62cd\u65f6\u56de\u590d");
                    Integer mode3 = 3;
                    modes[3] = new Pair(mode3,
                            "\u81ea\u4e3b\u7fa4\u804a\uff08\u81ea\u7136\u63a5\u8bdd + \u9002\u5ea6\u540e\u53f0\u4e3b\u52a8\u53d1\u8a00\uff09");
                    for (Pair mode : (List<Pair>) SharedLambdas.listOf(modes)) {
                        int modeValue = ((Number) mode.getFirst()).intValue();
                        String modeLabel = (String) mode.getSecond();
                        Modifier3 modeFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // The row-click handler is rebuilt when modeCounter or this row's mode
                        // number changes.
                        boolean modeChanged = composer.changed(modeCounter) | composer.changedInt(modeValue);
                        Object onModeClick = composer.rememberedValue();
                        if (modeChanged || onModeClick == empty) {
                            onModeClick = new ModeSelectHandler(modeValue, modeCounter);
                            composer.updateRememberedValue(onModeClick);
                        }
                        // The whole row is clickable, so tapping the label selects the mode just
                        // like the checkbox does.
                        Modifier3 modeRow = ComposableUtils.clickable(modeFill, false, null, null,
                                (Callback0) onModeClick, 15);
                        RowPolicy modePolicy = RowPolicies.measurePolicy(startArrangement, itemAlignment, composer, 0);
                        int modeHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap modeMap = composer.currentCompositionLocalMap();
                        Modifier3 modeMaterialized = ModifierMaterializer.materialize(composer, modeRow);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, modePolicy);
                        NodeUpdater.set(setLocalMap, composer, modeMap);
                        ComposeHelpers.setCompositeKeyHash(modeHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modeMaterialized);
                        // A row is shown as selected when modeCounter.selectedMode() equals its
                        // number. Since selectedMode() yields a single int per read, at most one
                        // of the four rows is checked.
                        boolean selected = modeCounter.selectedMode() == modeValue;
                        // The checkbox handler has its own remembered slot, so it needs its own
                        // changed calls rather than reusing modeChanged.
                        boolean radioChanged = composer.changed(modeCounter) | composer.changedInt(modeValue);
                        Object onModeCheck = composer.rememberedValue();
                        if (radioChanged || onModeCheck == empty) {
                            onModeCheck = new ModeRadioHandler(modeValue, modeCounter, 3);
                            composer.updateRememberedValue(onModeCheck);
                        }
                        // The checkbox acts as the selection indicator. Its callback is
                        // ModeRadioHandler for this mode number.
                        Toggles.checkbox(selected, (Callback1) onModeCheck, null, false, null, composer, 0, 60);
                        TextComposables.text(modeLabel, Paddings.paddingEdges(base, 0.0F, 11.0F, 0.0F, 0.0F, 13), 0L,
                                TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24624, 0, 262124);
                        // Closes this mode's row. The end(false) after the loop closes the group
                        // around all four.
                        composer.end(true);
                    }
                    composer.end(false);
                    // Mode 3 adds a 12 sp explanation line. Any other mode opens an empty group
                    // under a different key, so switching modes swaps groups cleanly.
                    if (modeCounter.selectedMode() == 3) {
                        composer.startReplaceGroup(-2070034403);
                        TextComposables.text("\u7528\u6237\u53d1\u8a00\u540e\u6700\u591a\u81ea\u7136\u7eed\u804a 4 \u8f6e\uff1b\u540e\u53f0\u7531 Android \u6309\u7cfb\u7edf\u6761\u4ef6\u7ea6\u6bcf 30 \u5206\u949f\u63d0\u4f9b\u4e00\u6b21\u8003\u8651\u673a\u4f1a\uff08\u4e0d\u4fdd\u8bc1\u51c6\u70b9\uff09\u3002\u4ec5\u9650\u767d\u5929\u3001\u6700\u8fd1 24 \u5c0f\u65f6\u6709\u4e92\u52a8\u3001\u8ddd\u79bb\u4e0a\u6b21\u56de\u590d\u81f3\u5c11 50 \u5206\u949f\uff1b\u8fde\u7eed 2 \u6b21\u540e\u53f0\u4e3b\u52a8\u6d88\u606f\u6ca1\u4eba\u56de\u5e94\u5219\u505c\u6b62\u3002\u5173\u95ed\u6b64\u6a21\u5f0f\u5373\u7981\u6b62\u540e\u53f0\u6a21\u578b\u8bf7\u6c42\uff0c\u4ecd\u53d7\u6bcf\u5929\u7fa4\u8c03\u7528\u989d\u5ea6\u9650\u5236\u3002",
                                null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262126);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(253655330);
                        composer.end(false);
                    }
                    // Single-line text field bound to shortTextState. Its ValueUpdater handler is
                    // rebuilt only when the state object changes.
                    String shortText = (String) shortTextState.getValue();
                    boolean shortChanged = composer.changed(shortTextState);
                    Object onShortChange = composer.rememberedValue();
                    if (shortChanged || onShortChange == empty) {
                        onShortChange = new ValueUpdater(shortTextState, 13);
                        composer.updateRememberedValue(onShortChange);
                    }
                    TextFields.outlinedTextField(shortText, (Callback1) onShortChange, null, false, null,
                            SharedLambdas.SINGLE_LINE_LABEL, null, null, null, false, null, null, null, true, 0, 0,
                            null, null, composer, 1572864, 12582912, 8257468);
                    // Fixed 12 sp note below the short text field.
                    TextComposables.text("\u7fa4\u804a\u4e0d\u518d\u8bbe\u7f6e\u5e94\u7528\u5185\u6bcf\u65e5\u6a21\u578b\u8c03\u7528\u4e0a\u9650\uff1b\u5b9e\u9645\u4f7f\u7528\u4ecd\u53d7 API \u670d\u52a1\u5546\u4f59\u989d\u4e0e\u901f\u7387\u9650\u5236\u3002",
                            null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262126);
                    // Shows groupCallsToday and groupTotalCalls from uiState between fixed texts.
                    // The line is rebuilt on each execution, so it shows the current counts.
                    TextComposables.text("\u4eca\u65e5\u8bf7\u6c42\u5c1d\u8bd5\uff1a" + uiState.groupCallsToday
                            + " \u6b21\uff1b\u7d2f\u8ba1\u5c1d\u8bd5\uff1a" + uiState.groupTotalCalls
                            + " \u6b21\uff08\u542b SKIP \u548c\u91cd\u8bd5\uff09\u3002", null, 0L, TextUnits.sp(12),
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    long inputChars = uiState.groupTextInputChars;
                    // Combines groupTextInputChars and groupTextOutputChars with fixed texts into
                    // one 12 sp line.
                    TextComposables.text(ComposeHelpers.joinNumber(uiState.groupTextOutputChars,
                                    " \u8f93\u51fa\u5b57\u7b26\u3002\u4ec5\u4e3a\u804a\u5929\u6587\u672c\u7c97\u7565\u8ba1\u6570\uff0c\u4e0d\u542b\u5b8c\u6574\u7cfb\u7edf\u63d0\u793a\u3001\u56fe\u7247\u3001\u8bed\u97f3\u6216\u5b9e\u9645 Token\uff1b\u8d39\u7528\u4ee5\u670d\u52a1\u5546\u8d26\u5355\u4e3a\u51c6\u3002",
                                    StringHelpers.concatWithNumber(inputChars, "\u6587\u672c\u7edf\u8ba1\uff1a\u7ea6 ",
                                            " \u8f93\u5165\u5b57\u7b26 / ")),
                            null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262126);
                    // Toggle row for crossSessionState. Clicking the row goes through
                    // BooleanToggler, while the checkbox goes through ValueUpdater, and both write
                    // the same state.
                    Modifier3 crossFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                    boolean crossChanged = composer.changed(crossSessionState);
                    Object onCrossClick = composer.rememberedValue();
                    if (crossChanged || onCrossClick == empty) {
                        onCrossClick = new BooleanToggler(crossSessionState, 29);
                        composer.updateRememberedValue(onCrossClick);
                    }
                    Modifier3 crossRow = ComposableUtils.clickable(crossFill, false, null, null,
                            (Callback0) onCrossClick, 15);
                    RowPolicy crossPolicy = RowPolicies.measurePolicy(startArrangement, itemAlignment, composer, 0);
                    int crossHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap crossMap = composer.currentCompositionLocalMap();
                    Modifier3 crossMaterialized = ModifierMaterializer.materialize(composer, crossRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, crossPolicy);
                    NodeUpdater.set(setLocalMap, composer, crossMap);
                    ComposeHelpers.setCompositeKeyHash(crossHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, crossMaterialized);
                    // The checkbox reads crossSessionState on every execution, so it reflects
                    // writes from either handler.
                    boolean crossEnabled = (Boolean) crossSessionState.getValue();
                    boolean crossCheckChanged = composer.changed(crossSessionState);
                    Object onCrossCheck = composer.rememberedValue();
                    if (crossCheckChanged || onCrossCheck == empty) {
                        onCrossCheck = new ValueUpdater(crossSessionState, 14);
                        composer.updateRememberedValue(onCrossCheck);
                    }
                    Toggles.checkbox(crossEnabled, (Callback1) onCrossCheck, null, false, null, composer, 0, 60);
                    TextComposables.text("\u672c\u7fa4 AI \u53ef\u68c0\u7d22\u5176\u4ed6\u6388\u6743\u4f1a\u8bdd\u7684\u771f\u5b9e\u8bb0\u5f55",
                            Paddings.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, TextUnits.sp(13), null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
                    // Closes the toggle row before the multi-line field that follows.
                    composer.end(true);
                    // Second text field, bound to longTextState with the multi-line label. Unlike
                    // the short field it passes false where the short field passes true.
                    String longText = (String) longTextState.getValue();
                    boolean longChanged = composer.changed(longTextState);
                    Object onLongChange = composer.rememberedValue();
                    if (longChanged || onLongChange == empty) {
                        onLongChange = new ValueUpdater(longTextState, 15);
                        composer.updateRememberedValue(onLongChange);
                    }
                    TextFields.outlinedTextField(longText, (Callback1) onLongChange, null, false, null,
                            SharedLambdas.MULTI_LINE_LABEL, null, null, null, false, null, null, null, false, 4, 2,
                            null, null, composer, 1572864, 905969664, 7602108);
                    TextComposables.text("\u7fa4\u6210\u5458\u53d1\u8a00\u63a7\u5236", null, 0L, TextUnits.sp(15),
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    // One block per entry in uiState.groupMembers, wrapped in a replace group
                    // because the member count varies.
                    composer.startReplaceGroup(-2069982984);
                    for (ContactItem member : (List<ContactItem>) uiState.groupMembers) {
                        // A member counts as muted when the Set held by mutedState contains
                        // member.id. The value must therefore be a Set, or the cast fails.
                        boolean muted = ((Set) mutedState.getValue()).contains(member.id);
                        Modifier3 memberFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // muted is part of the key, so the row handler is rebuilt whenever the
                        // member's mute status flips and always captures the current status.
                        boolean memberChanged = composer.changed(mutedState) | composer.changedBoolean(muted)
                                | composer.changedInstance(member);
                        Object onMemberClick = composer.rememberedValue();
                        if (memberChanged || onMemberClick == empty) {
                            onMemberClick = new MuteToggleHandler(1, member, mutedState, muted);
                            composer.updateRememberedValue(onMemberClick);
                        }
                        Modifier3 memberRow = ComposableUtils.clickable(memberFill, false, null, null,
                                (Callback0) onMemberClick, 15);
                        RowPolicy memberPolicy = RowPolicies.measurePolicy(startArrangement, itemAlignment, composer,
                                0);
                        int memberHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap memberMap = composer.currentCompositionLocalMap();
                        Modifier3 memberMaterialized = ModifierMaterializer.materialize(composer, memberRow);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, memberPolicy);
                        NodeUpdater.set(setLocalMap, composer, memberMap);
                        ComposeHelpers.setCompositeKeyHash(memberHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, memberMaterialized);
                        // The checkbox handler, MuteCheckHandler, is keyed only on mutedState and
                        // the member, not on muted.
                        boolean muteChanged = composer.changed(mutedState) | composer.changedInstance(member);
                        Object onMuteCheck = composer.rememberedValue();
                        if (muteChanged || onMuteCheck == empty) {
                            onMuteCheck = new MuteCheckHandler(member, mutedState, 1);
                            composer.updateRememberedValue(onMuteCheck);
                        }
                        Toggles.checkbox(muted, (Callback1) onMuteCheck, null, false, null, composer, 0, 60);
                        // Label made of a fixed prefix plus member.name, padded 10 from the
                        // checkbox.
                        TextComposables.text(StringHelpers.concat("\u7981\u8a00 ", member.name),
                                Paddings.paddingEdges(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        // Closes the member row. The voice-id field below is a sibling in the
                        // column, not part of the row.
                        composer.end(true);
                        // A member with no entry in voiceIds shows an empty field, because the
                        // null lookup result is replaced by an empty string.
                        String voiceId = (String) voiceIds.get(member.id);
                        if (voiceId == null) {
                            voiceId = "";
                        }
                        boolean voiceChanged = composer.changed(voiceIds) | composer.changedInstance(member);
                        Object onVoiceChange = composer.rememberedValue();
                        if (voiceChanged || onVoiceChange == empty) {
                            // VoiceIdUpdater writes edits for this member back into voiceIds. The
                            // field label is built from the member by MemberLabel.
                            onVoiceChange = new VoiceIdUpdater(2, voiceIds, member);
                            composer.updateRememberedValue(onVoiceChange);
                        }
                        TextFields.outlinedTextField(voiceId, (Callback1) onVoiceChange, null, false, null,
                                ComposableUtils.composableLambda(175270968, new MemberLabel(20, member), composer),
                                null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864,
                                12582912, 8257468);
                    }
                    // Closes the member group. The note below and the final end(true) then close
                    // the scrolling column.
                    composer.end(false);
                    TextComposables.text("\u5404\u89d2\u8272\u4ecd\u7528\u81ea\u5df1\u7684\u6a21\u578b\u548c\u4eba\u683c\uff1b\u989d\u5916\u97f3\u8272 ID \u5fc5\u987b\u662f\u5f53\u524d\u8bed\u97f3\u670d\u52a1\u652f\u6301\u7684 ID\u3002",
                            null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262126);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default branch, reached only through caseIndex 5. captured7 is cast to
                // FeatureSettings and its value is read as a list of CompanionEntity.
                CallContext context = (CallContext) captured3;
                FeatureSettings contacts = (FeatureSettings) captured7;
                CoroutineScope scope = (CoroutineScope) captured5;
                AppComponent app = (AppComponent) captured6;
                MomentPost moment = (MomentPost) captured4;
                MutableValue busyState = (MutableValue) captured0;
                MutableValue selectionState = (MutableValue) captured1;
                MutableValue outputState = (MutableValue) captured2;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column with 8 of spacing between children and no extra modifier.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                            new SpacedArrangement(8.0F, true, new SpacingAlignment(3)),
                            LayoutConstants.COLUMN_HORIZONTAL_ALIGNMENT, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, Modifier2.EMPTY);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                    // The key hash is set and reconciled before the modifier, the same order case
                    // 3 uses for its outer row.
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    // Introductory 12 sp text in the context's secondary colour.
                    TextComposables.text("\u53ea\u5728\u4f60\u70b9\u51fb\u89d2\u8272\u540e\u8c03\u7528\u5176\u771f\u5b9e\u6a21\u578b\u3002\u8bc4\u8bba\u4f1a\u4fdd\u5b58\u5728\u8fd9\u6761\u52a8\u6001\u4e0b\uff0c\u4e0d\u4f1a\u81ea\u52a8\u7ed9\u6240\u6709 AI \u53d1\u9001\u3002",
                            null, context.secondaryTextColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.startReplaceGroup(719583858);
                    // One button per contact, inside a replace group because the list length
                    // varies.
                    for (CompanionEntity contact : (List<CompanionEntity>) contacts.getValue()) {
                        // Every button is disabled while busyState reads true, and enabled again
                        // once it is false.
                        boolean enabled = !StateReaders.isTrue(busyState);
                        // The click handler is rebuilt only when scope, app, moment or contact
                        // change identity. The three mutable values it also receives are not part
                        // of this check.
                        boolean contactChanged = composer.changedInstance(scope) | composer.changedInstance(app)
                                | composer.changedInstance(moment) | composer.changedInstance(contact);
                        Object onContactClick = composer.rememberedValue();
                        if (contactChanged || onContactClick == empty) {
                            onContactClick = new ContactCommentHandler(app, moment, contact, selectionState, scope,
                                    busyState, outputState);
                            composer.updateRememberedValue(onContactClick);
                        }
                        // The button content is a ContactLabel for this contact.
                        Buttons.button((Callback0) onContactClick, null, enabled, null, null, null,
                                ComposableUtils.composableLambda(1547795480, new ContactLabel(6, contact), composer),
                                composer, 805306368, 506);
                    }
                    composer.end(false);
                    // The list is read a second time here. An empty list shows placeholder text
                    // under one group key, and a non-empty list opens an empty group under
                    // another.
                    if (((List) contacts.getValue()).isEmpty()) {
                        composer.startReplaceGroup(719594330);
                        TextComposables.text("\u8fd8\u6ca1\u6709\u521b\u5efa AI \u8054\u7cfb\u4eba", null,
                                context.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262138);
                    } else {
                        composer.startReplaceGroup(832630997);
                    }
                    // Closes whichever group was opened above. The next end(true) closes the
                    // column.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
