/*
 * Renders one of several Compose UI fragments, chosen by an integer kind: a terms-and-privacy
 * notice with two links, a chat message body, a diary timeline card, a row of filter chips, a
 * delete menu entry, a kind label, a list of proactive-message attempts, and otherwise a to-do
 * row. A constructor stores the kind and three untyped arguments. invoke later casts those
 * arguments to the types its case expects and takes the Composer and change flags from its second
 * and third parameters. It then emits layout nodes straight into the composer. Each node is
 * opened, given its measure policy, composition locals, key hash and modifier in that order,
 * filled with children and closed, so starts and ends must stay balanced.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

/**
 * Holds the kind in id and three arguments whose meaning depends on the kind, so the constructor
 * used and the case in invoke must agree on which value sits in which field.
 */
public final class AppScreenContent implements ComposableLambda {
    /**
     * Selects the branch of invoke: 2 through 8 have their own cases, and every other value,
     * including 0 and 1, falls to the to-do row in the default branch.
     */
    public final int id;
    /**
     * In every case, second holds the persona, except in kinds 3 and 6, where it holds the session
     * and the settings view model; first and third carry the item, state or callbacks.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the persona in second and the other two values in first and third, in argument order.
     */
    public AppScreenContent(Object obj, ChatPersona chatPersona, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = chatPersona;
        this.third = obj2;
    }

    /**
     * Fills the same slots as the constructor above, but takes the persona as its third parameter;
     * the kind is still the last argument.
     */
    public AppScreenContent(Object obj, Object obj2, ChatPersona persona, int i) {
        this.id = i;
        this.first = obj;
        this.third = obj2;
        this.second = persona;
    }

    /**
     * Unlike the other two overloads, this one stores its first argument in second and its second
     * argument in first; only this overload lets second be something other than a persona, as
     * kinds 3 and 6 need.
     */
    public AppScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.id;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalTop = Arrangements.top;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = Arrangements.start;
        NodeConstructor nodeConstructor = NodeFactories.layoutNode;
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet, so comparing with it tells a first composition from a later one.
        Object empty = ComposerDefaults.EMPTY;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (id) {
            // Kinds 0 (从别的 App 导入) and 1 (去QQ群看新版) are made by no file and their clicks are in none (README "Still listed").
            case 2: {
                ChatPersona chatPersona = (ChatPersona) second;
                ValueSupplier onTerms = (ValueSupplier) first;
                ValueSupplier onPrivacy = (ValueSupplier) third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Runs the body unless the flags say nothing changed; for example, flags 16 give
                // 16 & 17 = 16, so the second argument is false, while flags 17 give 17 and force
                // a run. A skipped call jumps to the group end and keeps what was emitted last
                // time.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The notice uses the persona's text colour at size 12, with a second size of
                    // 18 passed further along.
                    ActionButton.show("聊天、日记和待办主要保存在这台手机上；使用第三方 AI、语音、位置、天气或 MCP 服务时，完成请求所必要的数据可能会发送给相应服务。详细规则请查看下面的全文。", null, chatPersona.textColor, ColorOps.textSize(12), null, null, 0L, null, null, ColorOps.textSize(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    // a row of two links spaced 8 apart
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(3)), LayoutDefaults.alignTop, composer, 6);
                    // The key hash, the current locals and the materialised modifier are taken
                    // before the node starts, so they describe this position in the tree.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = UiComposables.modifierMaterializerOf(composer, baseModifier);
                    // A fresh node is created while the composer is inserting, and the existing
                    // one is reused otherwise; the Updater calls that follow must come after this
                    // step so they apply to the node just opened.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
                    Integer integer = hashCode;
                    Updater.set(LayoutDefaults.setCompositeKeyHash, composer, integer);
                    Updater.updateKeyHash(composer);
                    Updater.set(LayoutDefaults.setModifier, composer, rowModifier);
                    // Each link calls its supplier when clicked; the terms link is emitted first,
                    // so it sits at the start of the row.
                    ToggleRow.actionButton("用户协议", false, false, onTerms, composer, 54, 4);
                    ToggleRow.actionButton("隐私政策", false, false, onPrivacy, composer, 54, 4);
                    // Closes the row node opened above; every startReusableNode in this method is
                    // matched by an endReplaceableGroup(true) in the same order.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Session2 session2 = (Session2) second;
                ChatCallbacks chatCallbacks = (ChatCallbacks) first;
                MutableState mutableState = (MutableState) third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The assistant name is read from the chat state on each run, so a new name
                    // appears at the next recomposition.
                    String aiName = ((ChatUiState) mutableState.getValue()).aiName;
                    // The answer callback is rebuilt only when the callbacks instance changes or
                    // the slot is still empty; otherwise the remembered one is passed on, so its
                    // identity stays the same between runs.
                    boolean changed = composer.changedInstance(chatCallbacks);
                    Object onAnswer = composer.rememberedValue();
                    if (changed || onAnswer == empty) {
                        // Wraps a reference to answerAsk on the current chatCallbacks.
                        onAnswer = new BumpInBoxingEnumProcessor(1, chatCallbacks, ChatCallbacks.class, "answerAsk", "answerAsk(Lcom/ixlavio/cleos/ai/ChatRepository$Answer;)V", 0, 7);
                        composer.updateRememberedValue(onAnswer);
                    }
                    ChatMentionContent.MessageBody(session2, aiName, (yd1) (MethodReference) onAnswer, Composer.wrap(composer), 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                TimelineCard diaryItem = (TimelineCard) first;
                String title = diaryItem.title;
                LocalDate localDate = diaryItem.date;
                ChatPersona chatPersona = (ChatPersona) second;
                String authorName = (String) third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The card is a row made of a 46-wide date column, a 12 gap, a text column
                    // weighted to fill the remaining width, and an optional cover photo at the
                    // end.
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(horizontalStart, LayoutDefaults.alignTop, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = UiComposables.modifierMaterializerOf(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ContentLambda setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    ContentLambda setCompositionLocals = LayoutDefaults.setCompositionLocals;
                    Updater.set(setCompositionLocals, composer, localMap);
                    Integer integer = hashCode;
                    ContentLambda setKeyHash = LayoutDefaults.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, integer);
                    Updater.updateKeyHash(composer);
                    ContentLambda setModifier = LayoutDefaults.setModifier;
                    Updater.set(setModifier, composer, rowModifier);
                    // date column: day of month above the weekday
                    Modifier width = SizeModifiers.width(baseModifier, 46.0F);
                    ColumnPolicy dateColumnPolicy = ColumnLayouts.columnMeasurePolicy(verticalTop, LayoutDefaults.alignCenterHorizontally, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier dateModifier = UiComposables.modifierMaterializerOf(composer, width);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, dateColumnPolicy);
                    Updater.set(setCompositionLocals, composer, localMap1);
                    KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, dateModifier);
                    String body = diaryItem.preview;
                    // Shows the day of the month, for example 7 for the seventh, large at size 28
                    // in the persona's tertiary colour.
                    ActionButton.show(String.valueOf(localDate.getDayOfMonth()), null, chatPersona.tertiaryColor, ColorOps.textSize(28), zb1.j, null, 0L, null, null, ColorOps.textSize(30), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
                    DateTimeFormatter dateFormatter = DateFormats.dateFormatter;
                    String format = localDate.format(DateFormats.weekdayFormatter);
                    // Formats the weekday with weekdayFormatter and passes it through
                    // StringPrefix.replace with 星期 and 周 before showing it at size 12.
                    ActionButton.show(StringPrefix.replace(format, "星期", "周"), null, chatPersona.textColor, ColorOps.textSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the date column, so the spacer and text column that follow become
                    // children of the outer row.
                    composer.endReplaceableGroup(true);
                    ColorTransferFunction.spacer(composer, SizeModifiers.width(baseModifier, 12.0F));
                    // A weight of 1 with fill set lets the text column take all the width left
                    // after the date column, the gap and any photo.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(verticalTop, LayoutDefaults.alignStart, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = UiComposables.modifierMaterializerOf(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, textColumnPolicy);
                    Updater.set(setCompositionLocals, composer, localMap2);
                    KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, textModifier);
                    // At most one badge is shown, checked in the order locked, private, authored;
                    // a locked card names its author when there is one, so author X gives X 的私密日记,
                    // and uses the fixed TA label when authorName is null.
                    if (diaryItem.locked) {
                        composer.startReplaceableGroup(-105183827);
                        roleSelector.Icon(ResourceHelper.icon(), authorName != null ? authorName.concat(" 的私密日记") : "TA 的私密日记", composer, 0);
                        composer.endReplaceableGroup(false);
                    } else if (diaryItem.isPrivate) {
                        composer.startReplaceableGroup(-105180347);
                        roleSelector.Icon(ResourceHelper.icon(), "小秘密", composer, 48);
                        composer.endReplaceableGroup(false);
                    } else if (authorName != null) {
                        composer.startReplaceableGroup(-105178128);
                        roleSelector.Icon(PersonIcon.get(), authorName.concat("写的"), composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Each branch opens a group with its own key so the composer can tell
                        // which branch ran last time; this empty group keeps the no-badge case
                        // balanced.
                        composer.startReplaceableGroup(1034506431);
                        composer.endReplaceableGroup(false);
                    }
                    // The preview is shown only when it is not blank, at size 17 in the accent
                    // colour, followed by a gap 3 tall.
                    if (!StringUtils.isBlank(body)) {
                        composer.startReplaceableGroup(1034559162);
                        ActionButton.show(diaryItem.preview, null, chatPersona.accentColor, ColorOps.textSize(17), zb1.i, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                        ColorTransferFunction.spacer(composer, SizeModifiers.height(baseModifier, 3.0F));
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1034779231);
                        composer.endReplaceableGroup(false);
                    }
                    if (!StringUtils.isBlank(title)) {
                        composer.startReplaceableGroup(1034862466);
                        // The title is drawn in the accent colour at 0.78 alpha and passes 3 in
                        // one argument when there is no preview and 2 otherwise.
                        ActionButton.show(title, null, BlackColor.withAlpha(0.78F, chatPersona.accentColor), ColorOps.textSize(14), null, null, 0L, null, null, ColorOps.textSize(21), 2, false, StringUtils.isBlank(body) ? 3 : 2, 0, null, composer, 24576, 432, 239594);
                        composer.endReplaceableGroup(false);
                    } else if (StringUtils.isBlank(body)) {
                        composer.startReplaceableGroup(-105152331);
                        ActionButton.show(NumberText.concatIntString(diaryItem.attachmentCount, " 张图片"), null, chatPersona.textColor, ColorOps.textSize(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1035341695);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the text column; the photo check below adds siblings to the outer
                    // row.
                    composer.endReplaceableGroup(true);
                    File photo = diaryItem.coverFile;
                    // Without a cover file, nothing follows the text column; otherwise a 12 gap
                    // and an image 64 tall with corners rounded to 14 are added.
                    if (photo == null) {
                        composer.startReplaceableGroup(2027430492);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2027430493);
                        ColorTransferFunction.spacer(composer, SizeModifiers.width(baseModifier, 12.0F));
                        st1.a(photo, null, PaddingModifiers.clip(SizeModifiers.height(baseModifier, 64.0F), CornerShapes.rounded(14.0F)), ai0.b, composer, 1572912, 1976);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the outer row of the card.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                ContentLambda setModifier = LayoutDefaults.setModifier;
                ContentLambda setKeyHash = LayoutDefaults.setCompositeKeyHash;
                ContentLambda setCompositionLocals = LayoutDefaults.setCompositionLocals;
                ContentLambda setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                TimelineFilter option = (TimelineFilter) first;
                ChatPersona chatPersona = (ChatPersona) second;
                SuspendFunction1 onSelect = (SuspendFunction1) third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(horizontalStart, LayoutDefaults.alignTop, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = UiComposables.modifierMaterializerOf(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setCompositionLocals, composer, localMap);
                    Updater.set(setKeyHash, composer, hashCode);
                    Updater.updateKeyHash(composer);
                    Updater.set(setModifier, composer, rowModifier);
                    // The chip loop runs inside its own group, which is closed once after the last
                    // chip.
                    composer.startReplaceableGroup(-921798495);
                    // one selectable chip per option
                    for (TimelineFilter option2 : TimelineFilter.getEntries()) {
                        // Each entry is compared by reference with the current option to decide
                        // whether its chip is drawn as selected.
                        boolean selected = option2 == option;
                        Modifier background = ColorUtils.background(baseModifier, selected ? chatPersona.backgroundColor : BlackColor.WHITE, CornerShapes.CIRCLE);
                        // The bitwise | makes both change checks run every time, so the composer
                        // compares its stored values in the same order on each run. The click
                        // action is rebuilt only when onSelect or this chip's ordinal differs from
                        // the last run.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(option2.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // The action captures onSelect together with this chip's own entry.
                            onClick = new InvokableAction(5, onSelect, option2);
                            composer.updateRememberedValue(onClick);
                        }
                        // Clickable is applied over the background and before the 14 and 7
                        // padding, so the padded area is part of the clickable chip.
                        Modifier chipModifier = PaddingModifiers.paddingSymmetric(ComposeUtils.clickable(background, null, null, false, null, null, (ValueSupplier) onClick, 28), 14.0F, 7.0F);
                        BoxPolicy boxPolicy = ButtonRenderer.box(LayoutDefaults.alignTopStart, false);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        PersistentCompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier chipMaterialized = UiComposables.modifierMaterializerOf(composer, chipModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Updater.set(setCompositionLocals, composer, localMap1);
                        Updater.set(setKeyHash, composer, hashCode1);
                        Updater.updateKeyHash(composer);
                        Updater.set(setModifier, composer, chipMaterialized);
                        // A selected chip has black text, the others use the accent colour, and
                        // the two states use different font weights.
                        ActionButton.show(option2.label, null, selected ? BlackColor.BLACK : chatPersona.accentColor, ColorOps.textSize(14), selected ? zb1.i : zb1.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
                        // Closes this chip's box before the next entry starts its own.
                        composer.endReplaceableGroup(true);
                    }
                    composer.endReplaceableGroup(false);
                    // The first end closes the loop group and the second closes the chip row.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 6: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                ChatPermission chatPermission = (ChatPermission) first;
                MutableState mutableState = (MutableState) third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A new entry gets only an empty group, and an existing one gets a delete
                    // item; both branches open groups with different keys and share the single
                    // close below.
                    if (settingsViewModel.isNew) {
                        composer.startReplaceableGroup(801556210);
                    } else {
                        composer.startReplaceableGroup(164401442);
                        androidx.compose.ui.graphics.vector.ImageVector deleteIcon = NoOpLambda.getDeleteIcon();
                        Object onDelete = composer.rememberedValue();
                        // Remembered with no keys, so the delete action is built once, on the
                        // first composition, and reused afterwards.
                        if (onDelete == empty) {
                            onDelete = new DeleteLambda(mutableState, 9);
                            composer.updateRememberedValue(onDelete);
                        }
                        primeNumbers.MenuItem(deleteIcon, "删除", (ValueSupplier) onDelete, chatPermission, null, null, false, 0L, 0.0F, composer, 432, 496);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                KindInfo kindInfo = (KindInfo) first;
                String str = (String) third;
                ChatPersona chatPersona = (ChatPersona) second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // For the kind keyed self, the given name is put in front of a fixed suffix,
                    // so X becomes X自己的事; any other kind shows its own label.
                    String label = kindInfo.key.equals("self") ? str.concat("自己的事") : kindInfo.label;
                    long textColor = chatPersona.textColor;
                    long textSize = ColorOps.textSize(13);
                    androidx.compose.ui.text.font.FontWeight caption = zb1.i;
                    // Padded by 6 on the first two edges passed and by 0 on the others.
                    ActionButton.show(label, PaddingModifiers.paddingEdges(EmptyModifier.INSTANCE, 6.0F, 6.0F, 0.0F, 0.0F, 12), textColor, textSize, caption, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                ChatPersona chatPersona = (ChatPersona) second;
                MutableState attemptsState = (MutableState) first;
                DateFormat format = (SimpleDateFormat) third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.startReplaceableGroup(-1001856716);
                    // the latest twelve attempts, each with its time, outcome and reason
                    for (ProactiveAttempt attempt : (List<ProactiveAttempt>) Lists.take((List) attemptsState.getValue(), 12)) {
                        String status = attempt.status;
                        String statusLabel;
                        // Five known status codes map to fixed labels; any other code is shown as
                        // it is.
                        switch (status) {
                            case "expired":
                                statusLabel = "\u5df2\u8fc7\u671f";
                                break;
                            case "failed":
                                statusLabel = "\u5931\u8d25";
                                break;
                            case "held":
                                statusLabel = "\u5df2\u8df3\u8fc7";
                                break;
                            case "sent":
                                statusLabel = "\u5df2\u53d1\u9001";
                                break;
                            case "skipped":
                                statusLabel = "\u4fdd\u6301\u5b89\u9759";
                                break;
                            default:
                                statusLabel = attempt.status;
                                break;
                        }
                        String reason = attempt.reason;
                        // A blank reason falls back to the status label, so a missing reason
                        // repeats the status on the second line.
                        if (StringUtils.isBlank(reason)) {
                            reason = statusLabel;
                        }
                        // Each attempt is one text made of the timestamp formatted with the given
                        // date format, a separator, the status label and then the reason on a new
                        // line.
                        ActionButton.show(format.format(new Date(attempt.timestamp)) + " \u00b7 " + statusLabel + "\n" + reason, null, chatPersona.textColor, ColorOps.textSize(12), null, null, 0L, null, null, ColorOps.textSize(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    }
                    composer.endReplaceableGroup(false);
                    // A fixed note follows the list at size 11, below all the attempts.
                    ActionButton.show("\u8fd9\u91cc\u53ea\u663e\u793a\u7ed3\u679c\u548c\u539f\u56e0\uff0c\u4e0d\u4fdd\u5b58\u6216\u5c55\u793a\u6a21\u578b\u7684\u9690\u85cf\u601d\u8003\u3002", null, chatPersona.textColor, ColorOps.textSize(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                TodoEntity valueHolder = (TodoEntity) first;
                ValueSupplier onToggle = (ValueSupplier) third;
                ChatPersona chatPersona = (ChatPersona) second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The to-do row holds a completion badge, a 12 gap and then a weighted column with
                // the title, an optional note and an optional due date.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    VerticalAlignment centerVertically = LayoutDefaults.alignCenterVertically;
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    Modifier rowModifier = UiComposables.modifierMaterializerOf(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ContentLambda setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    ContentLambda setCompositionLocals = LayoutDefaults.setCompositionLocals;
                    Updater.set(setCompositionLocals, composer, localMap);
                    Integer integer = hashCode;
                    ContentLambda setKeyHash = LayoutDefaults.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, integer);
                    Updater.updateKeyHash(composer);
                    ContentLambda setModifier = LayoutDefaults.setModifier;
                    Updater.set(setModifier, composer, rowModifier);
                    // done controls the badge, the title colour, the strike-through and whether
                    // the due date can count as overdue.
                    boolean selected = valueHolder.done;
                    TodoCheckbox.CompletedBadge(selected, onToggle, composer, 0);
                    ColorTransferFunction.spacer(composer, SizeModifiers.width(companion, 12.0F));
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(verticalTop, LayoutDefaults.alignStart, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = UiComposables.modifierMaterializerOf(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setCompositionLocals, composer, localMap1);
                    KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    String title = valueHolder.title;
                    long titleColor;
                    // Finished items use the plain text colour, and open items use the accent
                    // colour.
                    if (selected) {
                        titleColor = chatPersona.textColor;
                    } else {
                        titleColor = chatPersona.accentColor;
                    }
                    // finished items are struck through
                    ActionButton.show(title, null, titleColor, ColorOps.textSize(16), null, null, 0L, selected ? androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough() : null, null, 0L, 2, false, 3, 0, null, composer, 24576, 24960, 241130);
                    // The note is shown at size 13 only when it is not blank; otherwise an empty
                    // group keeps the structure balanced.
                    if (!StringUtils.isBlank(valueHolder.note)) {
                        composer.startReplaceableGroup(788984071);
                        ActionButton.show(valueHolder.note, null, chatPersona.textColor, ColorOps.textSize(13), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(789112442);
                        composer.endReplaceableGroup(false);
                    }
                    // dueDay counts days since the epoch, as LocalDate.ofEpochDay reads it; a null
                    // value means there is no due date and adds only an empty group.
                    Long l = valueHolder.dueDay;
                    if (l == null) {
                        composer.startReplaceableGroup(789163250);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(789163251);
                        LocalDate ofEpochDay = LocalDate.ofEpochDay(l.longValue());
                        // an unfinished item whose date has passed is overdue
                        int overdue = !selected && ofEpochDay.isBefore(DateFormats.getToday()) ? 1 : 0;
                        Modifier paddingEdges = PaddingModifiers.paddingEdges(companion, 0.0F, 3.0F, 0.0F, 0.0F, 13);
                        RowPolicy dateRowPolicy = RowLayouts.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier dateModifier = UiComposables.modifierMaterializerOf(composer, paddingEdges);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, dateRowPolicy);
                        Updater.set(setCompositionLocals, composer, localMap2);
                        KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, dateModifier);
                        // Overdue dates show their icon and text in mutedColor and other dates in
                        // tertiaryColor. For example, a due day one before today on an open item
                        // is overdue, while the same day on a finished item is not.
                        long mutedColor = overdue != 0 ? chatPersona.mutedColor : chatPersona.tertiaryColor;
                        // A clock icon 14 tall comes before the date, with a 4 gap between them.
                        IconButtonHelper.Icon(NoOpLambda.getClockIcon(), null, SizeModifiers.height(companion, 14.0F), mutedColor, composer, 432, 0);
                        ColorTransferFunction.spacer(composer, SizeModifiers.width(companion, 4.0F));
                        DateTimeFormatter dateFormatter = DateFormats.dateFormatter;
                        ActionButton.show(DateFormats.formatDate(ofEpochDay), null, mutedColor, ColorOps.textSize(12), zb1.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // Closes the date row and then the group of the non-null branch; the two
                        // ends after that close the text column and the outer row.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
