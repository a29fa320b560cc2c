/*
 * Composable body for a settings column that picks one of two layouts by $arity. Arity 0 draws a
 * row of three theme-mode toggles, then a clickable row that runs onClick. Any other arity draws
 * four capability sections separated by dividers. Both read ChatSettings from $settingsState
 * during composition and wire each toggle to a callback remembered in the composer, rebuilt only
 * when $viewModel changes. Composer calls must keep their order, since groups, nodes and
 * remembered slots are matched by position between passes.
 */
package unnamed;

import kotlin.Unit;

public final class ThemeAndBubbleContent implements ComposableLambda {

    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1. Both take
     * the same four values, and only their parameter order differs.
     */
    public final int $arity;
    public final ValueSupplier onClick;
    public final ChatSettingsViewModel $viewModel;
    public final StateHolder $settingsState;
    public final ChatPersona $styles;

    public ThemeAndBubbleContent(ValueSupplier onClick, ChatSettingsViewModel $viewModel, MutableState $settingsState, ChatPersona $styles) {
        this.$arity = 0;
        this.onClick = onClick;
        this.$viewModel = $viewModel;
        this.$settingsState = $settingsState;
        this.$styles = $styles;
    }

    public ThemeAndBubbleContent(ChatSettingsViewModel $viewModel, MutableState $settingsState, ChatPersona $styles, ValueSupplier onClick) {
        this.$arity = 1;
        this.$viewModel = $viewModel;
        this.$settingsState = $settingsState;
        this.$styles = $styles;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object param) {
        // 0: theme mode row and glass lab entry; otherwise: message behaviour toggles
        switch ($arity) {
            case 0: {
                final ColumnScope columnScope = (ColumnScope) receiver;
                final Composer composerIntrinsic1 = (Composer) composer;
                int mask;
                mask = (Integer) param;
                columnScope.getClass();
                // The second argument is false only when bit 4 of the mask is set and bit 0 is
                // clear. For example, mask 16 gives 16 & 17 = 16, which is false, while mask 0 or
                // 17 gives true. When shouldRecompose returns false, the else branch skips the
                // whole group and nothing below runs.
                if (composerIntrinsic1.shouldRecompose(mask & 1, (mask & 17) != 16)) {
                    {
                        final VerticalAlignment alignment = DisplayHelper.top;
                        final Settings16 arrangement = new Settings16(8.0f, true, new ColorTransferFunction(3));
                        final RowPolicy rowMeasurePolicy = BoxLayoutFactory.create(arrangement, alignment, composerIntrinsic1, 6);
                        // The composition key hash and current node are captured before the node
                        // starts, then stored on it along with the measure policy and modifier.
                        final int hash = Long.hashCode(composerIntrinsic1.compositionKey);
                        final ComposeNode node = composerIntrinsic1.currentNode();
                        final EmptyModifier modifier = EmptyModifier.INSTANCE;
                        final Modifier2 materialized = ModifierUtils.applyModifierScoped(composerIntrinsic1, modifier);
                        ComposeNode2.DEFAULTS.getClass();
                        composerIntrinsic1.startReusableNode();
                        // A first composition creates a new layout node and a recomposition reuses
                        // the existing one. Both paths then set the same properties, so the node
                        // ends up identical either way.
                        if (composerIntrinsic1.inserting) {
                            composerIntrinsic1.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composerIntrinsic1.useNode();
                        }
                        // These keys are read once here and reused for the second row and the
                        // column further down.
                        final ContentLambda measurePolicyKey = DisplayHelper.MEASURE_POLICY_KEY;
                        NodeUpdater.set(measurePolicyKey, composerIntrinsic1, rowMeasurePolicy);
                        final ContentLambda nodeScopeKey = DisplayHelper.NODE_SCOPE_KEY;
                        NodeUpdater.set(nodeScopeKey, composerIntrinsic1, node);
                        final Integer hashValue = hash;
                        final ContentLambda hashKey = DisplayHelper.HASH_KEY;
                        NodeUpdater.set(hashKey, composerIntrinsic1, hashValue);
                        ComposerSetter.endUpdate(composerIntrinsic1);
                        final ContentLambda modifierKey = DisplayHelper.MODIFIER_KEY;
                        NodeUpdater.set(modifierKey, composerIntrinsic1, materialized);
                        // Each toggle is checked only when the current theme mode equals its own
                        // value. At most one of Auto, Light and Dark shows as selected, and none
                        // does for any other mode.
                        final boolean themeMode = ((ChatSettings) $settingsState.getValue()).themeMode == ThemeMode.Auto;
                        // The callback is rebuilt when $viewModel differs from the last pass or
                        // the slot still holds EMPTY on the first pass. Otherwise the remembered
                        // instance is reused. Each rememberedValue reads the next slot, so these
                        // three remembers must stay in this order.
                        final boolean changed = composerIntrinsic1.changed($viewModel);
                        Object autoCallback = composerIntrinsic1.rememberedValue();
                        if (changed || autoCallback == ComposerKt.EMPTY) {
                            // ViewModelActions is built with 0, 1 and 2 for the three rows; that
                            // number is the only difference between the three callbacks.
                            final Object newAutoCallback = new ViewModelActions($viewModel, 0);
                            composerIntrinsic1.updateRememberedValue(newAutoCallback);
                            autoCallback = newAutoCallback;
                        }
                        ToggleRow.render("跟随壁纸", themeMode, false, (ValueSupplier) autoCallback, composerIntrinsic1, 6, 4);
                        final boolean themeMode2 = ((ChatSettings) $settingsState.getValue()).themeMode == ThemeMode.Light;
                        final boolean changed2 = composerIntrinsic1.changed($viewModel);
                        Object lightCallback = composerIntrinsic1.rememberedValue();
                        if (changed2 || lightCallback == ComposerKt.EMPTY) {
                            final Object newLightCallback = new ViewModelActions($viewModel, 1);
                            composerIntrinsic1.updateRememberedValue(newLightCallback);
                            lightCallback = newLightCallback;
                        }
                        ToggleRow.render("浅色", themeMode2, false, (ValueSupplier) lightCallback, composerIntrinsic1, 6, 4);
                        final boolean themeMode3 = ((ChatSettings) $settingsState.getValue()).themeMode == ThemeMode.Dark;
                        final boolean changed3 = composerIntrinsic1.changed($viewModel);
                        Object darkCallback = composerIntrinsic1.rememberedValue();
                        if (changed3 || darkCallback == ComposerKt.EMPTY) {
                            final Object newDarkCallback = new ViewModelActions($viewModel, 2);
                            composerIntrinsic1.updateRememberedValue(newDarkCallback);
                            darkCallback = newDarkCallback;
                        }
                        ToggleRow.render("深色", themeMode3, false, (ValueSupplier) darkCallback, composerIntrinsic1, 6, 4);
                        // Closes the toggle row before the clickable row is started, keeping the
                        // two as siblings.
                        composerIntrinsic1.endGroup(true);
                        // The row takes weight 1, gets a height bound built from 44.0f, and is
                        // then made clickable, so a tap anywhere on it calls onClick.
                        final Modifier2 weight = new Weight(1.0f, true);
                        final Modifier2 size = Colors.heightIn(weight, 44.0f, 0.0f, 2);
                        final Modifier2 safeModifier = ComposeUtils.clickable(size, null, null, false, "打开", null, onClick, 20);
                        final androidx.compose.foundation.layout.Arrangement.Horizontal default1 = BoxAlignment.start;
                        final VerticalAlignment verticalCenter = DisplayHelper.centerVertically;
                        // The second row places children from the start edge and centers them
                        // vertically.
                        final RowPolicy rowMeasurePolicy2 = BoxLayoutFactory.create(default1, verticalCenter, composerIntrinsic1, 48);
                        final int hash2 = Long.hashCode(composerIntrinsic1.compositionKey);
                        final ComposeNode node2 = composerIntrinsic1.currentNode();
                        final Modifier2 materialized2 = ModifierUtils.applyModifierScoped(composerIntrinsic1, safeModifier);
                        composerIntrinsic1.startReusableNode();
                        if (composerIntrinsic1.inserting) {
                            composerIntrinsic1.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composerIntrinsic1.useNode();
                        }
                        NodeUpdater.set(measurePolicyKey, composerIntrinsic1, rowMeasurePolicy2);
                        NodeUpdater.set(nodeScopeKey, composerIntrinsic1, node2);
                        ChangedBits.setHash(hash2, composerIntrinsic1, hashKey, composerIntrinsic1);
                        NodeUpdater.set(modifierKey, composerIntrinsic1, materialized2);
                        // b stays false, so every b ? 1 : 0 below passes 0.
                        final boolean b = false;
                        final Weight weight2 = new Weight(1.0f, true);
                        // The inner column takes the remaining width through weight 1 and stacks
                        // the two labels around the vertical center.
                        final MeasurePolicyRef column = ColumnLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), DisplayHelper.start, composerIntrinsic1, b ? 1 : 0);
                        final boolean layout = true;
                        final int hash3 = Long.hashCode(composerIntrinsic1.compositionKey);
                        final ComposeNode node3 = composerIntrinsic1.currentNode();
                        final Modifier2 materialized3 = ModifierUtils.applyModifierScoped(composerIntrinsic1, weight2);
                        composerIntrinsic1.startReusableNode();
                        if (composerIntrinsic1.inserting) {
                            composerIntrinsic1.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composerIntrinsic1.useNode();
                        }
                        NodeUpdater.set(measurePolicyKey, composerIntrinsic1, column);
                        NodeUpdater.set(nodeScopeKey, composerIntrinsic1, node3);
                        ChangedBits.setHash(hash3, composerIntrinsic1, hashKey, composerIntrinsic1);
                        NodeUpdater.set(modifierKey, composerIntrinsic1, materialized3);
                        // The title uses the primary text color at 15 sp and medium weight. The
                        // smaller 12 sp line below uses the secondary color.
                        ActionButton.label("玻璃实验室", null, $styles.textPrimary, ColorOps.sp(15), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, b, 0, 0, null, composerIntrinsic1, 1597446, b ? 1 : 0, 262058);
                        ActionButton.label("拖一块玻璃，看每个参数在做什么", null, $styles.textSecondary, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, b, 0, 0, null, composerIntrinsic1, 24582, b ? 1 : 0, 262122);
                        // This endGroup closes the label column. The one after the icon closes the
                        // clickable row, matching the two startReusableNode calls opened above.
                        composerIntrinsic1.endGroup(layout);
                        // The trailing icon is tinted with the secondary text color and sits after
                        // the column inside the same row.
                        IconButtonHelper.icon(RowIcons.trailing(), null, null, $styles.textSecondary, composerIntrinsic1, 48, 4);
                        composerIntrinsic1.endGroup(layout);
                    }
                } else {
                    composerIntrinsic1.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every arity other than 0 lands here.
                final ColumnScope columnScope2 = (ColumnScope) receiver;
                final Composer composerIntrinsic2 = (Composer) composer;
                int mask;
                mask = (Integer) param;
                columnScope2.getClass();
                if (composerIntrinsic2.shouldRecompose(mask & 1, (mask & 17) != 16)) {
                    {
                        // Each section's checked state is whether $settingsState contains the
                        // matching ReminderKind. Its callback is remembered and rebuilt on a
                        // $viewModel change, as in the theme rows.
                        final boolean capability = ComposeScreensKt.containsCapability($settingsState, ReminderKind.Messages);
                        final boolean changed4 = composerIntrinsic2.changed($viewModel);
                        Object messagesCallback = composerIntrinsic2.rememberedValue();
                        if (changed4 || messagesCallback == ComposerKt.EMPTY) {
                            // SwitchCallback gets a distinct code per section: 13, 20, 25 and 27
                            // for messages, speak, stickers and pat in that order.
                            final Object newMessagesCallback = new SwitchCallback($viewModel, 13);
                            composerIntrinsic2.updateRememberedValue(newMessagesCallback);
                            messagesCallback = newMessagesCallback;
                        }
                        ComposeHelpers.expandableSection("分几条发", "想分开说时，一条一条地发", "想分开说的时候，TA 会一条一条地发，每条一个气泡。模型没这么做时，照常是一个气泡。", capability, (SuspendFunction1) messagesCallback, composerIntrinsic2, 438);
                        ComposeHelpers.divider(0.0f, composerIntrinsic2, 6, 0);
                        final boolean capability2 = ComposeScreensKt.containsCapability($settingsState, ReminderKind.Speak);
                        final boolean changed5 = composerIntrinsic2.changed($viewModel);
                        Object speakCallback = composerIntrinsic2.rememberedValue();
                        if (changed5 || speakCallback == ComposerKt.EMPTY) {
                            final Object newSpeakCallback = new SwitchCallback($viewModel, 20);
                            composerIntrinsic2.updateRememberedValue(newSpeakCallback);
                            speakCallback = newSpeakCallback;
                        }
                        ComposeHelpers.expandableSection("发语音条", "道晚安、撒娇时发语音，字也看得到", "TA 想用声音说的时候（道晚安、撒娇），发一条语音条，你能听，也看得到字。用什么声音，在「TA 的声音」里选。", capability2, (SuspendFunction1) speakCallback, composerIntrinsic2, 438);
                        // The extra block appears only when Speak is on and
                        // SettingsChecks.isEnabled returns false for the current settings.
                        if (ComposeScreensKt.containsCapability($settingsState, ReminderKind.Speak)) {
                            final SettingsChecks settingsChecks = SettingsChecks.INSTANCE;
                            if (!SettingsChecks.isEnabled((ChatSettings) $settingsState.getValue())) {
                                // Distinct replace-group keys let the composer tell the shown
                                // block from the empty one. Both empty paths use -236461622, so
                                // moving between them keeps the same group.
                                composerIntrinsic2.startReplaceGroup(-236650939);
                                // Wraps ComposeLambda4 variant 11, built with $styles and onClick,
                                // as keyed composable content inside a ContentColumn.
                                ComposeScreensKt.ContentColumn(ComposeUtils.composableContent(1827975776, new ComposeLambda4(11, $styles, onClick), composerIntrinsic2), composerIntrinsic2, 6);
                                composerIntrinsic2.endGroup(false);
                            } else {
                                composerIntrinsic2.startReplaceGroup(-236461622);
                                composerIntrinsic2.endGroup(false);
                            }
                        } else {
                            composerIntrinsic2.startReplaceGroup(-236461622);
                            composerIntrinsic2.endGroup(false);
                        }
                        // Divider between the speak section, including any extra block, and the
                        // stickers section.
                        ComposeHelpers.divider(0.0f, composerIntrinsic2, 6, 0);
                        final boolean capability3 = ComposeScreensKt.containsCapability($settingsState, ReminderKind.Stickers);
                        final boolean changed6 = composerIntrinsic2.changed($viewModel);
                        Object stickersCallback = composerIntrinsic2.rememberedValue();
                        if (changed6 || stickersCallback == ComposerKt.EMPTY) {
                            final Object newStickersCallback = new SwitchCallback($viewModel, 25);
                            composerIntrinsic2.updateRememberedValue(newStickersCallback);
                            stickersCallback = newStickersCallback;
                        }
                        // The last two sections pass 54 where the first two pass 438. The pat
                        // section below ends the column with no trailing divider.
                        ComposeHelpers.expandableSection("发表情包", "偶尔从你的表情包里挑一张发", "TA 会从你的表情包里挑着发，偶尔一张（表情包在聊天输入框的笑脸里加）。TA 看不到图，是按名字和说明认的，所以名字起得像在说那张图最好。这个不需要模型支持工具。", capability3, (SuspendFunction1) stickersCallback, composerIntrinsic2, 54);
                        ComposeHelpers.divider(0.0f, composerIntrinsic2, 6, 0);
                        final boolean capability4 = ComposeScreensKt.containsCapability($settingsState, ReminderKind.Pat);
                        final boolean changed7 = composerIntrinsic2.changed($viewModel);
                        Object patCallback = composerIntrinsic2.rememberedValue();
                        if (changed7 || patCallback == ComposerKt.EMPTY) {
                            final Object newPatCallback = new SwitchCallback($viewModel, 27);
                            composerIntrinsic2.updateRememberedValue(newPatCallback);
                            patCallback = newPatCallback;
                        }
                        ComposeHelpers.expandableSection("拍回来", "你拍 TA 之后，TA 有时会拍回来", "TA 回你话的时候，偶尔会拍你一下，聊天里多一行“TA 拍了拍我”，手机震一下。你拍 TA 时的直接回复不依赖这个开关；这里控制的是 TA 能不能主动拍回来。", capability4, (SuspendFunction1) patCallback, composerIntrinsic2, 54);
                    }
                } else {
                    composerIntrinsic2.skipCurrentGroup();
                }
                // Both branches return Unit.INSTANCE whether they drew or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
