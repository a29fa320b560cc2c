/*
 * Renders one of several composable UI blocks, chosen by the case index fixed at construction. The
 * fields first and second hold the values that case captured, and apply receives the composer and
 * a boxed changed-flags integer. The card cases open a column node and set its policy, scope, key
 * hash and modifier. They then emit texts, toggles or fields and close the node with
 * endGroup(true). Other cases hand the captured pair and the composer to another composable with a
 * fixed flags value. Indexes without a case return unit and draw nothing.
 */
package unnamed;

import com.ixlavio.cleos.ai.GroupChatsKt;
import kotlin.Unit;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PhotoPreviewRecomposeCallback implements BinaryFunction {
    /**
     * Selects the branch in apply and so decides how first and second are cast: case 2 expects a
     * BackupImport and a MutableValue, and case 11 expects a List of CompanionEntity and a
     * MutableValue holding a Set of ids.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * The leading int is not stored, so this builds the same object as the three-argument
     * constructor.
     */
    public PhotoPreviewRecomposeCallback(int unused, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // nodeConstructor is used only when the composer is inserting a new node, and empty is the
        // marker rememberedValue returns when nothing has been stored in the slot yet.
        NodeConstructor nodeConstructor = NodeFactory.CONSTRUCTOR;
        Padding emptyModifier = Padding.NONE;
        Object empty = SlotMarkers.EMPTY;
        boolean falseFlag = false;
        Unit unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 2: {
                BackupImport summary = (BackupImport) this.first;
                List groups = summary.conversations;
                MutableValue input = (MutableValue) this.second;
                UiComposer composer = (UiComposer) p0;
                int intValue = (Integer) p1;

                // Only the low two bits of the flags are read: flags 2 gives shouldExecute(0,
                // false) and flags 3 gives shouldExecute(1, true). When it returns false,
                // skipToGroupEnd runs instead of the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy plainCard = ColumnPolicies.create(new CardStyle(10.0f, true, new ColorTransferFunction(3)), DisplayHelper.HORIZONTAL_START, composer, 6);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposerScope localMap = composer.currentScope();
                    UiModifier nodeModifier = UiComposables.applyModifierScoped(composer, emptyModifier);

                    // startNode must be balanced by the endGroup(true) at the end of this branch.
                    // A new node is created while inserting, and the existing one is reused on
                    // later passes.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.insertNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    // Policy, local scope and key hash are set before emitNode, and the modifier
                    // after it, in the same order as every other node in this method.
                    ComposerSetter.set(DisplayHelper.POLICY_SETTER, composer, plainCard);
                    ComposerSetter.set(DisplayHelper.LOCAL_MAP_SETTER, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetter.set(DisplayHelper.KEY_HASH_SETTER, composer, boxedKeyHash);
                    ComposerSetter.emitNode(composer);
                    ComposerSetter.set(DisplayHelper.MODIFIER_SETTER, composer, nodeModifier);

                    int missingImages = summary.imageCount;
                    List imports = summary.memories;
                    // Total messages across all conversations: three conversations holding 5, 0
                    // and 2 messages show as 3 conversations with 7 messages.
                    int groupCount = groups.size();
                    Iterator iterator = groups.iterator();
                    int messageCount = 0;
                    while (iterator.hasNext()) {
                        messageCount += ((ImportedConversation) iterator.next()).messages.size();
                    }

                    // One sentence reports the conversation count, the summed message count and
                    // the number of diaries.
                    ActionButton.showText(groupCount + " 段对话（" + messageCount + " 条消息）、" + summary.diaries.size() + " 篇它写的日记。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    if (!imports.isEmpty()) {
                        // Each branch opens a replace group with its own key, and the empty branch
                        // still opens and closes one, so the composer can tell which branch was
                        // emitted last time.
                        composer.startReplaceGroup(613938568);

                        int importCount = imports.size();
                        Iterator importIterator = imports.iterator();
                        int detailCount = 0;
                        while (importIterator.hasNext()) {
                            // Details are summed over all memory records, in the same way messages
                            // were summed above.
                            detailCount += ((ImportRecord) importIterator.next()).details.size();
                        }

                        ActionButton.showText(TextJoiner.join("它记得的关于你的 ", importCount, " 件事（", detailCount, " 条细节）成为它在这里的记忆。"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(614079835);
                        composer.endGroup(false);
                    }

                    String feedback;
                    // Truncation is checked first, so a truncated prompt gets the 30000-character
                    // notice even if hasPrompt is also set.
                    if (summary.promptTruncated) {
                        feedback = "那边对话里设的性格太长，只带了前面 30000 字。";
                    } else if (summary.hasPrompt) {
                        feedback = "那边对话里设的性格也一起带上。";
                    } else {
                        feedback = "那边没单独设过性格（那个 App 默认的性格写在它的代码里，备份里没有），想要可以之后在设置里写。";
                    }

                    ActionButton.showText(feedback, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    // Only a positive count of images that could not be carried over produces a
                    // line; zero adds an empty group.
                    if (missingImages > 0) {
                        composer.startReplaceGroup(614478030);
                        ActionButton.showText(missingImages + " 张图片带不过来：那边的备份里只有图片的名字，没有图。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(614582779);
                        composer.endGroup(false);
                    }

                    String currentCount = (String) input.getValue();
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    // The change handler is rebuilt when the input state object changes or when
                    // the slot is still empty; otherwise the remembered ToggleHandler is reused.
                    boolean changed = composer.changed(input);
                    Object onValueChange = composer.rememberedValue();

                    if (changed || onValueChange == empty) {
                        onValueChange = new ToggleHandler(input, 2);
                        composer.updateRememberedValue(onValueChange);
                    }

                    // The full-width text field shows the current string from input and writes
                    // edits through the remembered handler.
                    ComposeInputField.textField(currentCount, (UnaryFunction) onValueChange, fullWidth, false, null, FieldLabels.LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    // Closes the column node opened by startNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                // Cases 4, 8, 9, 10 and 12 ignore p1 and pass a fixed value from
                // ChangedFlags.update to the composable they forward to.
                SharedUtils.SectionCard((String) this.first, (ComposableCache) this.second, (UiComposer) p0, ChangedFlags.update(55));
                return unit;
            case 5: {
                AppComponent component = (AppComponent) this.first;
                MutableValue state = (MutableValue) this.second;
                UiComposer composer = (UiComposer) p0;
                int intValue = (Integer) p1;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The click handler is rebuilt only when the component changes or the slot is
                    // empty.
                    boolean changed = composer.changedObject(component);
                    Object onClick = composer.rememberedValue();

                    if (changed || onClick == empty) {
                        onClick = new ServiceStarter(component, state, 0);
                        composer.updateRememberedValue(onClick);
                    }

                    // The icon button invokes the remembered ServiceStarter when clicked.
                    CommonComposables.iconButton((ValueSupplier) onClick, null, false, null, null, null, ButtonContents.DEFAULT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String name = (String) this.first;
                MutableValue summaryState = (MutableValue) this.second;
                UiComposer composer = (UiComposer) p0;
                int intValue = (Integer) p1;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy plainCard = ColumnPolicies.create(new CardStyle(10.0f, true, new ColorTransferFunction(3)), DisplayHelper.HORIZONTAL_START, composer, 6);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposerScope localMap = composer.currentScope();
                    UiModifier nodeModifier = UiComposables.applyModifierScoped(composer, emptyModifier);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.insertNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(DisplayHelper.POLICY_SETTER, composer, plainCard);
                    ComposerSetter.set(DisplayHelper.LOCAL_MAP_SETTER, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetter.set(DisplayHelper.KEY_HASH_SETTER, composer, boxedKeyHash);
                    ComposerSetter.emitNode(composer);
                    ComposerSetter.set(DisplayHelper.MODIFIER_SETTER, composer, nodeModifier);

                    // The companion's name appears twice in the explanation of the editable
                    // summary, with text sizes from ColorOps.textSize(13) and textSize(19).
                    ActionButton.showText("往上的聊天不再原样发给" + name + "，" + name + "靠这段记着；聊得越多，它会自己往下续。哪里记得不对，可以改。", null, 0L, ColorOps.textSize(13), null, null, 0L, null, null, ColorOps.textSize(19), 0, false, 0, 0, null, composer, 24576, 48, 260078);
                    String triggerValue = (String) summaryState.getValue();

                    // No change key is checked here, so the handler is created once for this slot
                    // and kept on later passes.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new ToggleHandler(summaryState, 18);
                        composer.updateRememberedValue(onValueChange);
                    }

                    // The field fills the width and its height is limited to between 0 and 320.
                    ComposeInputField.textField(triggerValue, (UnaryFunction) onValueChange, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 320.0f, 1), false, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 432, 0, 8388600);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                ChatMentionContent.renderTruncatedText((String) this.first, (String) this.second, (UiComposer) p0, ChangedFlags.update(7));
                return unit;
            case 9:
                ChatMentionContent.RecordIconButton((nd1) this.first, (fk2) this.second, (df1) p0, ChangedFlags.update(1));
                return unit;
            case 10:
                VoiceCallPanels.showPendingImage((File) this.first, (kotlin.jvm.functions.Function0) this.second, (UiComposer) p0, ChangedFlags.update(1));
                return unit;
            case 11: {
                // The four node setters are held in locals because they are reused for the outer
                // card and for each companion row.
                ContentLambda modifierSetter = DisplayHelper.MODIFIER_SETTER;
                ContentLambda keyHashSetter = DisplayHelper.KEY_HASH_SETTER;
                ContentLambda localMapSetter = DisplayHelper.LOCAL_MAP_SETTER;
                ContentLambda policySetter = DisplayHelper.POLICY_SETTER;
                List companions = (List) this.first;
                MutableValue selected = (MutableValue) this.second;
                UiComposer composer = (UiComposer) p0;
                int intValue = (Integer) p1;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy plainCard = ColumnPolicies.create(new CardStyle(6.0f, true, new ColorTransferFunction(3)), DisplayHelper.HORIZONTAL_START, composer, 6);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposerScope localMap = composer.currentScope();
                    UiModifier nodeModifier = UiComposables.applyModifierScoped(composer, emptyModifier);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.insertNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(policySetter, composer, plainCard);
                    ComposerSetter.set(localMapSetter, composer, localMap);
                    ComposerSetter.set(keyHashSetter, composer, keyHash);
                    ComposerSetter.emitNode(composer);
                    ComposerSetter.set(modifierSetter, composer, nodeModifier);

                    // A notice saying that members can be added or removed, history is kept, and a
                    // group chat keeps at least two characters.
                    ActionButton.showText("可以随时添加或移除角色，历史消息不会被删除。群聊至少保留两个角色。", null, 0L, ColorOps.textSize(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    // This replace group wraps the whole loop and is closed by the endGroup(false)
                    // after it.
                    composer.startReplaceGroup(11973032);

                    for (CompanionEntity companion : (List<CompanionEntity>) companions) {
                        // The selected set is read again for every companion, so each row sees the
                        // current value.
                        Set selectedIds = (Set) selected.getValue();
                        long id = companion.id;
                        String name = companion.name;
                        // The long id is boxed to Long for the lookup, so the set must hold Long
                        // values for a match.
                        boolean contains = selectedIds.contains(id);

                        // Unselected companions can't be picked once 6 are selected
                        boolean enabled;
                        if (!contains && ((Set) selected.getValue()).size() >= GroupChatsKt.GROUP_MAX_MEMBERS) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }

                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                        // The non-short-circuit | makes all three change checks run on every pass.
                        // The action is rebuilt when the state object, the membership flag or the
                        // companion changes.
                        boolean changed = composer.changed(selected) | composer.changedBoolean(contains) | composer.changedObject(companion);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // The action captures contains as it was on this pass, which is why
                            // contains is one of the change keys above.
                            onClick = new ToggleSetAction(contains, companion, selected, 1);
                            composer.updateRememberedValue(onClick);
                        }

                        // The row's click handler and the enabled flag computed above are attached
                        // to a full-width modifier.
                        UiModifier rowModifier = ComposeUtils.clickable(fullWidth, enabled, null, null, (ValueSupplier) onClick, 14);

                        VerticalAlignment centerVertically = DisplayHelper.ROW_CENTER;
                        // Each row starts at the left and centres its children vertically.
                        RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(BoxAlignment.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositionKey);
                        ComposerScope rowLocalMap = composer.currentScope();
                        UiModifier rowNodeModifier = UiComposables.applyModifierScoped(composer, rowModifier);

                        // A nested node for this row is opened here and closed by the
                        // endGroup(true) at the end of the loop body.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.insertNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(policySetter, composer, rowPolicy);
                        ComposerSetter.set(localMapSetter, composer, rowLocalMap);
                        ComposerSetter.set(keyHashSetter, composer, rowKeyHash);
                        ComposerSetter.emitNode(composer);
                        ComposerSetter.set(modifierSetter, composer, rowNodeModifier);

                        boolean checkedChanged = composer.changed(selected) | composer.changedObject(companion);
                        Object onCheckedChange = composer.rememberedValue();
                        if (checkedChanged || onCheckedChange == empty) {
                            onCheckedChange = new StateSetUpdater(companion, selected, 1);
                            composer.updateRememberedValue(onCheckedChange);
                        }

                        // The toggle shows membership, uses the same enabled flag as the row, and
                        // sends its changes to the remembered StateSetUpdater.
                        ToggleControls.toggle(contains, (UnaryFunction) onCheckedChange, null, enabled, null, composer, 0, 52);
                        MessageAttachments.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));

                        String avatar = companion.avatar;
                        String avatarEmoji = companion.avatarEmoji;
                        if (avatarEmoji == null) {
                            // Without an emoji, initials are derived from the name, with "TA" as
                            // the fallback passed in.
                            avatarEmoji = ContextRunner.initials(name, "TA");
                        }

                        ContextRunner.showAvatar(avatar, avatarEmoji, 30.0f, null, composer, 384, 8);
                        MessageAttachments.spacer(composer, SizeModifiers.width(emptyModifier, 10.0f));

                        // A blank name is shown as "TA".
                        ActionButton.showText(TextChecks.isBlank(name) ? "TA" : name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(true);
                    }

                    composer.endGroup(false);
                    // The limit notice appears once the selection reaches the maximum or there are
                    // more companions than the maximum. With a maximum of 6, seven companions and
                    // two selected still show it, while four companions with four selected do not.
                    if (((Set) selected.getValue()).size() < GroupChatsKt.GROUP_MAX_MEMBERS && companions.size() <= GroupChatsKt.GROUP_MAX_MEMBERS) {
                        composer.startReplaceGroup(372372684);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(372273701);
                        ActionButton.showText("一次群聊最多 6 个角色。", null, 0L, ColorOps.textSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                        composer.endGroup(false);
                    }

                    // Closes the outer card node that holds the notice, the rows and the limit
                    // message.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
                ChatMentionContent.renderActionPanel((DialogSpec) this.first, (kotlin.jvm.functions.Function0) this.second, (UiComposer) p0, ChangedFlags.update(49));
                return unit;
            case 19: {
                androidx.navigation.compose.DialogNavigator.Destination stateRenderer = (androidx.navigation.compose.DialogNavigator.Destination) this.first;
                androidx.navigation.NavBackStackEntry chatState = (androidx.navigation.NavBackStackEntry) this.second;
                UiComposer composer = (UiComposer) p0;
                int intValue = (Integer) p1;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The destination's content is invoked with the back stack entry, the composer
                    // and flags 0.
                    stateRenderer.getContent$navigation_compose_release().invoke(chatState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 16, 24 and 26-29 were library code, 0, 1, 3, 6, 13-15, 17, 18, 20-23 and 25 made by no file (dropped; README "Left out").
            default:
                // Any other index returns unit without emitting anything.
                return unit;
        }
    }

    /**
     * The case index, first and second are stored exactly as given.
     */
    public PhotoPreviewRecomposeCallback(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
}
