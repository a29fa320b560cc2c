/*
 * Composable body behind three screens, chosen by the kind fixed in each constructor. Kind 0 shows
 * a coin-balance card with optional sections, kind 1 shows the content for editing a chat message
 * before it is resent, and kind 2 hands its stored values to Sentinels.render. The Object fields
 * hold a different type for each kind, so apply casts them back according to kind. Kinds 0 and 1
 * share one pattern: start a reusable layout node, create or reuse it, fill its style, local
 * scope, key hash and modifier slots, emit the children, then close the node with endGroup(true).
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentRenderer implements BinaryFunction {
    /**
     * Set to 0, 1 or 2 by the constructor used; apply's default branch handles 2.
     */
    public final int kind;
    /**
     * Holds a ScreenContentState, a ChatMessage or a Sentinels, depending on kind.
     */
    public final Object state;
    public final boolean expanded;
    public final Object callback;
    /**
     * Holds a MutableState for kind 0, the editable text for kind 1 and the ScreenPadding for kind
     * 2.
     */
    public final Object options;
    /**
     * Holds the BinaryFunction for kind 0, the hint string for kind 1 and the ChatSettings2 for
     * kind 2.
     */
    public final Object continuation;

    public ScreenContentRenderer(ScreenContentState screenContentState, boolean expanded, SuspendFunction1 suspendFunction1, MutableState mutableState, BinaryFunction binaryFunction) {
        this.kind = 0;
        this.state = screenContentState;
        this.expanded = expanded;
        this.callback = suspendFunction1;
        this.options = mutableState;
        this.continuation = binaryFunction;
    }

    public ScreenContentRenderer(ChatMessage chatMessage, boolean expanded, String text, SuspendFunction1 suspendFunction1, String hint) {
        this.kind = 1;
        this.state = chatMessage;
        this.expanded = expanded;
        this.callback = suspendFunction1;
        this.options = text;
        this.continuation = hint;
    }

    /**
     * The trailing int argument is not stored.
     */
    public ScreenContentRenderer(Sentinels sentinels, boolean expanded, AnimationSpec4 animationSpec4, ScreenPadding contentPadding, ChatSettings2 chatSettings2, int i) {
        this.kind = 2;
        this.state = sentinels;
        this.expanded = expanded;
        this.callback = animationSpec4;
        this.options = contentPadding;
        this.continuation = chatSettings2;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int kind = this.kind;
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        Padding defaultPadding = Padding.NONE;
        boolean expanded = this.expanded;
        Unit unit = Unit.INSTANCE;
        Object continuation = this.continuation;
        Object options = this.options;
        Object callback = this.callback;
        Object state = this.state;

        switch (kind) {
            case 0:
                ScreenContentState screenContentState = (ScreenContentState) state;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) callback;
                MutableState mutableState = (MutableState) options;
                BinaryFunction binaryFunction = (BinaryFunction) continuation;
                Composer composer = (Composer) composerArg;
                int i = ((Integer) changedArg).intValue();
                // When shouldExecute says there is no need to recompose, skipToGroupEnd keeps the
                // previous output for the whole card.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Kind 0 builds its card style with 9.0f, where kind 1 uses 12.0f with the
                    // same top alignment.
                    StyleHolder styleHolder = ContentStyles.resolveStyle(new CardStyle(9.0f, true, new ColorTransferFunction(3)), DisplayHelper.VERTICAL_TOP, composer, 6);
                    // Hash of the composer's position key, written into the SLOT_VERSION slot
                    // below.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode localScope = composer.currentCompositionLocalScope();
                    Modifier2 modifier = UiComposables.applyModifierScoped(composer, defaultPadding);
                    ComposeNode2.defaults.getClass();
                    composer.startReusableNode();
                    // On first insertion a new node is built from LayoutNode.CONSTRUCTOR; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Slots are filled only after the node exists. init runs between the version
                    // slot and the modifier slot, and this order is kept as shown.
                    ComposerSetter.set(DisplayHelper.SLOT_BACKGROUND, composer, styleHolder);
                    ComposerSetter.set(DisplayHelper.SLOT_LOCAL_STATE, composer, localScope);
                    Integer keyHash = Integer.valueOf(hashCode);
                    ComposerSetter.set(DisplayHelper.SLOT_VERSION, composer, keyHash);
                    ComposerSetter.init(composer);
                    ComposerSetter.set(DisplayHelper.SLOT_MODIFIER, composer, modifier);

                    // Shows the formatted balance, followed by the star-coin label and the footer
                    // text on a new line.
                    ActionButton.show(
                            ChangedBits.formatText(AnimationSpecs.formatValue(screenContentState.balance), " 星币\n", screenContentState.footer), null,
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    Object empty = ComposerKt.EMPTY;
                    // The primary section appears only while expanded and the secondary sections
                    // below only while collapsed, so the two are never shown together.
                    if (expanded && screenContentState.primaryVisible) {
                        composer.startReplaceableGroup(899532756);
                        // Using | rather than || makes all three changed calls run on every pass,
                        // so the number of calls stays fixed.
                        boolean changed = composer.changed(mutableState) | composer.changed(screenContentState) | composer.changed(suspendFunction1);
                        Object rememberedValue = composer.rememberedValue();
                        // The lambda is rebuilt only when an input changed or nothing has been
                        // remembered yet; otherwise the section keeps receiving the same instance
                        // across recompositions.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ContentLambda(screenContentState, suspendFunction1, mutableState, 13);
                            composer.updateRememberedValue(rememberedValue);
                        }

                        ListUtils2.showSection((ValueSupplier) rememberedValue, null, false, null, null, null, null, null, SharedUtils.ElevationCache, composer, 805306368, 510);

                        composer.endGroup(false);
                    } else {
                        // The empty group in this branch keeps a group at this point whichever
                        // branch runs.
                        composer.startReplaceableGroup(899716307);
                        composer.endGroup(false);
                    }

                    // Example: with expanded false and secondaryVisible true, the else branch runs
                    // and shows one section plus a footer. With expanded true, only the empty
                    // group is emitted.
                    if (expanded || !screenContentState.secondaryVisible) {
                        composer.startReplaceableGroup(900188499);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(899786801);
                        boolean changed2 = composer.changed(mutableState) | composer.changed(screenContentState) | composer.changed(binaryFunction);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // ActionLambda kinds 0 and 1 capture the same three values. The
                            // section gets kind 0 and the footer kind 1, and each is remembered in
                            // its own slot.
                            rememberedValue2 = new ActionLambda(screenContentState, mutableState, binaryFunction, 0);
                            composer.updateRememberedValue(rememberedValue2);
                        }

                        ListUtils2.showSection((ValueSupplier) rememberedValue2, null, false, null, null, null, null, null, SharedUtils.RippleCache, composer, 805306368, 510);

                        boolean changed3 = composer.changed(mutableState) | composer.changed(screenContentState) | composer.changed(binaryFunction);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new ActionLambda(screenContentState, mutableState, binaryFunction, 1);
                            composer.updateRememberedValue(rememberedValue3);
                        }

                        ListUtils2.showFooter((ValueSupplier) rememberedValue3, null, false, null, null, null, SharedUtils.OutlineCache, composer, 805306368, 510);

                        composer.endGroup(false);
                    }

                    // Closes the reusable node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            case 1:
                ChatMessage chatMessage = (ChatMessage) state;
                String text = (String) options;
                SuspendFunction1 suspendFunction1b = (SuspendFunction1) callback;
                String hint = (String) continuation;
                Composer composer2 = (Composer) composerArg;
                int i2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    // This is the only kind that builds its own modifier, a size modifier given 0
                    // and 400 and combined with remembered bounds, instead of using Padding.NONE
                    // directly.
                    Modifier2 modifier2 = ComposeLayout.withBounds(Colors.sizeModifier(defaultPadding, 0.0f, 400.0f, 1), ComposeLayout.rememberBounds(composer2), true);
                    StyleHolder styleHolder2 = ContentStyles.resolveStyle(new CardStyle(12.0f, true, new ColorTransferFunction(3)), DisplayHelper.VERTICAL_TOP, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
                    ComposeNode localScope2 = composer2.currentCompositionLocalScope();
                    Modifier2 modifier3b = UiComposables.applyModifierScoped(composer2, modifier2);
                    ComposeNode2.defaults.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(DisplayHelper.SLOT_BACKGROUND, composer2, styleHolder2);
                    ComposerSetter.set(DisplayHelper.SLOT_LOCAL_STATE, composer2, localScope2);
                    Integer keyHash2 = Integer.valueOf(hashCode2);
                    ComposerSetter.set(DisplayHelper.SLOT_VERSION, composer2, keyHash2);
                    ComposerSetter.init(composer2);
                    ComposerSetter.set(DisplayHelper.SLOT_MODIFIER, composer2, modifier3b);

                    // Fixed note explaining that editing restarts the conversation from this
                    // message, that the AI answers again, and that the full original conversation
                    // stays in the chat history.
                    ActionButton.show("修改后从这条消息重新继续，AI 会重新回答。原来的完整对话保留在聊天记录里。", null, 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);

                    TimedSelector codec = MessageListCodec.json;
                    // The image count comes from decoding the stored attachments of the message.
                    int size = MessageListCodec.decodeList(chatMessage.attachments).size();
                    if (size > 0) {
                        composer2.startReplaceableGroup(511686767);
                        // Example: three attachments produce a notice that this message's 3 images
                        // will be sent again.
                        ActionButton.show("这条消息的 " + size + " 张图片会一起重新发送。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startReplaceableGroup(-1317545770);
                    }
                    composer2.endGroup(false);

                    // The edit field shows text and reports edits through the SuspendFunction1;
                    // expanded is negated before being passed in.
                    AppUiUtils.TextFieldWithDecorations(text, suspendFunction1b, Colors.alpha(defaultPadding, 1.0f), !expanded, null, Nullable.NONE, null, null,
                            null, false, null, null, null, false, 8, 3, null, null, composer2, 1573248, 905969664, 7602096);

                    // The hint line is optional; a null hint emits only the empty group.
                    if (hint != null) {
                        composer2.startReplaceableGroup(511697497);
                        ActionButton.show(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startReplaceableGroup(-1317234282);
                    }
                    composer2.endGroup(false);

                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            default:
                Sentinels sentinels = (Sentinels) state;
                AnimationSpec4 animationSpec4 = (AnimationSpec4) callback;
                ScreenPadding contentPadding = (ScreenPadding) options;
                ChatSettings2 chatSettings2 = (ChatSettings2) continuation;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only null-checked here; the changed bits passed on come from a
                // fixed value run through updateChangedFlags.
                int changedBits = ComposeFactory.updateChangedFlags(114822145);
                sentinels.render(expanded, animationSpec4, contentPadding, chatSettings2, composer3, changedBits);
                return unit;
        }
    }
}
