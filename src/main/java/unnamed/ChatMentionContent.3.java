package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for the chat input bar: mention picker, attachment row, quote bar and send
 * controls. Also holds shared layout constants.
 */
public abstract class ChatMentionContent {
    public static final ChatLayoutSpec PrimarySpec;
    public static final ChatLayoutSpec SecondarySpec;
    public static final float ListMaxHeight;
    public static final float TabRowHeight;
    public static final float EmojiGridHeight;
    public static final float StickerGridHeight;
    public static final float MaxBubbleWidth;

    /**
     * Emits the whole input bar as one column. In order, it shows the optional quote bar, the
     * image/recording row, the mention picker, and then the input row. The composition of each
     * part depends on the change bits described below.
     */
    public static final void renderChatContent(ChatPermission permission, ChatTheme theme, String text,
            SuspendFunction1 onTextChange, boolean showMentionList, List pickerContacts, Function2 onMentionSelect,
            List images, boolean isRecording, boolean isPlayingVoice, ValueSupplier onVoiceClick,
            ComposableLambda5 voiceAmplitudes, SuspendFunction1 onToggleMenu, String sendStatusText,
            ValueSupplier onRetryClick, FocusRequester focusRequester, boolean canLoadMore, ValueSupplier onLoadMore,
            ValueSupplier onReportClick, boolean activeLlmBubble, ValueSupplier onCancelGeneration,
            SuspendFunction1 onVoiceMessage, SuspendFunction1 onRecordingChange, boolean showEmojiPicker,
            ValueSupplier onToggleEmojiPicker, ValueSupplier onInputFocused, ComposableLambda5 emojiPanelContent,
            Modifier2 modifier, Composer $composer, int $changed) {
        Alignment2 centerVertically = UiDefaults.CenterVertically;
        ComposerKey setModifier = UiDefaults.SetModifier;
        ComposerKey setCompositeKeyHash = UiDefaults.SetCompositeKeyHash;
        ComposerKey setCompositionLocals = UiDefaults.SetCompositionLocals;
        ComposerKey setMeasurePolicy = UiDefaults.SetMeasurePolicy;
        // Must be paired with the endRestartGroup at the end on every path, including the skip
        // path.
        $composer.startRestartGroup(255747742);
        int $dirty;
        // Each argument has a three-bit change slot, starting at bit 1; bit 0 of $changed is a
        // force flag. In a slot, 2 means unchanged, 4 means changed and 6 means static. When the
        // caller left a slot at 0, the composer compares the argument itself and records 4 or 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(permission) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 is the third bit of theme's slot. When it is set, theme is compared by
            // instance instead of by equality. The same rule applies to pickerContacts (0x40000)
            // and images (0x1000000).
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(theme) : $composer.changedInstance(theme)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(text) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onTextChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(showMentionList) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ((0x40000 & $changed) == 0 ? $composer.changed(pickerContacts)
                    : $composer.changedInstance(pickerContacts)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onMentionSelect) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= (($changed & 0x1000000) == 0 ? $composer.changed(images) : $composer.changedInstance(images))
                    ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(isRecording) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(isPlayingVoice) ? 536870912 : 268435456;
        }
        // $dirty1 holds arguments 10 to 19 and ignores $changed. The preset 0x30030 puts 6
        // (static) in the slots of voiceAmplitudes and focusRequester, so those two are never
        // compared.
        int $dirty1 = 0x30030 | ($composer.changedInstance(onVoiceClick) ? 4 : 2)
                | ($composer.changedInstance(onToggleMenu) ? 256 : 128)
                | ($composer.changed(sendStatusText) ? 2048 : 1024)
                | ($composer.changedInstance(onRetryClick) ? 16384 : 8192)
                | ($composer.changed(canLoadMore) ? 1048576 : 524288)
                | ($composer.changedInstance(onLoadMore) ? 8388608 : 4194304)
                | ($composer.changedInstance(onReportClick) ? 67108864 : 33554432)
                | ($composer.changed(activeLlmBubble) ? 536870912 : 268435456);
        // $dirty2 holds the last arguments. The preset 0x180030 marks onVoiceMessage and
        // emojiPanelContent as static, so the remember checks below never react to them.
        int $dirty2 = 0x180030 | (!$composer.changedInstance(onCancelGeneration) ? 2 : 4)
                | ($composer.changedInstance(onRecordingChange) ? 256 : 128)
                | ($composer.changed(showEmojiPicker) ? 2048 : 1024)
                | ($composer.changedInstance(onToggleEmojiPicker) ? 16384 : 8192)
                | ($composer.changedInstance(onInputFocused) ? 131072 : 65536)
                | ($composer.changed(modifier) ? 8388608 : 4194304);
        // The mask picks bit 0 and the low bit of every slot, and 0x12492492 means every slot is
        // unchanged or static with no force bit. Any changed slot makes these tests fail, so the
        // body runs. Otherwise the composer may skip to the group end.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378
                || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x492493) != 4793490)) {
            CallContext colors = (CallContext) $composer.consume(ChatThemeLocals.LocalColors);
            AppGraph appGraph = ComposeNode.currentAppGraph($composer);
            boolean hasContent;
            // Blank text with no images means there is nothing to send. This decides between the
            // send, stop and no button below.
            if (TextUtils3.isBlank(text) && images.isEmpty()) {
                hasContent = false;
            } else {
                hasContent = true;
            }
            int atIndex;
            if (showMentionList) {
                // The later of ASCII '@' and full-width '＠' wins. A -1 from one search loses to
                // any real index. For "hi @bob ＠al" this gives 8, and the query becomes "al".
                atIndex = Math.max(TextUtils3.lastIndexOf(text, '@', 0, 6), TextUtils3.lastIndexOf(text, '＠', 0, 6));
            } else {
                atIndex = -1;
            }
            String mentionQuery;
            if (atIndex >= 0) {
                // The query runs from the '@' to the end of the text, so only a mention still
                // being typed at the end is matched.
                mentionQuery = text.substring(atIndex + 1);
            } else {
                mentionQuery = "";
            }
            // The picker stays open only while the text after '@' has no whitespace or punctuation
            boolean isSelecting = false;
            if (atIndex >= 0) {
                isSelecting = true;
                for (int index = 0; index < mentionQuery.length(); index++) {
                    char ch = mentionQuery.charAt(index);
                    // Whitespace, or ASCII or full-width punctuation after the '@', ends the
                    // mention. "@bo b" stops selecting, while "@bob" keeps going.
                    if (PlayerUiUtils.isWhitespace(ch) || TextUtils3.containsChar("，。！？,.!?；;：:", ch)) {
                        isSelecting = false;
                        break;
                    }
                }
            }
            String mentionKeyword;
            if (isSelecting) {
                mentionKeyword = TextUtils3.trim(mentionQuery).toString();
            } else {
                mentionKeyword = "";
            }
            List matchedContacts;
            if (isSelecting) {
                ArrayList filtered = new ArrayList<>();
                matchedContacts = filtered;
                Iterator iterator = pickerContacts.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ContactItem contact = (ContactItem) next;
                    // A bare '@' gives an empty keyword, which lists every contact.
                    if (mentionKeyword.length() == 0 || TextUtils3.contains(contact.nickname, mentionKeyword, true)) {
                        filtered.add(next);
                    }
                }
            } else {
                // Shared empty list for the non-selecting case. Nothing may be added to it.
                matchedContacts = ApiKeyProvider.EMPTY_LIST;
            }
            Modifier2 paddedModifier = PaddingModifiers.paddingSymmetricDefault(Colors.fillMaxWidth(modifier), 12.0F,
                    0.0F, 2);
            // This value sets the bar's minimum height, the height of the side buttons and the
            // size of the voice and send boxes. Changing it resizes the whole row.
            float barSize = MaxBubbleWidth;
            Modifier2 barModifier = Colors.heightInDefault(paddedModifier, barSize, 0.0F, 2);
            BorderBrush borderBrush = colors.borderBrush();
            long accentColor = colors.accent;
            long contentColor = colors.content;
            Modifier2 borderedModifier = AppComponent.border(barModifier, permission, borderBrush,
                    new Size(barSize / 2.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(BoxAlignment.Top, UiDefaults.Start,
                    $composer, 0);
            int compositeKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize($composer, borderedModifier);
            // Every node follows this order: start, create on first composition or reuse, set
            // measure policy, locals, key hash and modifier, emit the children, then endNode. Each
            // startReusableNode needs exactly one endNode.
            $composer.startReusableNode();
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            // Inserting is true only on first composition. Later passes reuse the node already in
            // the slot table.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, localMap);
            HashUtils.applyCompositeKeyHash(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, materialized);
            // Each branch opens a group with its own key, and the group is closed right after. The
            // slot table then keeps the same shape whichever branch runs.
            if (isPlayingVoice) {
                $composer.startReplaceGroup(1291973695);
                voiceAmplitudes.invoke($composer, 6);
            } else {
                $composer.startReplaceGroup(1396489454);
            }
            $composer.endReplaceGroup();
            if (showEmojiPicker) {
                $composer.startReplaceGroup(1291974844);
                emojiPanelContent.invoke($composer, 6);
            } else {
                $composer.startReplaceGroup(1396522190);
            }
            $composer.endReplaceGroup();
            HorizontalArrangement startArrangement = BoxAlignment.Start;
            Padding base = Padding.EMPTY;
            // The quote bar exists only while sendStatusText is non-null. Its close icon calls
            // onRetryClick.
            if (sendStatusText != null) {
                $composer.startReplaceGroup(1396585399);
                Modifier2 quoteModifier = PaddingModifiers.paddingDefault(
                        SurfaceLayout.backgroundShaped(
                                PaddingModifiers.paddingDefault(Colors.fillMaxWidth(base), 16.0F, 8.0F, 8.0F, 0.0F, 8),
                                BlackColor.withAlpha(0.06F, contentColor), Dimens.rounded(10.0F)),
                        10.0F, 6.0F, 0.0F, 6.0F, 4);
                RowPolicy quotePolicy = BoxLayoutFactory.rowMeasurePolicy(startArrangement, centerVertically,
                        $composer, 48);
                int quoteKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap quoteLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 quoteMaterialized = ModifierMaterializer.materialize($composer, quoteModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, quotePolicy);
                ComposeSlots.set(setCompositionLocals, $composer, quoteLocals);
                HashUtils.applyCompositeKeyHash(quoteKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, quoteMaterialized);
                long hintColor = colors.hint;
                long quoteFontSize = ColorOps.sp(13);
                // sendStatusText's slot (bits 10–12 of $dirty1) is shifted down into the first
                // slot of the text call. The text can then skip when the status string is
                // unchanged.
                DialogHelper.text(sendStatusText, new WeightModifier(1.0F, true), hintColor, quoteFontSize, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, $composer, $dirty1 >> 9 & 0xe | 0x6000, 24960,
                        241640);
                Modifier2 closeModifier = AppComponent.clickableDefault(
                        PaddingModifiers.clip(Colors.size(base, 28.0F), Dimens.CIRCLE), false, null, null,
                        onRetryClick, 15);
                BoxMeasurePolicy closePolicy = ButtonRenderer.boxMeasurePolicy(UiDefaults.Center, false);
                int closeKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap closeLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 closeMaterialized = ModifierMaterializer.materialize($composer, closeModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, closePolicy);
                ComposeSlots.set(setCompositionLocals, $composer, closeLocals);
                HashUtils.applyCompositeKeyHash(closeKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, closeMaterialized);
                ImageVector closeIcon = ComposeLayout.closeIcon();
                long closeTint = colors.hint;
                ComposeUtils.icon(closeIcon, "不引用了", Colors.size(base, 16.0F), closeTint, $composer, 432, 0);
                // The first endNode closes the close-button box, and the second closes the quote
                // row.
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1397683822);
                $composer.endReplaceGroup();
            }
            boolean empty = images.isEmpty();
            // rememberedValue returns this marker on first composition, so a value is created then
            // even when nothing reports changed.
            Object emptyMarker = ComposerState.EMPTY;
            // The row appears when there are images or a recording is active. Recording adds a
            // 64-unit placeholder tile after the images.
            if (empty && !isRecording) {
                $composer.startReplaceGroup(1398291918);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1397752797);
                Modifier2 imagesModifier = PaddingModifiers.paddingDefault(
                        ComposeLayout.horizontalScroll(base, ComposeLayout.rememberScrollState($composer)), 10.0F,
                        10.0F, 10.0F, 0.0F, 8);
                RowPolicy imagesPolicy = BoxLayoutFactory.rowMeasurePolicy(
                        new CardStyle(8.0F, true, new ColorTransferFunction(3)), UiDefaults.Top, $composer, 6);
                int imagesKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap imagesLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 imagesMaterialized = ModifierMaterializer.materialize($composer, imagesModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, imagesPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, imagesLocals);
                HashUtils.applyCompositeKeyHash(imagesKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, imagesMaterialized);
                $composer.startReplaceGroup(-931832615);
                // Images are not keyed, so remembered callbacks match by position in the list. The
                // changedInstance(image) check above repairs a slot when the list shifts.
                for (MessageImage image : (List<MessageImage>) images) {
                    File file = appGraph.imageStore.fileOf(image.path);
                    // 0x380 is onToggleMenu's slot, and 256 means changed. The remembered click is
                    // rebuilt when that callback changes or when a different image object takes
                    // this position.
                    boolean invalid = ($dirty1 & 0x380) == 256 | $composer.changedInstance(image);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new BoundCallback(19, onToggleMenu, image);
                        $composer.updateRememberedValue(remembered);
                    }
                    renderFileItem(file, (ValueSupplier) remembered, $composer, 0);
                }
                $composer.endReplaceGroup();
                if (isRecording) {
                    $composer.startReplaceGroup(1178070090);
                    ButtonRenderer.box(SurfaceLayout.backgroundShaped(Colors.size(base, 64.0F),
                            BlackColor.withAlpha(0.08F, contentColor), Dimens.rounded(14.0F)), $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1178204630);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            if (showMentionList && isSelecting) {
                $composer.startReplaceGroup(1398396729);
                Modifier2 mentionModifier = PaddingModifiers.padding(
                        ComposeLayout.horizontalScroll(Colors.fillMaxWidth(base),
                                ComposeLayout.rememberScrollState($composer)),
                        12.0F, 9.0F, 12.0F, 2.0F);
                RowPolicy mentionPolicy = BoxLayoutFactory.rowMeasurePolicy(
                        new CardStyle(7.0F, true, new ColorTransferFunction(3)), centerVertically, $composer, 54);
                int mentionKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap mentionLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 mentionMaterialized = ModifierMaterializer.materialize($composer, mentionModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, mentionPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, mentionLocals);
                HashUtils.applyCompositeKeyHash(mentionKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, mentionMaterialized);
                // The "@所有人" chip shows when the keyword is empty or is part of that word. Typing
                // "@所" keeps it, while "@bo" hides it.
                if (mentionKeyword.length() != 0 && !TextUtils3.contains("所有人", mentionKeyword, true)) {
                    $composer.startReplaceGroup(1328744757);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1328183533);
                    Modifier2 allClipped = PaddingModifiers.clip(base, Dimens.rounded(18.0F));
                    Modifier2 allBackground = SurfaceLayout.background(BlackColor.withAlpha(0.08F, contentColor),
                            allClipped);
                    // Slots tested, as code: 0x1c00 is onTextChange, 0x380 is text, 0x380000 is
                    // onMentionSelect, each equal to its changed value. atIndex is compared
                    // directly. focusRequester is captured but not checked, because its slot is
                    // static.
                    boolean allInvalid = $composer.changed(atIndex) | ($dirty & 0x1c00) == 2048
                            | ($dirty & 0x380) == 256 | ($dirty & 0x380000) == 1048576;
                    Object allClick = $composer.rememberedValue();
                    if (allInvalid || allClick == emptyMarker) {
                        allClick = new MentionAllClick(atIndex, onTextChange, text, onMentionSelect, focusRequester);
                        $composer.updateRememberedValue(allClick);
                    }
                    Modifier2 allModifier = PaddingModifiers.paddingSymmetric(
                            AppComponent.clickableDefault(allBackground, false, null, null, (ValueSupplier) allClick,
                                    15),
                            11.0F, 7.0F);
                    RowPolicy allPolicy = BoxLayoutFactory.rowMeasurePolicy(startArrangement,
                            centerVertically, $composer, 48);
                    int allKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap allLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 allMaterialized = ModifierMaterializer.materialize($composer, allModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, allPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, allLocals);
                    HashUtils.applyCompositeKeyHash(allKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, allMaterialized);
                    DialogHelper.text("@所有人", null, colors.content, ColorOps.sp(13), FontWeights.MEDIUM, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
                $composer.startReplaceGroup(-1065514084);
                for (ContactItem item : (List<ContactItem>) matchedContacts) {
                    Modifier2 itemClipped = PaddingModifiers.clip(base, Dimens.rounded(18.0F));
                    Modifier2 itemBackground = SurfaceLayout.background(BlackColor.withAlpha(0.08F, contentColor),
                            itemClipped);
                    // Same rebuild rule as the all-members chip, plus the contact instance,
                    // because contacts are not keyed and match by position.
                    boolean itemInvalid = $composer.changed(atIndex) | ($dirty & 0x1c00) == 2048
                            | ($dirty & 0x380) == 256 | ($dirty & 0x380000) == 1048576
                            | $composer.changedInstance(item);
                    Object itemClick = $composer.rememberedValue();
                    ContactItem contactItem = item;
                    if (itemInvalid || itemClick == emptyMarker) {
                        itemClick = new MentionContactClick(contactItem, atIndex, onTextChange, text, onMentionSelect,
                                focusRequester);
                        $composer.updateRememberedValue(itemClick);
                    }
                    Modifier2 itemModifier = PaddingModifiers.paddingSymmetric(
                            AppComponent.clickableDefault(itemBackground, false, null, null,
                                    (ValueSupplier) itemClick, 15),
                            8.0F, 5.0F);
                    RowPolicy itemPolicy = BoxLayoutFactory.rowMeasurePolicy(
                            new CardStyle(6.0F, true, new ColorTransferFunction(3)), centerVertically, $composer, 54);
                    int itemKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap itemLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 itemMaterialized = ModifierMaterializer.materialize($composer, itemModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, itemPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, itemLocals);
                    HashUtils.applyCompositeKeyHash(itemKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, itemMaterialized);
                    String url = contactItem.avatarUrl;
                    String avatarLabel = contactItem.avatarLabel;
                    // A contact without an avatar label gets the initial of its nickname, with
                    // "TA" as the fallback.
                    if (avatarLabel == null) {
                        avatarLabel = AppContextProvider.initialOf(contactItem.nickname, "TA");
                    }
                    AppContextProvider.avatar(url, avatarLabel, 24.0F, null, $composer, 384, 8);
                    String nickname = contactItem.nickname;
                    // A blank nickname is shown as "@TA". The click handler still receives the raw
                    // nickname.
                    if (TextUtils3.isBlank(nickname)) {
                        nickname = "TA";
                    }
                    DialogHelper.text("@" + nickname, null, colors.content, ColorOps.sp(13), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                // This uses the same word test as the chip. A keyword that still fits the chip
                // never also gets the no-match hint.
                if (matchedContacts.isEmpty() && !TextUtils3.contains("所有人", mentionKeyword, true)) {
                    $composer.startReplaceGroup(1329688521);
                    DialogHelper.text("没有匹配的群成员", null, colors.hint, ColorOps.sp(12), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1329792309);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1400446542);
                $composer.endReplaceGroup();
            }
            RowPolicy inputRowPolicy = BoxLayoutFactory.rowMeasurePolicy(startArrangement, UiDefaults.Bottom,
                    $composer, 48);
            int inputRowKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap inputRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 inputRowMaterialized = ModifierMaterializer.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, inputRowPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, inputRowLocals);
            HashUtils.applyCompositeKeyHash(inputRowKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, inputRowMaterialized);
            Modifier2 voiceBoxModifier = Colors.size(base, barSize);
            BiasAlignment center = UiDefaults.Center;
            BoxMeasurePolicy voiceBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int voiceBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap voiceBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 voiceBoxMaterialized = ModifierMaterializer.materialize($composer, voiceBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, voiceBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, voiceBoxLocals);
            HashUtils.applyCompositeKeyHash(voiceBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, voiceBoxMaterialized);
            Modifier2 voiceSized = Colors.size(base, 38.0F);
            RoundShape circle = Dimens.CIRCLE;
            Modifier2 voiceModifier = PaddingModifiers.clip(voiceSized, circle);
            int shiftedDirty2 = $dirty2 << 6;
            // activeLlmBubble's slot (bits 28–30 of $dirty1) moves to slot 1. onCancelGeneration
            // and onRecordingChange move from $dirty2 to slots 2 and 4. 0xc00 marks onVoiceMessage
            // static, matching its preset.
            VoiceBubble(voiceModifier, activeLlmBubble, onCancelGeneration, onVoiceMessage, onRecordingChange,
                    $composer, $dirty1 >> 24 & 0x70 | shiftedDirty2 & 0x380 | 0xc00 | shiftedDirty2 & 0xe000);
            $composer.endNode();
            Modifier2 fieldBoxModifier = PaddingModifiers.paddingDefault(
                    Colors.heightInDefault(new WeightModifier(1.0F, true), barSize, 0.0F, 2), 0.0F, 13.0F, 4.0F,
                    13.0F, 1);
            BoxMeasurePolicy fieldBoxPolicy = ButtonRenderer.boxMeasurePolicy(UiDefaults.CenterStart, false);
            int fieldBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap fieldBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 fieldBoxMaterialized = ModifierMaterializer.materialize($composer, fieldBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, fieldBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, fieldBoxLocals);
            HashUtils.applyCompositeKeyHash(fieldBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, fieldBoxMaterialized);
            // The placeholder is emitted before the field in the same box, so it sits behind it,
            // and only while text is empty.
            if (text.length() == 0) {
                $composer.startReplaceGroup(-1220763389);
                DialogHelper.text("说点什么…", null, colors.hint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        theme.textStyle, $composer, 6, 0, 131066);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1220661523);
                $composer.endReplaceGroup();
            }
            TextStyle2 inputTextStyle = TextStyle2.copy(theme.textStyle, colors.content, 0L, null, null, 0L, 0L, null,
                    16777214);
            SolidColor cursorBrush = new SolidColor(accentColor);
            Modifier2 focusModifier = ChatRepository.focusTarget(Colors.fillMaxWidth(base), focusRequester);
            // 0x70000 is onInputFocused's slot, and 131072 means changed. Only that callback
            // forces a new focus handler.
            boolean focusInvalid = ($dirty2 & 0x70000) == 131072;
            Object focusHandler = $composer.rememberedValue();
            if (focusInvalid || focusHandler == emptyMarker) {
                focusHandler = new FocusChangeHandler(0, onInputFocused);
                $composer.updateRememberedValue(focusHandler);
            }
            Modifier2 focusObserved = AppContextProvider.onFocusChanged(focusModifier, (SuspendFunction1) focusHandler);
            Object keyFilter = $composer.rememberedValue();
            // This has no invalidation check. The key filter is built once per position and kept
            // across recompositions.
            if (keyFilter == emptyMarker) {
                keyFilter = new KeyEventFilter(15);
                $composer.updateRememberedValue(keyFilter);
            }
            Modifier2 fieldModifier = KeyModifiers.onPreviewKeyEvent(focusObserved, (SuspendFunction1) keyFilter);
            int shiftedDirty = $dirty >> 6;
            // Slots for text and onTextChange move from bits 7–12 of $dirty down to the field's
            // first two slots. Without them the field could not skip when neither changed.
            BasicTextField2.textField(text, onTextChange, fieldModifier, false, inputTextStyle, null, null, false, 6,
                    0, null, null, null, cursorBrush, null, $composer,
                    shiftedDirty & 0xe | 0x30000000 | shiftedDirty & 0x70, 0, 48600);
            $composer.endNode();
            if (showMentionList) {
                $composer.startReplaceGroup(575579074);
                Modifier2 atBoxModifier = Colors.sizeWithHeight(base, 36.0F, barSize);
                BoxMeasurePolicy atBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                int atBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap atBoxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 atBoxMaterialized = ModifierMaterializer.materialize($composer, atBoxModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, atBoxPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, atBoxLocals);
                HashUtils.applyCompositeKeyHash(atBoxKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, atBoxMaterialized);
                Modifier2 atClipped = PaddingModifiers.clip(Colors.size(base, 34.0F), circle);
                // The '@' button's handler captures text and onTextChange. It is rebuilt when
                // either slot reports changed, so it never inserts into stale text.
                boolean atInvalid = (($dirty & 0x1c00) == 2048) | (($dirty & 0x380) == 256);
                Object atClick = $composer.rememberedValue();
                if (atInvalid || atClick == emptyMarker) {
                    MentionTriggerClick trigger = new MentionTriggerClick(text, onTextChange, focusRequester, 9,
                            (byte) 0);
                    $composer.updateRememberedValue(trigger);
                    atClick = trigger;
                }
                Modifier2 atModifier = AppComponent.clickableDefault(atClipped, false, null, null,
                        (ValueSupplier) atClick, 15);
                BoxMeasurePolicy atPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                int atKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap atLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 atMaterialized = ModifierMaterializer.materialize($composer, atModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, atPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, atLocals);
                HashUtils.applyCompositeKeyHash(atKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, atMaterialized);
                DialogHelper.text("@", null, colors.accent, ColorOps.sp(22), FontWeights.SEMI_BOLD, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(576355562);
                $composer.endReplaceGroup();
            }
            // The emoji button is tinted and filled only while showEmojiPicker is true.
            Modifier2 emojiBoxModifier = Colors.sizeWithHeight(base, 40.0F, barSize);
            BoxMeasurePolicy emojiBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int emojiBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap emojiBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 emojiBoxMaterialized = ModifierMaterializer.materialize($composer, emojiBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, emojiBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, emojiBoxLocals);
            HashUtils.applyCompositeKeyHash(emojiBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, emojiBoxMaterialized);
            Modifier2 emojiClipped = PaddingModifiers.clip(Colors.size(base, 36.0F), circle);
            long emojiBackground;
            if (showEmojiPicker) {
                emojiBackground = BlackColor.withAlpha(0.1F, contentColor);
            } else {
                emojiBackground = BlackColor.TRANSPARENT;
            }
            Modifier2 emojiModifier = AppComponent.clickableDefault(
                    SurfaceLayout.background(emojiBackground, emojiClipped), false, null, null, onToggleEmojiPicker,
                    15);
            BoxMeasurePolicy emojiPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int emojiKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap emojiLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 emojiMaterialized = ModifierMaterializer.materialize($composer, emojiModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, emojiPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, emojiLocals);
            HashUtils.applyCompositeKeyHash(emojiKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, emojiMaterialized);
            ImageVector emojiIcon = PlayerUiUtils.emojiIcon();
            String emojiDescription = showEmojiPicker ? "收起表情包" : "表情包";
            long emojiTint;
            if (showEmojiPicker) {
                emojiTint = accentColor;
            } else {
                emojiTint = colors.hint;
            }
            ComposeUtils.icon(emojiIcon, emojiDescription, Colors.size(base, 24.0F), emojiTint, $composer, 384, 0);
            $composer.endNode();
            $composer.endNode();
            Modifier2 moreBoxModifier = Colors.sizeWithHeight(base, 40.0F, barSize);
            BoxMeasurePolicy moreBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int moreBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap moreBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 moreBoxMaterialized = ModifierMaterializer.materialize($composer, moreBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, moreBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, moreBoxLocals);
            HashUtils.applyCompositeKeyHash(moreBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, moreBoxMaterialized);
            Modifier2 moreClipped = PaddingModifiers.clip(Colors.size(base, 34.0F), circle);
            long moreBackground;
            // The more-functions button is highlighted while isPlayingVoice is true and calls
            // onVoiceClick.
            if (isPlayingVoice) {
                moreBackground = BlackColor.withAlpha(0.12F, contentColor);
            } else {
                moreBackground = BlackColor.TRANSPARENT;
            }
            Modifier2 moreModifier = AppComponent.clickableDefault(
                    SurfaceLayout.background(moreBackground, moreClipped), false, null, null, onVoiceClick, 15);
            BoxMeasurePolicy morePolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int moreKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap moreLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 moreMaterialized = ModifierMaterializer.materialize($composer, moreModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, morePolicy);
            ComposeSlots.set(setCompositionLocals, $composer, moreLocals);
            HashUtils.applyCompositeKeyHash(moreKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, moreMaterialized);
            ImageVector imageVectorAdd = ModifierMaterializer.addIcon();
            String moreDescription = isPlayingVoice ? "收起更多功能" : "更多功能";
            long moreTint = isPlayingVoice ? accentColor : colors.hint;
            ComposeUtils.icon(imageVectorAdd, moreDescription, Colors.size(base, 25.0F), moreTint, $composer, 384, 0);
            $composer.endNode();
            $composer.endNode();
            // With no content and canLoadMore false, no button is shown. With no content but
            // canLoadMore true, a stop button calls onReportClick. Any content shows send, which
            // calls onLoadMore.
            if (!canLoadMore && !hasContent) {
                $composer.startReplaceGroup(579152010);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(578032445);
                Modifier2 sendBoxModifier = Colors.size(base, barSize);
                BoxMeasurePolicy sendBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                int sendBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap sendBoxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 sendBoxMaterialized = ModifierMaterializer.materialize($composer, sendBoxModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, sendBoxPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, sendBoxLocals);
                HashUtils.applyCompositeKeyHash(sendBoxKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, sendBoxMaterialized);
                Modifier2 sendClipped = PaddingModifiers.clip(Colors.size(base, 38.0F), circle);
                if (canLoadMore && !hasContent) {
                    $composer.startReplaceGroup(-558838869);
                    Modifier2 stopModifier = AppComponent.clickableDefault(
                            SurfaceLayout.background(BlackColor.withAlpha(0.1F, contentColor), sendClipped), false,
                            null, null, onReportClick, 15);
                    BoxMeasurePolicy stopPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                    int stopKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap stopLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 stopMaterialized = ModifierMaterializer.materialize($composer, stopModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, stopPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, stopLocals);
                    HashUtils.applyCompositeKeyHash(stopKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, stopMaterialized);
                    ImageVector imageVectorStop = ComposeFactory.stopIcon();
                    long stopTint = colors.content;
                    ComposeUtils.icon(imageVectorStop, "停止", Colors.size(base, 20.0F), stopTint, $composer, 432, 0);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-558443774);
                    Modifier2 sendModifier = AppComponent.clickableDefault(
                            SurfaceLayout.background(colors.sendButton, sendClipped), false, null, null, onLoadMore,
                            15);
                    BoxMeasurePolicy sendPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                    int sendKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap sendLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 sendMaterialized = ModifierMaterializer.materialize($composer, sendModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, sendPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, sendLocals);
                    HashUtils.applyCompositeKeyHash(sendKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, sendMaterialized);
                    ImageVector arrowIcon = AppComponent.arrowUpwardIcon;
                    // Build and cache the rounded upward arrow icon on first use
                    if (arrowIcon == null) {
                        // Viewport and size are both 24, so path coordinates map one to one to
                        // icon units.
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Rounded.ArrowUpward", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = DefaultColor.FILL_TYPE;
                        SolidColor fillBrush = new SolidColor(BlackColor.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(13.0F, 19.0F);
                        path.verticalLineTo(7.83F);
                        path.lineToRelative(4.88F, 4.88F);
                        path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineToRelative(-6.59F, -6.59F);
                        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-6.6F, 6.58F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.lineTo(11.0F, 7.83F);
                        path.verticalLineTo(19.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.close();
                        ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fillBrush);
                        arrowIcon = iconBuilder.build();
                        AppComponent.arrowUpwardIcon = arrowIcon;
                    }
                    long sendTint = BlackColor.WHITE;
                    ComposeUtils.icon(arrowIcon, "发送", Colors.size(base, 22.0F), sendTint, $composer, 3504, 0);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // These close the input row and then the outer column opened at the top.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        // The scope is null when nothing read state here. Otherwise, recomposition calls back with
        // the same arguments and original $changed.
        if (restartScope != null) {
            restartScope.updateScope(new ChatContentRestart(permission, theme, text, onTextChange, showMentionList,
                    pickerContacts, onMentionSelect, images, isRecording, isPlayingVoice, onVoiceClick,
                    voiceAmplitudes, onToggleMenu, sendStatusText, onRetryClick, focusRequester, canLoadMore,
                    onLoadMore, onReportClick, activeLlmBubble, onCancelGeneration, onVoiceMessage, onRecordingChange,
                    showEmojiPicker, onToggleEmojiPicker, onInputFocused, emojiPanelContent, modifier, $changed));
        }
    }

    /**
     * The state must hold a non-null Boolean. Unboxing null throws NullPointerException.
     */
    public static final boolean readBooleanState(ObservableState state) {
        return (Boolean) state.getValue();
    }

    public static final void insertMention(int atIndex, SuspendFunction1 onTextChange, String text,
            Function2 onMentionSelect, FocusRequester focusRequester, String nickname, Long src) {
        // A negative index means no mention is open. Nothing changes and focus is not requested.
        if (atIndex < 0) {
            return;
        }
        String prefix = text.substring(0, atIndex);
        onTextChange.invoke(prefix + "@" + nickname + " ");
        // A null src, as with the all-members chip, updates only the text and skips
        // onMentionSelect.
        if (src != null) {
            onMentionSelect.invoke(src, nickname);
        }
        // Focus is requested after the text update, so typing continues in the field.
        FocusRequester.requestFocus(focusRequester);
    }

    /**
     * The state must hold a PanelState or null. Any other type throws ClassCastException.
     */
    public static final PanelState readPanelState(ObservableState state) {
        return (PanelState) state.getValue();
    }
}
