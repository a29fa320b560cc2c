package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

/**
 * Composable building blocks for chat bubbles. Each function opens a restart group and skips its
 * body when its parameter slots report no change. On exit it stores a restarter holding the same
 * arguments, so the function can be rerun on its own.
 */
public abstract class ChatMentionContent {
    public static final ProvidableLocal LocalNestedBubble;
    public static final ProvidableLocal LocalSecondaryBubble;
    public static final float LargeGap;
    public static final float MediumGap;
    public static final float SmallGap;
    public static final float TinyGap;
    public static final float WideGap;

    public static final void renderMessageItem(ChatMessage message, String display, boolean isUser, Function1 onOptionClick, Composer composer2, int $changed) {
        String iconKey = message.iconKey;
        composer2.startRestartGroup(-1010966075);
        int $dirty = $changed | (composer2.changed(message) ? 4 : 2) | (composer2.changed(display) ? 32 : 16) | (composer2.changedBoolean(isUser) ? 256 : 128) | (composer2.changedInstance(onOptionClick) ? 2048 : 1024);
        RestartScope endRestartGroup;
        MessageItemRestarter block;
        // Each parameter owns a 3-bit slot starting at bit 1, where 2 (shifted into the slot)
        // means unchanged and 4 means changed. 0x493 picks bit 0 plus the unchanged bit of the
        // four slots, so the body is skipped only when the masked value equals 1170 (0x492).
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            boolean keyChanged = composer2.changed(iconKey);
            Object rememberedValue = composer2.rememberedValue();
            // The icon lookup is kept in the slot table and redone only on first composition or
            // when iconKey changes.
            if (keyChanged || rememberedValue == ComposerState.EMPTY) {
                IconRegistry imageSource = IconCatalog.REGISTRY;
                rememberedValue = IconCatalog.find(iconKey);
                composer2.updateRememberedValue(rememberedValue);
            }
            IconEntry dotaIcon = (IconEntry) rememberedValue;
            // An unknown iconKey renders nothing. The restart group is closed and the function
            // returns before any bubble is emitted, but a restarter is still registered so the
            // function can be rerun with the same arguments.
            if (dotaIcon == null) {
                endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    block = new MessageItemRestarter(message, display, isUser, onOptionClick, $changed, 0);
                    endRestartGroup.restartBlock = block;
                    return;
                }
                return;
            }
            // A blank display name falls back to the fixed label "TA".
            String name = TextExtensions.isBlank(display) ? "TA" : display;
            // When a value is provided for LocalNestedBubble, the bubble is indented by SmallGap.
            // Otherwise the start padding is zero.
            float startPadding = composer2.consume(ChatMentionContent.LocalNestedBubble) != null ? SmallGap : 0.0f;
            BubbleSurface.render(SizeModifiers.maxWidth(PaddingModifiers.paddingEach(EmptyModifier.INSTANCE, startPadding, 0.0f, 0.0f, 0.0f, 14), bubbleMaxWidth(composer2), 1), null, palette.messageBubbleColor(), new DpValue(20.0f),
                    new EdgePadding(16.0f, 14.0f, 16.0f, 14.0f), ComposeHelpers.composableLambda(-1828156737, new BubbleContent(dotaIcon, palette, name, isUser, onOptionClick), composer2), composer2,
                    221184, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        // When the composer returns no scope, there is nothing to register.
        endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new MessageItemRestarter(message, display, isUser, onOptionClick, $changed, 1);
        endRestartGroup.restartBlock = block;
    }

    /**
     * Collapsible list of results. A header bubble toggles the expanded flag. When expanded, each
     * message is shown as an option whose click passes that message to onOptionClick.
     */
    public static final void renderMessageList(String label, List messages, Function1 onOptionClick, Composer composer2, int $changed) {
        composer2.startRestartGroup(-65888016);
        int $dirty = $changed | (composer2.changedInstance(label) ? 4 : 2) | (composer2.changed(messages) ? 32 : 16);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            float startPadding = composer2.consume(ChatMentionContent.LocalNestedBubble) != null ? SmallGap : 0.0f;
            // label is the only saveable input, so the expanded flag resets whenever label changes
            // and survives changes to messages.
            Object[] inputs = {label};
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerState.EMPTY;
            // The initial-value factory is created once and reused, so rememberSaveable receives
            // the same instance on every pass.
            if (rememberedValue == empty) {
                rememberedValue = new InitialStateFactory(6);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState expanded$delegate = (MutableState) Saveables.rememberSaveable(inputs, (Function0) rememberedValue, composer2, 48);
            // true when any message reports a failed or erroneous result
            boolean hasFailure;
            // The labeled break stops the scan at the first matching message. An empty list leaves
            // hasFailure false, and a null resultText is tested as "". Both the prefix and the
            // substring checks are case-sensitive.
            search: {
                if (!messages.isEmpty()) {
                    Iterator it = messages.iterator();
                    while (it.hasNext()) {
                        String resultText = ((ChatMessage) it.next()).resultText;
                        if (resultText == null) {
                            resultText = "";
                        }
                        if (TextExtensions.startsWith(resultText, "没成：", false) || StringPrefix.contains(resultText, "出错了", false)) {
                            hasFailure = true;
                            break search;
                        }
                    }
                }
                hasFailure = false;
            }
            // Dark palettes use a fixed ARGB tint. Other palettes use Colors.FALLBACK.
            long tint = palette.dark ? UiKit.colorOf(4280690218L) : Colors.FALLBACK;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(base, 1.0f), startPadding, 0.0f, 0.0f, 0.0f, 14);
            ColumnPolicy verticalGap = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment(3)), LayoutConstants.LIST_ALIGNMENT, composer2, 6);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            // The node is reused on recomposition and only created while inserting. The setters
            // that follow run before any child is emitted, and end(true) closes the node.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, verticalGap);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            Modifier bubbleModifier = SizeModifiers.maxWidth(base, bubbleMaxWidth(composer2), 1);
            boolean stateChanged = composer2.changed(expanded$delegate);
            Object rememberedValue2 = composer2.rememberedValue();
            // The toggle action is rebuilt only when the state object changes, so the clickable
            // keeps the same lambda across recompositions.
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(expanded$delegate, 10);
                composer2.updateRememberedValue(rememberedValue2);
            }
            BubbleSurface.render(ComposeHelpers.clickable(bubbleModifier, null, null, false, null, null, (Function0) rememberedValue2, 28), null, palette.cardColor, new DpValue(14.0f),
                    new EdgePadding(8.0f, 5.0f, 10.0f, 5.0f), ComposeHelpers.composableLambda(1525414496, new MessageListHeader(messages, palette, hasFailure, tint, expanded$delegate), composer2), composer2, 196608,
                    2);
            // The two branches open replace groups with different keys, so the composer can tell
            // the expanded and collapsed content apart when the flag flips.
            if ((Boolean) expanded$delegate.getValue()) {
                composer2.startReplaceGroup(-1833287149);
                for (ChatMessage opt : (List<ChatMessage>) messages) {
                    String optionText = opt.resultText;
                    if (optionText == null) {
                        optionText = "";
                    }
                    ImageVector icon = OptionIcons.defaultIcon();
                    // Applies the same failure test as the header scan, per option, so each failed
                    // result is styled as an error.
                    boolean isFailureOption = TextExtensions.startsWith(optionText, "没成：", false) || StringPrefix.contains(optionText, "出错了", false);
                    boolean optChanged = composer2.changedInstance(opt);
                    Object rememberedValue3 = composer2.rememberedValue();
                    // One click action per option, rebuilt only when the message instance changes.
                    if (optChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new OptionClickAction(23, onOptionClick, opt);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // $default 12 (4 | 8) marks selected and isTip as omitted, so both resolve to
                    // false inside renderSelectableOption whatever is passed here.
                    renderSelectableOption(optionText, icon, false, false, isFailureOption, (Function0) rememberedValue3, composer2, 0, 12);
                }
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1833063236);
                composer2.end(false);
            }
            // Closes the column node opened above.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new MessageListRestarter(label, messages, onOptionClick, $changed, 12);
    }

    /**
     * Renders one option row inside a card bubble. $default bits 4, 8, 0x10 and 0x20 mark
     * selected, isTip, isError and onClick as omitted. An omitted argument gets a fixed slot value
     * in $dirty and is replaced by false or null before rendering.
     */
    public static final void renderSelectableOption(String text, ImageVector icon, boolean selected, boolean isTip, boolean isError, Function0 onClick, Composer composer2, int $changed, int $default) {
        composer2.startRestartGroup(-1730780539);
        int $dirty = (composer2.changed(text) ? 4 : 2) | $changed | (composer2.changed(icon) ? 32 : 16);
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedBoolean(selected) ? 256 : 128;
        }
        int tipDefault = $default & 8;
        if (tipDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer2.changedBoolean(isTip) ? 2048 : 1024;
        }
        int errorDefault = $default & 0x10;
        int $dirty2;
        if (errorDefault != 0) {
            $dirty2 = $dirty | 0x6000;
        } else {
            $dirty2 = $dirty | (composer2.changedBoolean(isError) ? 16384 : 8192);
        }
        int clickDefault = $default & 0x20;
        int $dirty3;
        Function0 function0;
        if (clickDefault != 0) {
            $dirty3 = $dirty2 | 0x30000;
            function0 = onClick;
        } else {
            function0 = onClick;
            $dirty3 = $dirty2 | (composer2.changedInstance(onClick) ? 131072 : 65536);
        }
        // 0x12493 picks bit 0 and the unchanged bit of all six slots. Skipping needs it to equal
        // 74898 (0x12492).
        if (composer2.shouldExecute($dirty3 & 1, (0x12493 & $dirty3) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (tipDefault != 0) {
                isTip = false;
            }
            if (errorDefault != 0) {
                isError = false;
            }
            if (clickDefault != 0) {
                function0 = null;
            }
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            float tipIndent;
            if (composer2.consume(LocalNestedBubble) != null) {
                tipIndent = ChatMentionContent.SmallGap;
            } else {
                tipIndent = 0.0f;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A tip row moves the nested indent from the start edge to the end edge, and its box
            // uses TIP_ALIGNMENT instead of OPTION_ALIGNMENT.
            Modifier modifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(base, 1.0f), isTip ? 0.0f : tipIndent, 0.0f, isTip ? tipIndent : 0.0f, 0.0f, 10);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(isTip ? LayoutConstants.TIP_ALIGNMENT : LayoutConstants.OPTION_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            BubbleSurface.render(SizeModifiers.maxWidth(base, bubbleMaxWidth(composer2), 1), null, palette.cardColor, new DpValue(14.0f), new EdgePadding(10.0f, 6.0f, 12.0f, 6.0f),
                    ComposeHelpers.composableLambda(-404562427, new OptionContent(function0, isError, icon, palette, selected, text), composer2), composer2, 196608, 2);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new OptionRestarter(text, icon, selected, isTip, isError, function0, $changed, $default);
    }

    /**
     * Wraps renderLabeledCard in a full-width box, indented by SmallGap when nested.
     */
    public static final void renderLabeledRow(String label, Long startTime, Object payload, Composer composer2, int $changed) {
        composer2.startRestartGroup(1393053130);
        int $dirty = (composer2.changed(label) ? 4 : 2) | $changed | (composer2.changed(startTime) ? 32 : 16);
        // payload is compared only when the caller left its slot bits (0x180) empty. Otherwise the
        // caller's bits are kept.
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(payload) ? 256 : 128;
        }
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            float titleGap = composer2.consume(LocalNestedBubble) != null ? SmallGap : 0.0f;
            Modifier modifier2 = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), titleGap, 0.0f, 0.0f, 0.0f, 14);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.LABEL_ROW_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier2);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            // 0x3fe keeps the three parameter slots (bits 1 to 9) and clears bit 0, which this
            // function passes as the first argument of shouldExecute. That bit of this call is not
            // passed on.
            renderLabeledCard(label, startTime, payload, composer2, $dirty & 0x3fe);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new LabeledRowRestarter(label, startTime, payload, $changed, 0);
    }

    /**
     * Clickable card whose expanded flag is saved per payload, so a different payload starts again
     * from the initial state.
     */
    public static final void renderLabeledCard(String label, Long startTime, Object payload, Composer composer2, int $changed) {
        composer2.startRestartGroup(433782151);
        int $dirty = (composer2.changed(label) ? 4 : 2) | $changed | (composer2.changed(startTime) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(payload) ? 256 : 128;
        }
        boolean noData = false;
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            Object[] inputs = {payload};
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new InitialStateFactory(7);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState expanded$delegate = (MutableState) Saveables.rememberSaveable(inputs, (Function0) rememberedValue, composer2, 48);
            // A null startTime sets noData for the card content.
            if (startTime == null) {
                noData = true;
            }
            Modifier modifier = SizeModifiers.maxWidth(EmptyModifier.INSTANCE, bubbleMaxWidth(composer2), 1);
            boolean stateChanged = composer2.changed(expanded$delegate);
            Object rememberedValue2 = composer2.rememberedValue();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(expanded$delegate, 14);
                composer2.updateRememberedValue(rememberedValue2);
            }
            BubbleSurface.render(ComposeHelpers.clickable(modifier, null, null, false, null, null, (Function0) rememberedValue2, 28), null, palette.cardColor, new DpValue(14.0f),
                    new EdgePadding(10.0f, 6.0f, 12.0f, 6.0f), ComposeHelpers.composableLambda(-1090871807, new BubbleContent(label, palette, noData, startTime, expanded$delegate), composer2), composer2, 196608,
                    2);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new LabeledRowRestarter(label, startTime, payload, $changed, 1);
    }

    public static final void writeToggle(MutableState up, boolean value) {
        up.setValue(value);
    }

    public static final void writeFlag(MutableState up, boolean value) {
        up.setValue(value);
    }

    /**
     * Unchecked cast. A state holding something other than a List fails with ClassCastException.
     */
    public static final List readList(MutableState up) {
        return (List) up.getValue();
    }

    public static final List readEntries(MutableState mutableState$iv) {
        return (List) mutableState$iv.getValue();
    }

    /**
     * Three pulsing dots. With no parameters, the body runs only when $changed is nonzero.
     */
    public static final void renderTypingIndicator(int $changed, Composer composer2) {
        composer2.startRestartGroup(-708869537);
        if (composer2.shouldExecute($changed & 1, $changed != 0)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            InfiniteTransition infinite = Animations.rememberInfiniteTransition("typing", composer2, 0);
            SpacedArrangement hStack = new SpacedArrangement(5.0f, true, new ArrangementAlignment(3));
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = PaddingModifiers.paddingAxes(base, 0.0f, 8.0f, 1);
            RowPolicy rowMeasurement = RowLayout.measurePolicy(hStack, LayoutConstants.TYPING_ROW_ALIGNMENT, composer2, 6);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams$iv = composer2.currentLocals();
            Modifier combined$iv$iv = ModifierMaterializer.materialize(composer2, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, rowMeasurement);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams$iv);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, combined$iv$iv);
            // The fixed three-iteration loop sits in its own replace group.
            composer2.startReplaceGroup(1602841212);
            int index = 0;
            while (index < 3) {
                // each dot pulses with a staggered delay
                RepeatableSpec pulseSpec = AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(520, index * 160, null, 4), RepeatMode.Reverse, 4);
                String dotLabel = Strings.indexed("dot", index);
                AnimatedValue pulse = Animations.animateFloat(infinite, 0.25f, 1.0f, pulseSpec, dotLabel, composer2, 4536, 0);
                BoxLayout.box(UiKit.background(AlphaModifiers.alpha(SizeModifiers.size(base, 7.0f), ((Number) pulse.state.getValue()).floatValue()), palette.accentColor, CircleShapes.INSTANCE), composer2, 0);
                index++;
            }
            composer2.end(false);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new TypingRestarter($changed, 15);
    }

    public static final void renderTruncatedText(String display, String waFullText, Composer composer2, int $changed) {
        String fullText = waFullText;
        composer2.startRestartGroup(-415356610);
        int $dirty = $changed | (composer2.changed(waFullText) ? 32 : 16);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            Clipboard clipboard = (Clipboard) composer2.consume(PlatformLocals.CLIPBOARD);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerState.EMPTY;
            // The coroutine scope is created once for this slot and reused by later copy actions.
            if (rememberedValue == empty) {
                rememberedValue = CoroutineScopes.create(composer2);
                composer2.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            // only the first 20000 characters are shown; copying still takes the full text
            String displayFullText = waFullText.length() > 20000
                    ? TextExtensions.take(20000, waFullText)
                    .concat("\n…（太长，这里只显示前 20000 字，复制的是全文）")
                    : fullText;
            Modifier modifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
            RowAlignment bottomStart = LayoutConstants.TEXT_ROW_ALIGNMENT;
            RowPolicy expandedBoxAlign = RowLayout.measurePolicy(Arrangements.SPREAD, bottomStart, composer2, 54);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, expandedBoxAlign);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            TextComponent.render(display, null, palette.secondaryTextColor, TextUnits.sp(12), FontWeights.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0,
                    262058);
            // ($dirty & 0x70) == 32 means the waFullText slot reported a change. That, or a new
            // scope or clipboard instance, rebuilds the copy action.
            boolean invalid$iv = composer2.changedInstance(scope) | composer2.changedInstance(clipboard) | ($dirty & 0x70) == 32;
            Object rememberedValue2 = composer2.rememberedValue();
            if (invalid$iv || rememberedValue2 == empty) {
                CopyTextAction copyAction = new CopyTextAction(scope, clipboard, display, waFullText, 2);
                composer2.updateRememberedValue(copyAction);
                rememberedValue2 = copyAction;
            }
            IconButtons.iconButton((Function0) rememberedValue2, null, false, null, null, null, StaticContents.COPY_BUTTON_CONTENT, composer2, 805306368, 510);
            // Closes the row holding the label and copy button first, so the selectable text is
            // emitted as a sibling of that row, not inside it.
            composer2.end(true);
            SelectionArea.render(null, ComposeHelpers.composableLambda(-1460703429, new TruncatedTextContent(palette, displayFullText, 0), composer2), composer2, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new TwoArgRestarter($changed, 8, display, waFullText);
    }

    /**
     * Unboxes the state value. A null or non-Boolean value throws here, and the same holds for the
     * other Boolean readers.
     */
    public static final boolean readToggle(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final boolean readVisible(MutableState mutableState$iv) {
        return (Boolean) mutableState$iv.getValue();
    }

    public static final boolean readSelected(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final PlayerState readPayload(MutableState mutableState$iv) {
        return (PlayerState) mutableState$iv.getValue();
    }

    public static final boolean readExpanded(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final boolean readShowing(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final void renderDurationBadge(long startTime, Composer composer2, int $changed) {
        composer2.startRestartGroup(1725716028);
        int $dirty = (composer2.changedLong(startTime) ? 4 : 2) | $changed;
        // With a single slot, mask 3 covers bit 0 and that slot's unchanged bit, so skipping needs
        // exactly 2.
        if (composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            Modifier modifier = PaddingModifiers.paddingAxes(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 6.0f, 1);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.BADGE_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            BubbleSurface.render(null, null, palette.badgeColor, PillShape.INSTANCE, new EdgePadding(12.0f, 4.0f, 12.0f, 4.0f), ComposeHelpers.composableLambda(2076854972, new DurationBadgeContent(startTime, palette), composer2),
                    composer2, 224256, 3);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new DurationBadgeRestarter($changed, startTime);
    }

    /**
     * Alert dialog whose dismiss request and button both call onCancel. adviceTabs feeds the two
     * text slots.
     */
    public static final void renderActionPanel(DialogSpec adviceTabs, Function0 onCancel, Composer composer2, int $changed) {
        composer2.startRestartGroup(-699028710);
        int $dirty = $changed | (composer2.changed(adviceTabs) ? 4 : 2);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            UiKit.alertDialog(onCancel, ComposeHelpers.composableLambda(-1187587230, new DialogButtonContent(7, onCancel), composer2), null, null, ComposeHelpers.composableLambda(-187345818, new DialogTextContent(adviceTabs, 0), composer2),
                    ComposeHelpers.composableLambda(-1011027289, new DialogTextContent(adviceTabs, 1), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1769526, 16284);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new TwoArgRestarter($changed, 12, adviceTabs, onCancel);
    }

    public static final void renderVoiceBubble(VoiceMessage voice, boolean isUser, boolean playing, String caption, boolean highlighted, Function0 onClick, Function0 onLongClick, Long startTime, Composer composer2,
            int $changed) {
        composer2.startRestartGroup(232911234);
        int $dirty;
        // When the caller already filled the voice slot ($changed & 6 nonzero), those bits are
        // kept. Otherwise voice is compared here, by equality or by instance depending on bit 3 of
        // $changed.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer2.changed(voice) : composer2.changedInstance(voice)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.changedBoolean(isUser) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedBoolean(playing) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer2.changed(caption) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer2.changedBoolean(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        int $dirty2 = (0xc00000 & $changed) == 0 ? $dirty | (composer2.changed(startTime) ? 8388608 : 4194304) : $dirty;
        // With eight slots the mask is 0x492493, and skipping needs exactly 4793490 (0x492492):
        // every slot unchanged and bit 0 clear.
        if (composer2.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            composer2.startDefaults();
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            long bubbleColor = PlayableBubble.backgroundColor(isUser, startTime, null, composer2, 4);
            // bubble grows with the clip length, capped at one minute
            float width = Ranges.coerceIn(voice.durationMillis / 60000.0f, 0.0f, 1.0f) * 150.0f + 92.0f;
            // The flag argument repacks this call's bits for the callee. ">> 3 & 0xe" moves
            // isUser's slot (bits 4 to 6) down to slot 0, and ">> 15 & 0x380" moves startTime's
            // slot (bits 22 to 24) to slot 2, matching their positions in PlayableBubble.render.
            PlayableBubble.render(isUser, ComposeHelpers.clickableWithLongPress(SizeModifiers.widthRange(EmptyModifier.INSTANCE, width, bubbleMaxWidth(composer2)), null, onLongClick, onClick, 444), startTime, null,
                    ComposeHelpers.composableLambda(-1434706531, new VoiceBubbleContent(caption, bubbleColor, highlighted, playing, voice), composer2), composer2, $dirty2 >> 3 & 0xe | 0x6000 | $dirty2 >> 15 & 0x380,
                    8);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new VoiceBubbleRestarter(voice, isUser, playing, caption, highlighted, onClick, onLongClick, startTime, $changed);
    }
}
