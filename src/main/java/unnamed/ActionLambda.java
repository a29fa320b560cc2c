/*
 * Draws one of several small text or layout bodies for a composable lambda, picking the body by
 * caseIndex from cases 0 to 16 plus a default. The composer calls invoke with a scope receiver,
 * the Composer and an int of change flags. Each branch first asks the composer whether it must
 * run: if not, it skips to the end of its group; otherwise it draws text through
 * ActionButton.render in colors read from the ChatPersona. Cases 3 and 12 put a card around a
 * nested ActionLambda (cases 4 and 13). Cases 4, 14 and the default build layout nodes by hand.
 * Every path returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
/**
 * One class serves many call sites, and the constructor index fixes which body runs. Any index
 * outside 0 to 16 falls through to the default branch, the empty to-do placeholder.
 */
public final class ActionLambda implements ComposableLambda {
    /**
     * Selects the switch branch in invoke. It is set once in the constructor and never reassigned.
     */
    public final int caseIndex;
    /**
     * Supplies the subtitle, title, icon and destructive colors. They are read again on every
     * invocation, so a branch that runs picks up the persona's current values.
     */
    public final ChatPersona context;

    public ActionLambda(ChatPersona chatPersona, int i) {
        this.caseIndex = i;
        this.context = chatPersona;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starts false, and a branch sets it only when its masked flag bits differ from the
        // expected pattern. It is a local, so no call or branch sees another's value.
        boolean z2 = false;
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        // Values fetched once for all branches: the top arrangement, used by case 14's inner
        // column and by the default column, and the node constructor, used by every hand-built
        // node.
        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
        NodeConstructor nodeConstructor = NodeFactories.nodeConstructor;
        // The empty Padding is the base that every padding, size, width and fillMaxWidth call
        // builds on. It is also the modifier materialized for the hand-built nodes, except case
        // 14's inner column.
        Padding padding = Padding.empty;
        switch (i) {
            case 0:
                Object Canvas = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // With intValue 16, 16 & 17 is 16, so z2 stays false. With 0 or 17 the result
                // differs from 16 and z2 becomes true. The low bit is passed to shouldExecute
                // separately.
                if ((intValue & 17) != 16) {
                    z2 = true;
                }
                // When shouldExecute returns false, the branch only skips to the end of its group
                // and draws nothing.
                if (!composer.shouldExecute(intValue & 1, z2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    long h = this.context.subtitleColor;
                    long v = ColorOps.sp(13);
                    // Hint text in the subtitle color, meaning "tap anywhere on the screen to
                    // interrupt". Its padding is built from the empty base with 22 as the last
                    // value.
                    ActionButton.render("点屏幕任意地方打断", PaddingUtils.paddingWithDefaults(padding, 0.0f, 0.0f, 0.0f, 22.0f, 7), h, v, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    break;
                }
            // Cases 1, 2, 7, 8 and 16 draw the same "删除" (delete) label in the destructive color,
            // and cases 10 and 11 draw "删掉" with the same styling. Changing one of these copies
            // does not change the others.
            case 1:
                Builder FlatButton = (Builder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) != 16) {
                    z2 = true;
                }
                if (!composer2.shouldExecute(intValue2 & 1, z2)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删除", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                    break;
                }
            case 2:
                Builder TextButton = (Builder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16) {
                    z2 = true;
                }
                if (!composer3.shouldExecute(intValue3 & 1, z2)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删除", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                    break;
                }
            case 3:
                // The receiver is only cast; all the work is done through the composer and the
                // persona.
                ScopeReceiver Card = (ScopeReceiver) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) != 16) {
                    z2 = true;
                }
                if (!composer4.shouldExecute(intValue4 & 1, z2)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Full-width card with a SizeHolder of 22 and 24 padding on every side. Its
                    // content is case 4 of a new ActionLambda built on this same persona, so the
                    // nested body draws with the same colors.
                    CardComposables.card(Colors.fillMaxWidth(padding, 1.0f), null, null, new SizeHolder(22.0f), new PaddingValues(24.0f, 24.0f, 24.0f, 24.0f), ComposeUtils.rememberLambda(384647853, new ActionLambda(this.context, 4), composer4), composer4, 221190, 6);
                    break;
                }
            case 4:
                Composer2 column = (Composer2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 17) != 16) {
                    z2 = true;
                }
                if (!composer5.shouldExecute(intValue5 & 1, z2)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Hand-built column. First the measure policy, local map, key hash and
                    // modifier are gathered. Then a reusable node is opened: it is created while
                    // the composer is inserting and reused otherwise. Only after that are the four
                    // properties written to it. Every startReusableNode in this class is paired
                    // with one end(true).
                    MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new CardStyle(7.0f, true, new ColorTransferFunction(3)), UiConstants.startAlignment, composer5, 6);
                    // Long.hashCode folds the long compound key into an int by XOR-ing its high
                    // and low 32 bits. This value is written to the node below.
                    int keyHash = Long.hashCode(composer5.compoundKeyHash);
                    ComposeNode localMap = composer5.currentLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer5, padding);
                    composer5.startReusableNode();
                    // Creating a node while inserting and reusing the existing one otherwise keeps
                    // the node tree matched to the composer's slots across recompositions.
                    if (composer5.inserting) {
                        composer5.createNode(nodeConstructor);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer5, measurePolicy);
                    NodeUpdates.set(UiConstants.setLocalMap, composer5, localMap);
                    NodeUpdates.set(UiConstants.setCompositeKeyHash, composer5, Integer.valueOf(keyHash));
                    // The key-hash sync runs right after the key hash is set and before the
                    // modifier is applied.
                    NodeUpdates.syncCompositeKeyHash(composer5);
                    NodeUpdates.set(UiConstants.setModifier, composer5, modifier);
                    // Bookmark icon in the icon color, followed by the title "还没有收藏" (no
                    // favourites yet) and a longer hint. The hint says to long-press a text or
                    // voice message in a chat and tap "收藏" (favourite), and that saved items stay
                    // viewable here even after the original chat is cleared.
                    IconButtonHelper.draw(RoundedIcons.roundedBookmarkIcon(), null, null, this.context.iconColor, composer5, 48, 4);
                    long v2 = ColorOps.sp(19);
                    ActionButton.render("还没有收藏", null, this.context.titleColor, v2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                    ActionButton.render("去聊天页长按一条文字或语音消息，点击「收藏」，以后即使原聊天被清理也可以在这里查看。", null, this.context.subtitleColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                    // Closes the column opened above, so the icon and both texts must be emitted
                    // before this call.
                    composer5.end(true);
                    break;
                }
            case 5:
                ScopeReceiver LazyColumn = (ScopeReceiver) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 17) != 16) {
                    z2 = true;
                }
                if (!composer6.shouldExecute(intValue6 & 1, z2)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Section header in the subtitle color, meaning "my AI contacts · long-press
                    // to reorder or delete".
                    ActionButton.render("我的 AI 联系人 · 长按可排序或删除", PaddingUtils.paddingWithDefaults(padding, 8.0f, 12.0f, 0.0f, 4.0f, 4), this.context.subtitleColor, ColorOps.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 24630, 0, 262120);
                    break;
                }
            case 6:
                ScopeReceiver LazyColumn2 = (ScopeReceiver) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 17) != 16) {
                    z2 = true;
                }
                if (!composer7.shouldExecute(intValue7 & 1, z2)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Empty-state text for group chats, with 16 padding on all sides. It tells the
                    // user to tap the + at the top right and invite at least two AI characters to
                    // start a group chat.
                    ActionButton.render("还没有群聊。点击右上角＋，邀请至少两个 AI 角色建立群聊。", PaddingUtils.paddingAll(padding, 16.0f), this.context.subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 54, 0, 262136);
                    break;
                }
            case 7:
                Builder TextButton2 = (Builder) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 17) != 16) {
                    z2 = true;
                }
                if (!composer8.shouldExecute(intValue8 & 1, z2)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删除", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262138);
                    break;
                }
            case 8:
                Builder TextButton3 = (Builder) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 17) != 16) {
                    z2 = true;
                }
                if (!composer9.shouldExecute(intValue9 & 1, z2)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删除", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                    break;
                }
            case 9:
                // Unlike the other cases, this receiver is data: the string drawn as the label.
                String Item = (String) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                // When the caller's flags carry nothing in mask 6 for the string, the composer is
                // asked directly, and 4 (changed) or 2 (not changed) is merged in. For example,
                // flags of 16 become 20 or 18.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer10.changed(Item) ? 4 : 2;
                }
                // Mask 19 adds the string's bits to the usual 17. A value of 18 (string unchanged,
                // bit 16 set, low bit clear) leaves z2 false, so the branch may skip.
                if ((intValue10 & 19) != 18) {
                    z2 = true;
                }
                if (!composer10.shouldExecute(intValue10 & 1, z2)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // The string's change bits are forwarded to render as intValue & 14, merged
                    // with 24576. For example, 18 & 14 is 2. The same call also passes 2 and 1 in
                    // its later integer arguments.
                    ActionButton.render(Item, null, this.context.subtitleColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer10, (intValue10 & 14) | 24576, 24960, 241642);
                    break;
                }
            case 10:
                Builder TextButton4 = (Builder) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 17) != 16) {
                    z2 = true;
                }
                if (!composer11.shouldExecute(intValue11 & 1, z2)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删掉", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                    break;
                }
            case 11:
                Builder FlatButton2 = (Builder) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 17) != 16) {
                    z2 = true;
                }
                if (!composer12.shouldExecute(intValue12 & 1, z2)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删掉", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                    break;
                }
            case 12:
                ScopeReceiver Card2 = (ScopeReceiver) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 17) != 16) {
                    z2 = true;
                }
                if (!composer13.shouldExecute(intValue13 & 1, z2)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    // Same card shape as case 3, but with a SizeHolder of 20 and 22 padding on
                    // every side. Its content is case 13 of a new ActionLambda on the same
                    // persona.
                    CardComposables.card(Colors.fillMaxWidth(padding, 1.0f), null, null, new SizeHolder(20.0f), new PaddingValues(22.0f, 22.0f, 22.0f, 22.0f), ComposeUtils.rememberLambda(885569672, new ActionLambda(this.context, 13), composer13), composer13, 221190, 6);
                    break;
                }
            case 13:
                Composer2 column2 = (Composer2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 17) != 16) {
                    z2 = true;
                }
                if (!composer14.shouldExecute(intValue14 & 1, z2)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Empty-state text for the moments feed, meaning "no posts yet; tap + at the
                    // top right to write the first one".
                    ActionButton.render("还没有动态。点击右上角 ＋，写下第一条朋友圈。", null, this.context.subtitleColor, ColorOps.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 24582, 0, 262122);
                    break;
                }
            case 14:
                Composer2 panel = (Composer2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if ((intValue15 & 17) != 16) {
                    z2 = true;
                }
                if (!composer15.shouldExecute(intValue15 & 1, z2)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Row of a calendar icon, a spacer 12 wide, a column of two texts, and a
                    // trailing icon. The row is opened first and the column is opened and closed
                    // inside it. The first end(true) therefore closes the column and the second
                    // closes the row. Because the trailing icon is drawn between them, it lands in
                    // the row after the column.
                    VerticalAlignment centerVertically = UiConstants.centerVerticallyAlignment;
                    RowPolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer15, 48);
                    int rowKeyHash = Long.hashCode(composer15.compoundKeyHash);
                    ComposeNode rowLocalMap = composer15.currentLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer15, padding);
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(nodeConstructor);
                    } else {
                        composer15.useNode();
                    }
                    // The four property setters are held in locals so the row and the inner column
                    // write through the same setters in the same order.
                    ContentLambda setMeasurePolicy = UiConstants.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer15, rowMeasurePolicy);
                    ContentLambda setLocalMap = UiConstants.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer15, rowLocalMap);
                    ContentLambda setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                    NodeUpdates.set(setCompositeKeyHash, composer15, Integer.valueOf(rowKeyHash));
                    NodeUpdates.syncCompositeKeyHash(composer15);
                    ContentLambda setModifier = UiConstants.setModifier;
                    NodeUpdates.set(setModifier, composer15, rowModifier);
                    ImageVector calendarIcon = RoundedIcons.roundedCalendarMonthIcon();
                    long iconColor = this.context.iconColor;
                    IconButtonHelper.draw(calendarIcon, null, Colors.size(padding, 22.0f), iconColor, composer15, 432, 0);
                    Spacers.spacer(composer15, Colors.width(padding, 12.0f));
                    // The inner column materializes this weight modifier instead of the empty base
                    // used by the row.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(top, UiConstants.startAlignment, composer15, 0);
                    int columnKeyHash = Long.hashCode(composer15.compoundKeyHash);
                    ComposeNode columnLocalMap = composer15.currentLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer15, weightModifier);
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(nodeConstructor);
                    } else {
                        composer15.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer15, columnMeasurePolicy);
                    NodeUpdates.set(setLocalMap, composer15, columnLocalMap);
                    NodeUpdates.set(setCompositeKeyHash, composer15, Integer.valueOf(columnKeyHash)); NodeUpdates.syncCompositeKeyHash(composer15);
                    NodeUpdates.set(setModifier, composer15, columnModifier);
                    // Title "按日期查找" (find by date) in the title weight, followed by a subtitle
                    // saying that days with chats are marked and tapping a day jumps to it.
                    ActionButton.render("按日期查找", null, this.context.titleColor, ColorOps.sp(16), FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1597446, 0, 262058);
                    ActionButton.render("聊过天的日子都标出来了，点一天就到那天", null, this.context.subtitleColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 24582, 0, 262122);
                    // Closes the inner column. The icon on the next line therefore belongs to the
                    // row.
                    composer15.end(true);
                    IconButtonHelper.draw(ResourceHelper.icon(), null, null, this.context.subtitleColor, composer15, 48, 4);
                    composer15.end(true);
                    break;
                }
            case 15:
                ColumnScope SettingsSelectRow = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if ((intValue16 & 17) != 16) {
                    z2 = true;
                }
                if (!composer16.shouldExecute(intValue16 & 1, z2)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    // Explains tool use: ask in the chat and the persona does it; the model must
                    // support function calling, and models that don't simply run without tools.
                    // Unlike the other texts, this call passes ColorOps.sp(18) in place of a 0L
                    // argument and uses different flag values.
                    ActionButton.render("在聊天里说一声，TA 就能去做。模型要支持工具调用（function calling）；不支持的会自动不带工具，聊天照常。", null, this.context.subtitleColor, ColorOps.sp(12), null, null, 0L, null, null, ColorOps.sp(18), 0, false, 0, 0, null, composer16, 24582, 48, 260074);
                    break;
                }
            case 16:
                Builder TextButton5 = (Builder) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if ((intValue17 & 17) != 16) {
                    z2 = true;
                }
                if (!composer17.shouldExecute(intValue17 & 1, z2)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.render("删除", null, this.context.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                    break;
                }
            default:
                Composer2 panel2 = (Composer2) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 17) != 16) {
                    z2 = true;
                }
                if (!composer18.shouldExecute(intValue18 & 1, z2)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    // Column centered horizontally, holding the title "还没有待办" (no to-dos yet), a
                    // spacer of size 6, and the hint "在下面写一件要做的事" (write something to do below).
                    MeasurePolicy measurePolicy2 = ColumnLayouts.columnMeasurePolicy(top, LayoutDefaults.alignCenterHorizontally, composer18, 48);
                    int keyHash2 = Long.hashCode(composer18.compoundKeyHash);
                    ComposeNode localMap2 = composer18.currentLocalMap();
                    Modifier modifier2 = ModifierMaterializer.materialize(composer18, padding);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(nodeConstructor);
                    } else {
                        composer18.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer18, measurePolicy2);
                    NodeUpdates.set(UiConstants.setLocalMap, composer18, localMap2);
                    NodeUpdates.set(UiConstants.setCompositeKeyHash, composer18, Integer.valueOf(keyHash2));
                    NodeUpdates.syncCompositeKeyHash(composer18);
                    NodeUpdates.set(UiConstants.setModifier, composer18, modifier2);
                    ActionButton.render("还没有待办", null, this.context.titleColor, ColorOps.sp(17), FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 1597446, 0, 262058);
                    Spacers.spacer(composer18, Colors.size(padding, 6.0f));
                    ActionButton.render("在下面写一件要做的事", null, this.context.subtitleColor, ColorOps.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 24582, 0, 262122);
                    composer18.end(true);
                    break;
                }
        }
        // Unit is returned whether the branch drew or skipped.
        return unit;
    }
}
