/*
 * Composes the card for one moment post. The card is a column holding a header row (a title, a
 * date and visibility line, and a menu), the optional body text, an image grid, an action row of
 * three text buttons, a line listing who liked the post, and the comment list. Each layout node
 * follows the same emission sequence: a measure policy is computed, then a reusable node is
 * started, created or reused, and filled with its policy, locals, key hash and modifier, and later
 * closed with `end(true)`. Click handlers and menu state are kept with
 * `rememberedValue`/`updateValue` and rebuilt only when their inputs change. The shared
 * `MutableState`s let these handlers and the child lambdas affect each other's display. Optional
 * sections still open and close an empty replace group with their own key, so the slot layout
 * stays aligned between compositions.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class MomentPostContent implements ComposableLambda {
    public final ReplyPlan moment;
    public final ChatPersona theme;
    public final String momentId;
    public final MutableState showComments;
    public final MutableState showLikes;
    public final MutableState pendingState;
    public final AppServices imageLoader;
    public final SuspendFunction1 onImageClick;
    public final CoroutineScope coroutineScope;
    public final MutableState dialogState;
    public final MutableState likeState;
    public final MutableState commentState;
    public final MutableState deleteState;
    public final StateHolder usersState;
    public final StateHolder currentUser;

    public MomentPostContent(ReplyPlan replyPlan, ChatPersona chatPersona, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AppServices appServices, SuspendFunction1 suspendFunction1, CoroutineScope coroutineScope, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, StateHolder stateHolder, StateHolder stateHolder2) {
        this.moment = replyPlan;
        this.theme = chatPersona;
        this.momentId = str;
        this.showComments = mutableState;
        this.showLikes = mutableState2;
        this.pendingState = mutableState3;
        this.imageLoader = appServices;
        this.onImageClick = suspendFunction1;
        this.coroutineScope = coroutineScope;
        this.dialogState = mutableState4;
        this.likeState = mutableState5;
        this.commentState = mutableState6;
        this.deleteState = mutableState7;
        this.usersState = stateHolder;
        this.currentUser = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentLambda setModifier = DisplayHelper.setModifier;
        ContentLambda setCompositeKeyHash = DisplayHelper.setCompositeKeyHash;
        ContentLambda setLocalMap = DisplayHelper.setLocalMap;
        ContentLambda setMeasurePolicy = DisplayHelper.setMeasurePolicy;
        Composer2 composer2 = (Composer2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        VerticalAlignment centerVertically = DisplayHelper.centerVertically;
        composer2.getClass();
        // When the change bits show nothing to recompose, the whole card is skipped and the
        // earlier output is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The outer column spaces its children 13 units apart and aligns them to the start.
            CardStyle cardStyle = new CardStyle(13.0f, true, new AlignmentLambda(3));
            HorizontalBiasAlignment start = DisplayHelper.start;
            MeasurePolicyRef b = ColumnLayouts.columnMeasurePolicy(cardStyle, start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHashCode);
            ComposeNode localMap = composer.getCurrentScope();
            Padding emptyModifier = Padding.empty;
            Modifier modifier = UiComposables.applyModifierScoped(composer, emptyModifier);
            // First emission: the outer column node. `inserting` is true only on the first
            // composition of this slot, when a new node must be created; later passes reuse the
            // existing node.
            composer.startReusableNode();
            boolean z = composer.inserting;
            NodeFactory builder = ActiveNode.FACTORY;
            if (z) {
                composer.createNode(builder);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, b);
            ComposeSlots.set(setLocalMap, composer, localMap);
            ChangedBits.set(hashCode, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, modifier);
            // Header row: its children are centered vertically.
            BoxMeasurePolicy b4 = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHashCode);
            ComposeNode localMap2 = composer.getCurrentScope();
            Modifier modifier2 = UiComposables.applyModifierScoped(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(builder);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, b4);
            ComposeSlots.set(setLocalMap, composer, localMap2);
            ChangedBits.set(hashCode2, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, modifier2);
            // Weight 1 lets the title column take all the width the menu box leaves free.
            WeightSpec weightSpec = new WeightSpec(1.0f, true);
            MeasurePolicyRef b2 = ColumnLayouts.columnMeasurePolicy(BoxAlignment.top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHashCode);
            ComposeNode localMap3 = composer.getCurrentScope();
            Modifier modifier3 = UiComposables.applyModifierScoped(composer, weightSpec);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(builder);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, b2);
            ComposeSlots.set(setLocalMap, composer, localMap3);
            ChangedBits.set(hashCode3, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, modifier3);
            ChatPersona theme = this.theme;
            long textColor = theme.textColor;
            long titleSize = ColorOps.sp(17);
            TextStyles heading = TextStyles.heading;
            // The title line shows `momentId` in the persona's text color at 17sp in the heading
            // style.
            InternalElement.text(this.momentId, null, textColor, titleSize, heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            ReplyPlan replyPlan = this.moment;
            long j = replyPlan.createdAt;
            List comments = replyPlan.comments;
            List likedIds = replyPlan.likedIds;
            Collection imagePaths = replyPlan.imagePaths;
            // The creation time in epoch milliseconds is formatted in the device's default time
            // zone. For example, 0 becomes "1970-01-01 00:00" when the zone is UTC.
            String formattedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault()));
            Visibility visibilityLevel = replyPlan.visibility;
            // Each of the four visibility ordinals maps to a fixed label. Any other ordinal goes
            // to `noWhenBranchMatched`.
            int iOrdinal = visibilityLevel.ordinal();
            String str;
            if (iOrdinal == 0) {
                str = "公开 \u00b7 所有 AI 可见";
            } else if (iOrdinal == 1) {
                str = "私密 \u00b7 仅作者和我可见";
            } else if (iOrdinal == 2) {
                str = "部分可见";
            } else if (iOrdinal == 3) {
                str = "不给谁看";
            } else {
                Errors2.noWhenBranchMatched();
                return null;
            }
            // The subtitle is the formatted date, a " · " separator and the visibility label, in
            // the secondary color at 12sp.
            InternalElement.text(ChangedBits.concat(formattedDate, " \u00b7 ", str), null, theme.secondaryTextColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the title column node. The menu box that follows is a sibling inside the
            // header row.
            composer.end(true);
            composer.startReplaceGroup(1858142656);
            MeasurePolicyRef composeStateC = ButtonRenderer.measurePolicy(DisplayHelper.topStart, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHashCode);
            ComposeNode localMap4 = composer.getCurrentScope();
            Modifier modifier4 = UiComposables.applyModifierScoped(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(builder);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, composeStateC);
            ComposeSlots.set(setLocalMap, composer, localMap4);
            ChangedBits.set(hashCode4, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, modifier4);
            // menu open state is reset whenever the shown moment changes
            boolean zChanged = composer.changed(replyPlan.id);
            Object menuState = composer.rememberedValue();
            Object emptySlot = ComposerKt.EMPTY_SLOT;
            if (zChanged || menuState == emptySlot) {
                // The menu starts closed each time the state is created anew.
                menuState = ColorOps.createState(Boolean.FALSE);
                composer.updateValue(menuState);
            }
            MutableState mutableState = (MutableState) menuState;
            boolean zChanged2 = composer.changed(mutableState);
            Object openMenu = composer.rememberedValue();
            if (zChanged2 || openMenu == emptySlot) {
                // The toggle that opens the menu is tied to this particular state object. It is
                // rebuilt only when a new state replaces it after a moment id change.
                openMenu = new MenuToggle(mutableState, 2);
                composer.updateValue(openMenu);
            }
            SuspendFunction0 suspendFunction0 = (SuspendFunction0) openMenu;
            MutableState mutableState2 = this.showComments;
            ChatPersona persona = theme;
            // The menu icon is enabled only while `isLaunched` is false for the `showComments`
            // state.
            MapPickerUtils.iconButton(suspendFunction0, null, !MomentsScreensKt.isLaunched(mutableState2), null, null, ComposeUtils.composableLambda(2038819215, new PersonaLambda(persona, 2), composer), composer, 1572864, 58);
            boolean booleanValue = (Boolean) mutableState.getValue();
            boolean zChanged4 = composer.changed(mutableState);
            Object closeMenu = composer.rememberedValue();
            if (zChanged4 || closeMenu == emptySlot) {
                closeMenu = new MenuToggle(mutableState, 3);
                composer.updateValue(closeMenu);
            }
            // The switch-like popup reads the menu flag for its shown state and closes through a
            // `MenuToggle` with kind 3. Its content gets the menu state, the moment, `showLikes`
            // and `pendingState`.
            MomentsScreensKt.SwitchControl(booleanValue, (SuspendFunction0) closeMenu, null, 0L, null, null, null, 0L, 0.0f, ComposeUtils.composableLambda(-278857304, new ReplyLambda(mutableState, replyPlan, this.showLikes, this.pendingState), composer), composer, 0);
            // Three closes, innermost first: the menu box node, its replace group, then the header
            // row node.
            composer.end(true);
            composer.end(false);
            composer.end(true);
            // The body text is shown at 15sp with 23sp line height, and only when it is not blank.
            // The empty branch still uses its own group key.
            if (!StringUtils.isBlank(replyPlan.content)) {
                composer.startReplaceGroup(-815508370);
                InternalElement.text(replyPlan.content, null, persona.textColor, ColorOps.sp(15), null, null, 0L, null, null, ColorOps.sp(23), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            } else {
                composer.startReplaceGroup(489104851);
            }
            composer.end(false);
            boolean zIsEmpty = imagePaths.isEmpty();
            AppServices appServices = this.imageLoader;
            if (!zIsEmpty) {
                composer.startReplaceGroup(489189016);
                // images are laid out in rows of three
                ArrayList iterableChunked = CollectionUtilsKt.chunked(imagePaths, 3);
                int rowCount = iterableChunked.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object row = iterableChunked.get(rowIndex);
                    rowIndex++;
                    List list4 = (List) row;
                    // Each image row has 6 units of spacing and aligns its cells to the top.
                    BoxMeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(new CardStyle(6.0f, true, new AlignmentLambda(3)), DisplayHelper.top, composer, 6);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHashCode);
                    ComposeNode localMap5 = composer.getCurrentScope();
                    Modifier modifier5 = UiComposables.applyModifierScoped(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(builder);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSlots.set(setLocalMap, composer, localMap5);
                    ChangedBits.set(hashCode5, composer, setCompositeKeyHash, composer);
                    ComposeSlots.set(setModifier, composer, modifier5);
                    composer.startReplaceGroup(1224083200);
                    for (String str2 : (List<String>) list4) {
                        // Each stored path is turned into a `File` through the app repository, and
                        // the image loads from that file.
                        File file = appServices.repository.fileFor(str2);
                        // Every cell has weight 1 and is clipped to 12-unit rounded corners, so
                        // all cells in a row share the width equally.
                        Modifier attachments = ComposeHelpers.clip(Closeables.weight(MenuItemState.instance(), 1.0f), RoundedShapes.of(12.0f));
                        SuspendFunction1 suspendFunction1 = this.onImageClick;
                        // The click lambda is rebuilt when the callback or the path changes, so
                        // each image reports its own path.
                        boolean zChanged5 = composer.changed(suspendFunction1) | composer.changed(str2);
                        Object imageClick = composer.rememberedValue();
                        if (zChanged5 || imageClick == emptySlot) {
                            imageClick = new ImageClickLambda(11, suspendFunction1, str2);
                            composer.updateValue(imageClick);
                        }
                        UiHelpers2.showImage(file, "查看朋友圈图片", ComposeUtils.clickable(attachments, false, null, null, (SuspendFunction0) imageClick, 15), ContentScales.standard, composer, 1572912, 1976);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(1224102164);
                    // pad incomplete rows with empty cells
                    int size = 3 - list4.size();
                    // A row with 1 image gets 2 weighted spacers, so its image keeps the same
                    // width as in a full row. A full row gets none.
                    for (int i = 0; i < size; i++) {
                        MessageAttachments.spacer(composer, Closeables.weight(MenuItemState.instance(), 1.0f));
                    }
                    composer.end(false);
                    // Closes this row's node. The `end(false)` after the loop closes the image
                    // grid's replace group.
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(490137523);
                composer.end(false);
            }
            // The action row is spaced 8 units apart and centered vertically.
            BoxMeasurePolicy rowPolicy2 = BoxLayoutFactory.rowMeasurePolicy(new CardStyle(8.0f, true, new AlignmentLambda(3)), centerVertically, composer, 54);
            int hashCode6 = Long.hashCode(composer.compoundKeyHashCode);
            ComposeNode localMap6 = composer.getCurrentScope();
            Modifier modifier6 = UiComposables.applyModifierScoped(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(builder);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeSlots.set(setLocalMap, composer, localMap6);
            ChangedBits.set(hashCode6, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, modifier6);
            CoroutineScope coroutineScope = this.coroutineScope;
            // `changedInstance` compares by identity. A new scope, services object or moment
            // therefore rebuilds the handler, which also gets `showComments` and `dialogState`.
            boolean zH = composer.changedInstance(coroutineScope) | composer.changedInstance(appServices) | composer.changedInstance(replyPlan);
            Object likeHandler = composer.rememberedValue();
            if (zH || likeHandler == emptySlot) {
                LikeHandler likeHandler2 = new LikeHandler(appServices, replyPlan, coroutineScope, mutableState2, this.dialogState);
                composer.updateValue(likeHandler2);
                likeHandler = likeHandler2;
            }
            ChatPersona persona2 = persona;
            // The first button is enabled only while `showComments` holds false. Its label is
            // built from the moment and the persona.
            ButtonUtils.textButton((SuspendFunction0) likeHandler, null, !(Boolean) mutableState2.getValue(), null, null, null, ComposeUtils.composableLambda(-1965528681, new ChatCommentsLambda(replyPlan, persona2), composer), composer, 805306368, 506);
            boolean zH2 = composer.changedInstance(replyPlan);
            Object likeClickHandler = composer.rememberedValue();
            if (zH2 || likeClickHandler == emptySlot) {
                // The second handler depends only on the moment's identity, and it writes to
                // `likeState` and `commentState`.
                likeClickHandler = new ReplyClickLambda(replyPlan, likeState, commentState, 2);
                composer.updateValue(likeClickHandler);
            }
            ButtonUtils.textButton((SuspendFunction0) likeClickHandler, null, false, null, null, null, ComposeUtils.composableLambda(-2074771840, new ReplyCountLambda(persona2, 0), composer), composer, 805306368, 510);
            boolean zH3 = composer.changedInstance(replyPlan);
            Object deleteClickHandler = composer.rememberedValue();
            if (zH3 || deleteClickHandler == emptySlot) {
                // The third handler pairs the moment with `deleteState`.
                deleteClickHandler = new ImageClickLambda(12, replyPlan, this.deleteState);
                composer.updateValue(deleteClickHandler);
            }
            ButtonUtils.textButton((SuspendFunction0) deleteClickHandler, null, false, null, null, null, ComposeUtils.composableLambda(1789849183, new ReplyCountLambda(persona2, 1), composer), composer, 805306368, 510);
            // Closes the action row node.
            composer.end(true);
            boolean likesEmpty = likedIds.isEmpty();
            StateHolder usersState = this.usersState;
            if (!likesEmpty) {
                composer.startReplaceGroup(491654384);
                ArrayList arrayList2 = new ArrayList<>();
                // Each liked id is matched by a linear scan of the current user list, taking the
                // first user with an equal id. Ids with no matching user or no name are skipped.
                // For example, liked ids [1, 2, 5] with users 1 and 2 present gives two names. The
                // cost grows as likes times users.
                Iterator it = likedIds.iterator();
                while (it.hasNext()) {
                    long jLongValue = ((Number) it.next()).longValue();
                    Iterator it2 = ((List) usersState.getValue()).iterator();
                    Object found;
                    do {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it2.next();
                    } while (((CompanionEntity) found).id != jLongValue);
                    CompanionEntity companionEntity = (CompanionEntity) found;
                    String str3;
                    if (companionEntity != null) {
                        str3 = companionEntity.name;
                    } else {
                        str3 = null;
                    }
                    if (str3 != null) {
                        arrayList2.add(str3);
                    }
                }
                // The names are joined with "、" into one string, for example "A、B".
                String strJoinToString = CollectionUtilsKt.joinToString(arrayList2, "、", null, null, null, 62);
                // If no name could be resolved, the string is blank and the like line is left out.
                // An empty group keeps the slot structure.
                if (!StringUtils.isBlank(strJoinToString)) {
                    composer.startReplaceGroup(-815417008);
                    InternalElement.text("♥ " + strJoinToString + " 赞了这条动态", null, persona2.secondaryTextColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(491969747);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(491995539);
                composer.end(false);
            }
            if (!comments.isEmpty()) {
                composer.startReplaceGroup(492065940);
                // A divider separates the comments from what comes before, and each comment is one
                // text line shown as "name： text".
                Closeables.divider(null, 0.0f, 0L, composer, 0, 7);
                for (ChatTurn chatTurn : (List<ChatTurn>) comments) {
                    String name;
                    // A speaker id of 0 stands for the current user. That user is shown by
                    // nickname when one is set and not blank, and by a fixed default label
                    // otherwise.
                    if (chatTurn.speakerId != 0L) {
                        Iterator it3 = ((List) usersState.getValue()).iterator();
                        Object found;
                        do {
                            if (!it3.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it3.next();
                        } while (((CompanionEntity) found).id != chatTurn.speakerId);
                        CompanionEntity companionEntity2 = (CompanionEntity) found;
                        // A speaker who is not in the user list, or who has no name, falls back to
                        // a fixed placeholder label.
                        if (companionEntity2 == null || (name = companionEntity2.name) == null) {
                            name = "原 AI 角色";
                        }
                    } else {
                        ChatSettings chatSettings = (ChatSettings) this.currentUser.getValue();
                        name = "我";
                        if (chatSettings != null) {
                            String nickname = chatSettings.nickname;
                            if (nickname != null && !StringUtils.isBlank(nickname)) {
                                name = nickname;
                            }
                        }
                    }
                    InternalElement.text(ChangedBits.concat(name, "： ", chatTurn.text), null, persona2.textColor, ColorOps.sp(14), null, null, 0L, null, null, ColorOps.sp(21), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(492526259);
                composer.end(false);
            }
            // Closes the outer column node opened at the start of the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
