package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * One function object for many bodies. variant picks the body in apply, and first/second hold that
 * body's captured values. The casts in each case fix which types first and second must have, and a
 * mismatched pair throws ClassCastException when apply runs.
 */
public final class ComposeLambda4 implements BiValueFunction {
    // Selects which lambda body apply runs.
    public final int variant;
    /**
     * The meaning depends on variant; the matching case in apply shows the expected type.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes variant 3, with entry in second and content in first, matching the casts in case 3.
     */
    public ComposeLambda4(androidx.navigation.NavBackStackEntry entry, ComposableLambda2 content) {
        variant = 3;
        this.second = entry;
        this.first = content;
    }

    /**
     * Column body for variant 20: a fixed heading, optional notes, download progress, a message
     * and a verification note. Each optional part sits in its own keyed group.
     */
    private final Object buildUpdateSection(Object $composer, Object $changed) {
        UpdateInfo updateInfo = (UpdateInfo) this.first;
        MutableValue saved = (MutableValue) this.second;
        UiComposer composer = (UiComposer) $composer;
        int changed = (Integer) $changed;
        // The second argument is false only when the low two bits of changed are exactly 0b10. For
        // example, changed = 2 gives (0, false), while changed = 3 gives (1, true) and changed = 0
        // gives (0, true). When shouldRun returns false, skipGroup replaces the whole body.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(10.0F, true, new AlignmentLambda(3)),
                    LayoutDefaults.columnAlignment, composer, 6);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For v =
            // 0x0000000500000003 that gives 5 ^ 3 = 6.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // Opens a node. Everything emitted below becomes its child until the matching
            // endGroup(true).
            composer.startNode();
            // inserting is true the first time this spot is composed, and then a node is created.
            // On later passes the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.reuseNode();
            }
            // On every pass the setters run in this order: measure policy, locals, key hash,
            // reconcile, then modifier.
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutDefaults.setLocals, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(LayoutDefaults.setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            TextViews.text("\u300a\u6000\u6c11\u4ea6\u672a\u5bdd\u300b\u6709\u65b0\u7248\u672c\uff0c\u5f53\u524d\u804a\u5929\u548c\u89d2\u8272\u6570\u636e\u65e0\u9700\u5148\u5378\u8f7d\u3002",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // An empty notes list still opens and closes a group with its own key, so both
            // branches leave exactly one group at this spot.
            boolean empty = updateInfo.notes.isEmpty();
            Object emptySlot = RememberSlots.EMPTY;
            if (!empty) {
                composer.startGroup(1044857427);
                ArrayList notes = updateInfo.notes;
                // The formatter captures nothing, so it is created once, when the slot is empty,
                // and reused after that.
                Object formatter = composer.rememberedValue();
                if (formatter == emptySlot) {
                    formatter = new FormatLambda(20);
                    composer.updateRememberedValue(formatter);
                }
                // Notes are joined one per line into a box with a height range of 0 to 190 that
                // scrolls vertically when the text is longer.
                TextViews.text(CollectionUtils.joinToString(notes, "\n", null, null, (ValueConsumer) formatter, 30),
                        ScrollModifiers.verticalScroll(SizeModifiers.heightIn(modifier, 0.0F, 190.0F, 1),
                                ScrollModifiers.rememberScroll(composer), true),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                composer.endGroup(false);
            } else {
                composer.startGroup(1045057315);
                composer.endGroup(false);
            }
            MutableState state;
            if (((UpdateState) saved.getValue()).downloading) {
                composer.startGroup(1045110697);
                // The progress lambda captures saved, so it is rebuilt when saved changes or when
                // the slot is empty.
                boolean savedChanged = composer.changed(saved);
                Object progress = composer.rememberedValue();
                if (savedChanged || progress == emptySlot) {
                    progress = new ProgressLambda(saved, 15);
                    composer.updateRememberedValue(progress);
                }
                ProgressIndicators.linear((ValueSupplier) progress, SizeModifiers.fillWidth(modifier, 1.0F), 0L, 0L, 0,
                        0.0F, null, composer, 48);
                String progressText = StringFormat.surround(((UpdateState) saved.getValue()).progress,
                        "\u6b63\u5728\u4e0b\u8f7d\u5e76\u6821\u9a8c\u5b89\u88c5\u5305\uff1a", "%");
                long fontSize = TextUnits.sp(12);
                // state is set to saved on both branches, so the reads below use the same holder
                // whether or not download progress is shown.
                state = saved;
                TextViews.text(progressText, null, 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262126);
                composer.endGroup(false);
            } else {
                state = saved;
                composer.startGroup(1045381699);
                composer.endGroup(false);
            }
            String message = ((UpdateState) state.getValue()).errorMessage;
            // Null and non-null messages open groups with neighbouring keys and share the endGroup
            // below. Only the non-null branch adds text inside its group.
            if (message == null) {
                composer.startGroup(1045419456);
            } else {
                composer.startGroup(1045419457);
                TextViews.text(message, null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262126);
            }
            composer.endGroup(false);
            // The note appears only when verifiedFile is non-null.
            if (((UpdateState) state.getValue()).downloadedUpdate != null) {
                composer.startGroup(1045507063);
                TextViews.text("\u5df2\u9a8c\u8bc1\u6587\u4ef6\u5b8c\u6574\u6027\u3001\u5305\u540d\u548c\u7b7e\u540d\u3002\u70b9\u51fb\u5b89\u88c5\u540e\u4ecd\u9700\u5728 Android \u7cfb\u7edf\u4e2d\u786e\u8ba4\u3002",
                        null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126);
                composer.endGroup(false);
            } else {
                composer.startGroup(1045641603);
                composer.endGroup(false);
            }
            // Closes the column node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Column body for variant 21. first holds the parsed amount and second the text holder bound
     * to the field.
     */
    private final Object buildCoinBalanceEditor(Object $composer, Object $changed) {
        Long parsed = (Long) this.first;
        MutableValue input = (MutableValue) this.second;
        UiComposer composer = (UiComposer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(8.0F, true, new AlignmentLambda(3)),
                    LayoutDefaults.columnAlignment, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutDefaults.setLocals, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(LayoutDefaults.setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            TextViews.text("\u4ec5\u8c03\u6574\u6211\u7684\u661f\u5e01\u4f59\u989d\uff0c\u4e0d\u6539\u53d8 AI \u5df2\u6709\u4f59\u989d\u3001\u7ea2\u5305\u548c\u5f85\u6536\u6b3e\u8f6c\u8d26\u3002",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            String value = (String) input.getValue();
            Object onValueChange = composer.rememberedValue();
            // Built only while the slot is empty, so the lambda keeps the input holder it was
            // first built with.
            if (onValueChange == RememberSlots.EMPTY) {
                onValueChange = new StateSetter(input, 10);
                composer.updateRememberedValue(onValueChange);
            }
            TextFields.input(value, (ValueConsumer) onValueChange, null, false, null, BalanceLabels.amountLabel, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
            // A null parsed value adds a message under the field. A non-null value opens an empty
            // group with a different key.
            if (parsed == null) {
                composer.startGroup(769340230);
                TextViews.text("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u661f\u5e01\u91d1\u989d\uff0c\u6700\u591a\u4e24\u4f4d\u5c0f\u6570\u3002",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.startGroup(-1920231658);
            }
            composer.endGroup(false);
            // Closes the column node.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object apply(Object $composer, Object $changed) {
        NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object emptySlot = RememberSlots.EMPTY;
        Unit unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                ComposableLambdaHolder lambdaState = (ComposableLambdaHolder) this.first;
                ContentScope scope = (ContentScope) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    lambdaState.render(scope, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                // Delegating cases like this pass fixed flags from updateFlags and ignore
                // $changed.
                StickerGroupsHolder.render((String) this.first, (List) this.second, (UiComposer) $composer,
                        ComposerUtils.updateFlags(439));
                return unit;
            }
            case 2: {
                CursorColumns.render((ChatMessage) this.first, (ValueSupplier) this.second, (UiComposer) $composer,
                        ComposerUtils.updateFlags(1));
                return unit;
            }
            case 3: {
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.second;
                ComposableLambda2 content = (ComposableLambda2) this.first;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // All three locals come from the same entry and are provided before content
                    // runs.
                    LocalProviders.provideAll(new LocalValue[]{LifecycleLocal.INSTANCE.provide(entry),
                            StoreLocal.INSTANCE.provide(entry), SavedStateLocal.INSTANCE.provide(entry)}, content,
                            composer, 8);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.first;
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // destination must be a ComposeNavigator.Destination; any other type throws
                    // ClassCastException here.
                    androidx.navigation.NavDestination destination = entry.getDestination();
                    ((kotlin.jvm.functions.Function4) ((androidx.navigation.compose.ComposeNavigator.Destination) destination).getContent$navigation_compose_release()).invoke(scope, entry, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                ContentLambda setModifier = LayoutDefaults.setModifier;
                ContentLambda setKeyHash = LayoutDefaults.setKeyHash;
                ContentLambda setLocals = LayoutDefaults.setLocals;
                ContentLambda setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                ChatSnapshot state = (ChatSnapshot) this.first;
                MailViewModel viewModel = (MailViewModel) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                androidx.compose.ui.Alignment.Vertical rowAlignment = LayoutDefaults.rowAlignment;
                HorizontalBiasAlignment columnAlignment = LayoutDefaults.columnAlignment;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The whole panel scrolls and its height is limited to the range 0 to 500.
                    UiModifier scrollModifier = ScrollModifiers.verticalScroll(
                            SizeModifiers.heightIn(modifier, 0.0F, 500.0F, 1), ScrollModifiers.rememberScroll(composer),
                            true);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(
                            new SpacedArrangement(10.0F, true, new AlignmentLambda(3)), columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    TextViews.text("\u4f9d\u6b21\u5c1d\u8bd5\u4e0b\u65b9\u5df2\u542f\u7528\u7684\u670d\u52a1\u5546\u3002\u6bcf\u5bb6\u4f7f\u7528\u81ea\u5df1\u7684 API Key\u3001\u63a5\u53e3\u5730\u5740\u548c\u6a21\u578b\u3002\u53ea\u6709\u989d\u5ea6\u4e0d\u8db3\u3001\u9274\u6743\u5931\u6548\u6216\u4e34\u65f6\u9650\u6d41\u4e14\u5c1a\u672a\u8f93\u51fa\u5185\u5bb9\u65f6\u624d\u5207\u6362\u3002",
                            null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262126);
                    UiModifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Arrangements.start;
                    RowPolicy rowPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    TextViews.text("\u542f\u7528\u8de8\u670d\u52a1\u5546\u81ea\u52a8\u5207\u6362", null, 0L, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // A null snapshot shows the switch as off.
                    boolean autoSwitch = state != null && state.autoSwitchEnabled;
                    // The toggle lambda captures the view model, so it is rebuilt when the view
                    // model changes.
                    boolean toggleChanged = composer.changed(viewModel);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == emptySlot) {
                        onToggle = new ViewModelInputLambda(viewModel, 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    Switches.toggle(autoSwitch, (ValueConsumer) onToggle, null, false, null, composer, 0, 124);
                    // Closes the header row. The label and button that follow go into the outer
                    // column.
                    composer.endGroup(true);
                    String activeProvider;
                    // Falls back to a fixed label when there is no snapshot or no active provider.
                    if (state == null || (activeProvider = state.activeProvider) == null) {
                        activeProvider = "\u6309\u89d2\u8272\u5f53\u524d\u8bbe\u7f6e";
                    }
                    TextViews.text("\u5f53\u524d\u5b9e\u9645\u4f7f\u7528\uff1a".concat(activeProvider), null, 0L,
                            TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262126);
                    boolean headerChanged = composer.changed(viewModel);
                    Object onHeaderClick = composer.rememberedValue();
                    if (headerChanged || onHeaderClick == emptySlot) {
                        onHeaderClick = new ViewModelActionLambda(viewModel, 1);
                        composer.updateRememberedValue(onHeaderClick);
                    }
                    Buttons.textButton((ValueSupplier) onHeaderClick, null, false, null, null, null,
                            ProviderButtonLabels.headerButton, composer, 805306368, 510);
                    Iterable providers;
                    if (state != null) {
                        providers = state.providers;
                    } else {
                        providers = null;
                    }
                    // With no snapshot or no provider list, only an empty group is emitted. The
                    // keys of the two branches differ by one.
                    if (providers == null) {
                        composer.startGroup(1447490696);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1447490697);
                        // Items get no group key of their own, so nodes and remembered lambdas are
                        // matched to providers by position. changedInstance(provider) rebuilds a
                        // lambda when a different provider instance lands at that position.
                        for (ProviderEntry provider : (Iterable<ProviderEntry>) providers) {
                            UiModifier itemModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            RowPolicy itemRowPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 6);
                            int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalsMap itemLocals = composer.currentLocals();
                            UiModifier itemMaterialized = ModifierMaterializer.materialize(composer, itemModifier);
                            // Row holding the label column and the enable switch.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, itemRowPolicy);
                            NodeUpdater.set(setLocals, composer, itemLocals);
                            KeyHashUpdater.update(itemKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, itemMaterialized);
                            ColumnPolicy labelPolicy = ColumnPolicies.create(Arrangements.columnArrangement,
                                    columnAlignment, composer, 0);
                            int labelKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalsMap labelLocals = composer.currentLocals();
                            UiModifier labelMaterialized = ModifierMaterializer.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, labelPolicy);
                            NodeUpdater.set(setLocals, composer, labelLocals);
                            KeyHashUpdater.update(labelKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, labelMaterialized);
                            TextViews.text(provider.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            TextViews.text(provider.keySaved ? "\u5df2\u4fdd\u5b58\u8be5\u670d\u52a1\u5546 Key"
                                    : "\u672a\u4fdd\u5b58\u8be5\u670d\u52a1\u5546 Key\uff08\u65e0\u6cd5\u4f5c\u4e3a\u5907\u7528\uff09",
                                    null, 0L, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262126);
                            // Closes the label column, so the switch that follows lands in the
                            // provider row.
                            composer.endGroup(true);
                            boolean enabled = provider.enabled;
                            // Bitwise | rather than || makes both checks run on every pass. With
                            // || the changedInstance call would be skipped whenever the view model
                            // reports a change, so the sequence of composer calls would differ
                            // from pass to pass.
                            boolean enabledChanged = composer.changed(viewModel) | composer.changedInstance(provider);
                            Object onEnabledChange = composer.rememberedValue();
                            if (enabledChanged || onEnabledChange == emptySlot) {
                                onEnabledChange = new ProviderInputLambda(viewModel, provider, 0);
                                composer.updateRememberedValue(onEnabledChange);
                            }
                            Switches.toggle(enabled, (ValueConsumer) onEnabledChange, null, false, null, composer, 0,
                                    124);
                            // Closes the provider row. The model field and the button row that
                            // follow are siblings of that row in the outer column, not children of
                            // it.
                            composer.endGroup(true);
                            // A per-provider entry in providerModels wins over provider.model; a
                            // missing or null entry falls back to provider.model. The map itself
                            // must be non-null, or get throws.
                            String model = (String) ((Map) viewModel.providerModels.getValue()).get(provider.id);
                            if (model == null) {
                                model = provider.model;
                            }
                            UiModifier fieldModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            boolean modelChanged = composer.changed(viewModel) | composer.changedInstance(provider);
                            Object onModelChange = composer.rememberedValue();
                            if (modelChanged || onModelChange == emptySlot) {
                                onModelChange = new ProviderInputLambda(viewModel, provider, 1);
                                composer.updateRememberedValue(onModelChange);
                            }
                            TextFields.input(model, (ValueConsumer) onModelChange, fieldModifier, false, null,
                                    ComposableLambdas.remember(-1876989732, new ProviderLabelLambda(29, provider),
                                            composer),
                                    null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                                    1573248, 12582912, 8257464);
                            RowPolicy buttonRowPolicy = RowPolicies.create(
                                    new SpacedArrangement(4.0F, true, new AlignmentLambda(3)), rowAlignment, composer,
                                    6);
                            int buttonKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalsMap buttonLocals = composer.currentLocals();
                            UiModifier buttonMaterialized = ModifierMaterializer.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                            NodeUpdater.set(setLocals, composer, buttonLocals);
                            KeyHashUpdater.update(buttonKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, buttonMaterialized);
                            // This check also uses both sides of |. The last ProviderActionLambda
                            // argument selects the action: 1 here, then 2 and 0 for the next two
                            // buttons.
                            boolean firstChanged = composer.changed(viewModel) | composer.changedInstance(provider);
                            Object onFirstClick = composer.rememberedValue();
                            if (firstChanged || onFirstClick == emptySlot) {
                                onFirstClick = new MailActionSupplier(viewModel, provider, 1);
                                composer.updateRememberedValue(onFirstClick);
                            }
                            Buttons.textButton((ValueSupplier) onFirstClick, null, false, null, null, null,
                                    ProviderButtonLabels.firstRowButton, composer, 805306368, 510);
                            boolean secondChanged = composer.changed(viewModel) | composer.changedInstance(provider);
                            Object onSecondClick = composer.rememberedValue();
                            if (secondChanged || onSecondClick == emptySlot) {
                                onSecondClick = new MailActionSupplier(viewModel, provider, 2);
                                composer.updateRememberedValue(onSecondClick);
                            }
                            Buttons.textButton((ValueSupplier) onSecondClick, null, false, null, null, null,
                                    ProviderButtonLabels.secondRowButton, composer, 805306368, 510);
                            boolean thirdChanged = composer.changed(viewModel) | composer.changedInstance(provider);
                            Object onThirdClick = composer.rememberedValue();
                            if (thirdChanged || onThirdClick == emptySlot) {
                                onThirdClick = new MailActionSupplier(viewModel, provider, 0);
                                composer.updateRememberedValue(onThirdClick);
                            }
                            Buttons.textButton((ValueSupplier) onThirdClick, null, false, null, null, null,
                                    ProviderButtonLabels.thirdRowButton, composer, 805306368, 510);
                            // Closes this provider's button row.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                    }
                    // A null status emits no text, using the same paired-key pattern as above.
                    String fallbackStatus = (String) viewModel.fallbackStatus.getValue();
                    if (fallbackStatus == null) {
                        composer.startGroup(1448878690);
                    } else {
                        composer.startGroup(1448878691);
                        TextViews.text(fallbackStatus, null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262126);
                    }
                    composer.endGroup(false);
                    TextViews.text("\u5207\u6362\u4f1a\u6539\u53d8\u5b9e\u9645\u670d\u52a1\u5546\u3001\u6a21\u578b\u548c\u8ba1\u8d39\u65b9\u5f0f\uff1b\u5de5\u5177\u3001\u56fe\u7247\u7b49\u80fd\u529b\u53ef\u80fd\u4e0d\u540c\u3002\u53ea\u53d1\u9001\u5f53\u524d\u8bf7\u6c42\u7684\u6570\u636e\uff0c\u4e0d\u5171\u4eab\u5404\u5bb6\u7684 API Key\u3002\u8f93\u51fa\u4e2d\u65ad\u540e\u4e0d\u4f1a\u81ea\u52a8\u91cd\u653e\u3002",
                            null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262126);
                    // Closes the outer scroll column.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                ToggleRow.settingsPanel((ChatSettings) this.first, (ChatSettingsViewModel) this.second,
                        (UiComposer) $composer, ComposerUtils.updateFlags(65));
                return unit;
            }
            case 9: {
                ChatSettingsViewModel vm = (ChatSettingsViewModel) this.first;
                ValueState settingsState = (ValueState) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The settings value is read at composition time rather than captured, and
                    // flags 64 are passed directly.
                    ToggleRow.settingsPanel((ChatSettings) settingsState.getValue(), vm, composer, 64);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                CallContext dialogState = (CallContext) this.first;
                Context context = (Context) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("\u8fd8\u6ca1\u5f00\u300c\u901a\u77e5\u4f7f\u7528\u6743\u300d\uff0cTA \u542c\u4e0d\u5230\uff1a\u70b9\u300c\u53bb\u5f00\u300d\uff0c\u628a\u300c\u6000\u6c11\u4ea6\u672a\u5bdd\u300d\u7684\u5f00\u5173\u6253\u5f00\u3002\u5f00\u5173\u662f\u7070\u7684\u3001\u70b9\u4e0d\u52a8\u7684\u8bdd\uff0c\u5148\u70b9\u300c\u5e94\u7528\u4fe1\u606f\u300d\uff0c\u5728\u53f3\u4e0a\u89d2 \u22ee \u91cc\u9009\u300c\u5141\u8bb8\u53d7\u9650\u5236\u7684\u8bbe\u7f6e\u300d\uff0c\u518d\u56de\u6765\u5f00\u3002",
                            null, dialogState.errorColor, TextUnits.sp(12), null, null, 0L, null, null,
                            TextUnits.sp(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new AlignmentLambda(3)),
                            LayoutDefaults.rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(LayoutDefaults.setLocals, composer, locals);
                    Integer hash = keyHash;
                    NodeUpdater.set(LayoutDefaults.setKeyHash, composer, hash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                    // Each button's lambda captures context and is rebuilt when a different
                    // Context instance arrives. The last ContextActionLambda argument selects the
                    // action: 2 here and 3 for the next button.
                    boolean contextChanged = composer.changedInstance(context);
                    Object openAccess = composer.rememberedValue();
                    if (contextChanged || openAccess == emptySlot) {
                        openAccess = new ContextActionLambda(context, 2);
                        composer.updateRememberedValue(openAccess);
                    }
                    ToggleRow.actionButton("\u53bb\u5f00", false, false, (ValueSupplier) openAccess, composer, 54, 4);
                    boolean contextChanged2 = composer.changedInstance(context);
                    Object openAppInfo = composer.rememberedValue();
                    if (contextChanged2 || openAppInfo == emptySlot) {
                        openAppInfo = new ContextActionLambda(context, 3);
                        composer.updateRememberedValue(openAppInfo);
                    }
                    ToggleRow.actionButton("\u5e94\u7528\u4fe1\u606f", false, false, (ValueSupplier) openAppInfo,
                            composer, 54, 4);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                CallContext dialogState = (CallContext) this.first;
                ValueSupplier openVoiceSettings = (ValueSupplier) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("\u8fd8\u6ca1\u914d\u597d\u58f0\u97f3\uff0cTA \u6682\u65f6\u53d1\u4e0d\u4e86\u3002",
                            null, dialogState.errorColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 24582, 0, 262122);
                    // The supplier is passed through as is, with no remembered wrapper.
                    ToggleRow.actionButton("\u53bb\u9009\u58f0\u97f3", false, false, openVoiceSettings, composer, 54,
                            4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                StickerPickerUi.StickerThumbnail((Sticker) this.first, (ValueSupplier) this.second, (UiComposer) $composer,
                        ComposerUtils.updateFlags(49));
                return unit;
            }
            case 13: {
                StickerPickerUi.StickerItem((Sticker) this.first, (ValueConsumer) this.second,
                        (UiComposer) $composer, ComposerUtils.updateFlags(1));
                return unit;
            }
            case 14: {
                ArrayList reactionUsers = (ArrayList) this.first;
                MutableValue isReactionSheetVisible = (MutableValue) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The button is shown only when some user has no profile yet.
                    buttonShown: {
                        noButton: {
                            // An empty list, or a scan that finds every profile set, breaks to
                            // noButton and opens the empty group. The first user with a null
                            // profile ends the scan, emits the button group and then breaks past
                            // noButton. Both paths close at the single endGroup after the labelled
                            // blocks.
                            if (!reactionUsers.isEmpty()) {
                                int size = reactionUsers.size();
                                int i = 0;
                                Object user;
                                do {
                                    if (i >= size) {
                                        break noButton;
                                    }
                                    // The scan stops at the first user whose profile is null, so
                                    // users after it are not checked.
                                    user = reactionUsers.get(i);
                                    i++;
                                } while (((ReactionEntry) user).profile != null);
                                composer.startGroup(-1487260946);
                                Object onClick = composer.rememberedValue();
                                // The lambda captures only the visibility holder, so it is created
                                // once.
                                if (onClick == emptySlot) {
                                    onClick = new StateToggleAction(isReactionSheetVisible, 24);
                                    composer.updateRememberedValue(onClick);
                                }
                                Buttons.textButton((ValueSupplier) onClick, null, false, null, null, null,
                                        ReactionLabels.showButton, composer, 805306374, 510);
                                break buttonShown;
                            }
                        }
                        composer.startGroup(1139604748);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                StickerPickerUi.ReactionPicker((Set) this.first, (ValueConsumer) this.second, (UiComposer) $composer,
                        ComposerUtils.updateFlags(1));
                return unit;
            }
            case 16: {
                MailViewModel viewModel = (MailViewModel) this.first;
                MutableValue isImportShortcutsManual = (MutableValue) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // List height is limited to the range 0 to 420.
                    UiModifier listModifier = SizeModifiers.heightIn(modifier, 0.0F, 420.0F, 1);
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object content = composer.rememberedValue();
                    // The content lambda is rebuilt only when viewModel changes.
                    // isImportShortcutsManual is captured when the lambda is built and is never
                    // compared.
                    if (viewModelChanged || content == emptySlot) {
                        content = new SheetContentLambda(17, viewModel, isImportShortcutsManual);
                        composer.updateRememberedValue(content);
                    }
                    LazyLists.column(listModifier, null, null, false, null, null, null, false, null,
                            (ValueConsumer) content, composer, 6, 510);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                MailViewModel vm = (MailViewModel) this.first;
                CallContext dialogState = (CallContext) this.second;
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    UiModifier scrollModifier = ScrollModifiers.verticalScroll(
                            SizeModifiers.heightIn(modifier, 0.0F, 480.0F, 1), ScrollModifiers.rememberScroll(composer),
                            true);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(
                            new SpacedArrangement(8.0F, true, new AlignmentLambda(3)), LayoutDefaults.columnAlignment,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(LayoutDefaults.setLocals, composer, locals);
                    Integer hash = keyHash;
                    NodeUpdater.set(LayoutDefaults.setKeyHash, composer, hash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                    TextViews.text("\u6240\u6709 Key \u53ea\u52a0\u5bc6\u4fdd\u5b58\u5728\u672c\u673a\u3002\u540c\u63a5\u53e3\u5185\u8f6e\u6362\uff0c\u4e0d\u81ea\u52a8\u6362\u6a21\u578b\u6216\u670d\u52a1\u5546\u3002",
                            null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262126);
                    // autoRotate is read twice, once for the label and once for the button state.
                    // Both reads unbox, so the value must be a non-null Boolean.
                    String backupDisplay = ((Boolean) vm.autoRotate.getValue()).booleanValue()
                            ? "\u81ea\u52a8\u5207\u6362\uff1a\u5df2\u5f00\u542f"
                            : "\u81ea\u52a8\u5207\u6362\uff1a\u5df2\u5173\u95ed";
                    boolean autoRotate = (Boolean) vm.autoRotate.getValue();
                    boolean toggleChanged = composer.changed(vm);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == emptySlot) {
                        onToggle = new ViewModelActionLambda(vm, 4);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleRow.actionButton(backupDisplay, autoRotate, false, (ValueSupplier) onToggle, composer, 0, 4);
                    // Fixed-key group around the loop. Entries have no keys of their own and are
                    // matched by position. backupKeys must hold a non-null list.
                    composer.startGroup(1257638976);
                    for (KeyDisplay key : (List<KeyDisplay>) vm.backupKeys.getValue()) {
                        // Shows name, masked secret, enabled state and priority, joined by " · ".
                        TextViews.text(key.alias + " \u00b7 " + key.health + " \u00b7 "
                                + (key.enabled ? "\u542f\u7528" : "\u505c\u7528") + " \u00b7 \u4f18\u5148\u7ea7"
                                + key.priority, null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 24576, 0, 262126);
                        AppContextProvider.flowRow(null, new SpacedArrangement(8.0F, true, new AlignmentLambda(3)), null, null,
                                0, 0, ComposableLambdas.remember(-295491993, new ComposeRenderer(13, key, vm), composer),
                                composer, 1572912, 61);
                    }
                    composer.endGroup(false);
                    String keyName = (String) vm.keyNameInput.getValue();
                    // Each field's lambda is rebuilt when vm changes. The ViewModelInputLambda
                    // number selects the field: 4 here, then 5 and 6.
                    boolean nameChanged = composer.changed(vm);
                    Object onNameChange = composer.rememberedValue();
                    if (nameChanged || onNameChange == emptySlot) {
                        onNameChange = new ViewModelInputLambda(vm, 4);
                        composer.updateRememberedValue(onNameChange);
                    }
                    TextFields.input(keyName, (ValueConsumer) onNameChange, null, false, null, KeyFieldLabels.nameLabel,
                            null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0,
                            8388540);
                    String secret = (String) vm.keySecretInput.getValue();
                    boolean secretChanged = composer.changed(vm);
                    Object onSecretChange = composer.rememberedValue();
                    if (secretChanged || onSecretChange == emptySlot) {
                        onSecretChange = new ViewModelInputLambda(vm, 5);
                        composer.updateRememberedValue(onSecretChange);
                    }
                    // Only the secret field gets a TextTransformation, and a new one is built on
                    // every pass.
                    TextFields.input(secret, (ValueConsumer) onSecretChange, null, false, null,
                            KeyFieldLabels.secretLabel, null, null, null, false, new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022'), null, null,
                            false, 0, 0, null, null, composer, 1572864, 0, 8372156);
                    String priority = (String) vm.keyPriorityInput.getValue();
                    boolean priorityChanged = composer.changed(vm);
                    Object onPriorityChange = composer.rememberedValue();
                    if (priorityChanged || onPriorityChange == emptySlot) {
                        onPriorityChange = new ViewModelInputLambda(vm, 6);
                        composer.updateRememberedValue(onPriorityChange);
                    }
                    TextFields.input(priority, (ValueConsumer) onPriorityChange, null, false, null,
                            KeyFieldLabels.priorityLabel, null, null, null, false, null, null, null, false, 0, 0, null,
                            null, composer, 1572864, 0, 8388540);
                    String keyMessage = (String) vm.keyMessage.getValue();
                    if (keyMessage == null) {
                        composer.startGroup(333598963);
                    } else {
                        composer.startGroup(333598964);
                        TextViews.text(keyMessage, null, dialogState.errorColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    boolean saveChanged = composer.changed(vm);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == emptySlot) {
                        onSave = new ViewModelActionLambda(vm, 5);
                        composer.updateRememberedValue(onSave);
                    }
                    ToggleRow.actionButton("\u4fdd\u5b58\u5907\u7528\u5bc6\u94a5", true, false, (ValueSupplier) onSave,
                            composer, 54, 4);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                IconContent holder = (IconContent) this.first;
                Drawable drawable = (Drawable) this.second;
                holder.render(drawable, (UiComposer) $composer, ComposerUtils.updateFlags(49));
                return unit;
            }
            case 20:
                return buildUpdateSection($composer, $changed);
            case 21:
                return buildCoinBalanceEditor($composer, $changed);
            // Every variant without its own case ends here, including any value above 21.
            default: {
                UiHelpersKt.ActionItem((ActionItem) this.first, (fk2) this.second, Composer.wrap($composer),
                        ComposerUtils.updateFlags(1));
                return unit;
            }
        }
    }

    /**
     * General form for any variant. first and second must match the casts in that variant's case.
     */
    public ComposeLambda4(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    // The first argument is not used.
    public ComposeLambda4(int unused, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
